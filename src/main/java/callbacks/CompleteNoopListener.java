package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stands in for the app's merged listeners whose outcome is ignored: every kind does nothing. */
public final class CompleteNoopListener implements OnCompleteListener, ActivityResultCallback {
    private final int kind;

    public CompleteNoopListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
