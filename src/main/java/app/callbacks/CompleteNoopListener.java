package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The app's listeners whose outcome is ignored: every kind does nothing. */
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
