package app.context;

import java.io.Serializable;

import p6.a_2;

import x6.p_2;

/**
 * ContextCombiner tests for emptiness with ==, so use INSTANCE rather than new instances.
 */
public final class EmptyContext implements Context2, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, p_2 operation) {
        a_2.i(operation, "operation");
        // operation is never called, so the initial value is returned unchanged.
        return initial;
    }

    @Override
    public final Context2 minusKey(ContextKey key) {
        a_2.i(key, "key");
        return this;
    }

    @Override
    public final Context2 plus(Context2 context) {
        a_2.i(context, "context");
        // Adding anything to an empty context returns that context itself.
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Element get(ContextKey key) {
        a_2.i(key, "key");
        return null;
    }
}
