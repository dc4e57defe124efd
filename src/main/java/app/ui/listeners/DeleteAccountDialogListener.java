package app.ui.listeners;

import android.content.DialogInterface;

import app.callbacks.TaskListener;

import com.google.firebase.auth.FirebaseUser;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Dialog button listener that deletes the signed-in account. It ignores which button fired, so it
 * must be attached only to the confirming one.
 */
public final class DeleteAccountDialogListener implements DialogInterface.OnClickListener {
    public final FirebaseUser user;
    public final Account_Open_Manager manager;
    public final Ref.ObjectRef userId;

    public DeleteAccountDialogListener(FirebaseUser user, Account_Open_Manager manager, Ref.ObjectRef userId) {
        this.user = user;
        this.manager = manager;
        this.userId = userId;
    }

    /**
     * Handles click events on the delete account dialog.
     * This listener is responsible for confirming the deletion of the user's account.
     *
     * @param dialog   The dialog interface.
     * @param which    The button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userID");
        // Success goes to the task listener with the id holder, and failures go to AccountCallback
        // action 2. That callback handles network errors and the recent-login requirement.
        user.delete().addOnCompleteListener(new TaskListener(7, manager, userId))
                .addOnFailureListener(new AccountCallback(manager, 2));
    }
}
