package app.coroutines;

import kotlin.coroutines.Continuation;

import y6.n_2;
import y6.o_2;

public abstract class RestrictedLambda extends RestrictedCoroutine implements y6.f_2 {
    /**
     * Arity is fixed at 2 for every subclass.
     */
    public final int arity = 2;

    public RestrictedLambda(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String string;
        // Without a completion, the text is the lambda form from o_2.a; otherwise the superclass
        // form is used.
        if (this.getCompletion() == null) {
            n_2.a.getClass();
            string = o_2.a(this);
            p6.a_2.h(string, "renderLambdaToString(this)");
        } else {
            string = super.toString();
        }
        return string;
    }
}
