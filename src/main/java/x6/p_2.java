package x6;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under its shrunk name. */
public interface p_2 extends Function2 {
}
