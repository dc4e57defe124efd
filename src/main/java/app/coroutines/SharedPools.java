package app.coroutines;

import i.j3_2;

/**
 * defaultPool is null until assigned; EMPTY_POOL is one shared instance.
 */
public abstract class SharedPools {
    public static j3_2 defaultPool;
    public static final j3_2 EMPTY_POOL = new j3_2(null, null, null);
}
