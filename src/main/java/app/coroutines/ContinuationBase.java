package app.coroutines;

import g7.w_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import l7.j_2;

import app.coroutines.a_2;
import app.coroutines.b_2;

public abstract class ContinuationBase extends a_2 {
    private final q6.i_2 _context;
    private transient Continuation<Object> intercepted;

    /**
     * Takes its context from the completion, or null when there is no completion.
     */
    public ContinuationBase(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationBase(Continuation continuation, q6.i_2 context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public q6.i_2 getContext() {
        q6.i_2 context = this._context;
        p6.a_2.f(context);
        return context;
    }

    /**
     * Built once and cached. When the context has no element under q6.e_2.a, the continuation
     * itself is used.
     */
    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            q6.f_2 interceptor = (q6.f_2) getContext().u(q6.e_2.a);
            if (interceptor != null) {
                intercepted = new l7.i_2((w_2) interceptor, this);
            } else {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    /**
     * Only a wrapper made by intercepted() needs releasing. Afterwards the field holds b_2.a
     * rather than null, so intercepted() returns b_2.a from then on.
     */
    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            q6.g_2 element = getContext().u(q6.e_2.a);
            p6.a_2.f(element);
            q6.f_2 interceptor = (q6.f_2) element;
            l7.i_2 wrapped = (l7.i_2) continuation;
            AtomicReferenceFieldUpdater updater;
            // busy-wait while the field still holds the j_2.b marker
            do {
                updater = l7.i_2.i;
            } while (updater.get(wrapped) == j_2.b);
            // Read again after the wait. Only a g7.h_2 state has n() called; other states are left
            // as they are.
            Object state = updater.get(wrapped);
            g7.h_2 pending;
            if (state instanceof g7.h_2) {
                pending = (g7.h_2) state;
            } else {
                pending = null;
            }
            if (pending != null) {
                pending.n();
            }
        }
        this.intercepted = b_2.a;
    }
}
