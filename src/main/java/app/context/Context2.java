package app.context;

import x6.p_2;

/**
 * A collection of elements looked up by key. EmptyContext is the implementation that holds none.
 */
public interface Context2 {
    public abstract Object fold(Object initial, p_2 operation);

    public abstract Element get(ContextKey key);

    public abstract Context2 minusKey(ContextKey key);

    public abstract Context2 plus(Context2 context);
}
