package androidx.fragment.app;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;

import app.ui.listeners.AccountCallback;
import kotlin.jvm.internal.Ref;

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
            case 6: {
                // The review flow was requested (AccountActionListener kind 7): show it, then the store page
                // (AccountCallback kind 1). Without a review flow (no Play Store) the store page opens at once.
                Account_Open_Manager manager = (Account_Open_Manager) b;
                if (!task.isSuccessful()) {
                    new AccountCallback(manager, 1).onComplete(task);
                    return;
                }
                Activity activity = manager.requireActivity();
                ((ReviewManager) a).launchReviewFlow(activity, (ReviewInfo) task.getResult())
                        .addOnCompleteListener(new AccountCallback(manager, 1));
                return;
            }
            case 7: {
                // The account is deleted (DeleteAccountDialogListener): its document users/{uid} goes too, then
                // AccountCallback reports (signs out on success, or the failure message).
                if (!task.isSuccessful()) return;
                Account_Open_Manager manager = (Account_Open_Manager) a;
                AccountCallback callback = new AccountCallback(manager, 0);
                FirebaseFirestore.getInstance().collection("users").document(String.valueOf(((Ref.ObjectRef) b).element))
                        .delete().addOnCompleteListener(callback).addOnFailureListener(callback);
                return;
            }
            default:
                return;
        }
    }
}
