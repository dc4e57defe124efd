package androidx.fragment.app;

/** The merged task-completion listener under the name the account listeners use: the same class as f_2 (kinds 6, 7). */
public final class TaskListener extends f_2 {
    public TaskListener(int kind, Object a, Object b) {
        super(kind, a, b);
    }
}
