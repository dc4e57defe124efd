package app.coroutines;

import kotlin.coroutines.Continuation;

import app.context.j_2;

import app.coroutines.a_2;

public abstract class RestrictedCoroutine extends a_2 {
    public RestrictedCoroutine(Continuation continuation) {
        super(continuation);
        // A null completion is accepted, but any context other than j_2.a is rejected; getContext
        // always reports j_2.a.
        if (continuation != null && continuation.getContext() != j_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final q6.i_2 getContext() {
        return j_2.a;
    }
}
