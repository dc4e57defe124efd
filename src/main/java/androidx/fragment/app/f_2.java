package androidx.fragment.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.ui.account_other.Profile_Update;
import com.welbetec.ui.login.CreateActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stands in for the app's merged completion listeners (R8 merged them into one class picked by kind).
 *  Raw OnCompleteListener, so it fits a Task of any result type. */
public final class f_2 implements OnCompleteListener {
    private final int kind;
    private final Object a;
    private final Object b;

    public f_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 14: {
                // The display name is updated (ProfileSaveAction): the keyboard of the profile form closes.
                Profile_Update fragment = (Profile_Update) a;
                if (!task.isSuccessful() || fragment.getContext() == null) return;
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((View) b).getWindowToken(), 0);
                return;
            }
            case 15: {
                // The account is created (RatingsTask kind 11): write its users/{uid} document and return 200 to
                // the caller, which restarts the app. Failures are shown by CreateFailureListener.
                CreateActivity activity = (CreateActivity) a;
                if (!task.isSuccessful() || activity.auth.getCurrentUser() == null) return;
                HashMap<String, Object> user = new HashMap<>();
                user.put("Email", String.valueOf(((Ref.ObjectRef) b).element));
                FirebaseFirestore.getInstance().collection("users").document(activity.auth.getCurrentUser().getUid()).set(user);
                activity.setResult(200, activity.getIntent());
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
