package app.context;

import d2.g0_2;

import p6.a_2;

import x6.p_2;

/**
 * A single element that also acts as a context. Its key is fixed at construction and returned
 * unchanged by getKey.
 */
public abstract class ContextElement implements Element {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return g0_2.D(this, initial, operation);
    }

    @Override
    public Context2 minusKey(ContextKey key) {
        return g0_2.P(this, key);
    }

    @Override
    public final Context2 plus(Context2 context) {
        a_2.i(context, "context");
        return i4.c_2.g(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public Element get(ContextKey key) {
        return g0_2.F(this, key);
    }
}
