package app.coroutines;

import kotlin.coroutines.Continuation;

import y6.n_2;
import y6.o_2;

public abstract class LambdaImpl extends ContinuationBase implements y6.f_2 {
    private final int arity;

    /**
     * Unlike RestrictedLambda, arity is chosen per instance.
     */
    public LambdaImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String string;
        // With no completion, the text is the lambda form from o_2.a, as in RestrictedLambda.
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
