package androidx.fragment.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stands in for the app's merged task-completion listeners (R8 merged them into one class picked by kind). */
public final class TaskListener implements OnCompleteListener {
    private final int kind;
    private final Object a;
    private final Object b;

    public TaskListener(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            default:
                return;
        }
    }
}
