package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** The app's success listeners: each kind hands the result on to the function it holds. */
public final class MultiTargetListener implements OnSuccessListener<Object> {
    private final int kind;
    private final Function1 target;

    public MultiTargetListener(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        target.invoke(result);
    }
}
