/*
 * Receives outcomes for the account screen: results from the login or account-creation activities,
 * Firebase task failures, and task completions. onActivityResult ignores the action code.
 * onFailure and onComplete branch on it: code 2 handles a failed user deletion, as wired by
 * DeleteAccountDialogListener; code 1 opens the store page when a task completes; the default
 * codes report a data-deletion failure or finish a successful deletion. Failures are sorted by
 * matching fixed Firebase message texts. Each outcome ends in a toast, a sign-out with navigation
 * to sign-in, or an activity start.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * Listener for various actions and events within the Account Open Manager fragment.
 * This listener handles different actions based on the 'action' parameter.
 */
public final class AccountCallback implements ActivityResultCallback<ActivityResult>, OnCompleteListener<Void>, OnFailureListener {
    /**
     * Selects the branch in onFailure and onComplete; onActivityResult never reads it.
     */
    public final int action;
    public final Account_Open_Manager manager;

    public AccountCallback(Account_Open_Manager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Result code 200 with data: restart the main activity
        if (result.getResultCode() == 200) {
            if (result.getData() != null) {
                FragmentActivity activity = manager.requireActivity();
                // The host activity is finished before MainActivity is started from the fragment,
                // so the app comes back through a newly started main activity.
                activity.finish();
                Intent intent = new Intent(manager.requireContext(), MainActivity.class);
                manager.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Code 2 treats the exception as a failed user deletion; every other code reports it as a
        // failed data deletion.
        switch (action) {
            case 2:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String errorMessage = exception.getMessage();
                // A null exception message makes checkNotNull throw here, so such a failure never
                // reaches any toast.
                Intrinsics.checkNotNull(errorMessage);
                // Matching is a case-sensitive substring test against Firebase's English message
                // text; a message worded differently falls through to the next check.
                if (
                        StringsKt.contains(
                                errorMessage,
                                "A network error (such as timeout, interrupted connection or unreachable host) has occurred.", false)) {
                    String noNetworkText = manager.getResources().getString(R.string.noNetworkTryAgain);
                    Toast.makeText(manager.requireContext(), noNetworkText, Toast.LENGTH_LONG).show();
                } else {
                    String message = exception.getMessage();
                    Intrinsics.checkNotNull(message);
                    if (
                            StringsKt.contains(
                                    message,
                                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request.", false
                            )) {
                        // Firebase demands recent sign-in, so both the Firebase and Google
                        // sessions are ended and the user is sent to sign-in with an explanatory
                        // toast.
                        manager.getAuth().signOut();
                        GoogleSignInClient googleSignInClient = manager.googleSignInClient;
                        if (googleSignInClient != null) {
                            googleSignInClient.signOut();
                            manager.navigateToSignIn();
                            String reLoginText = manager.getResources().getString(R.string.userDeleteError450Txt);
                            Toast.makeText(manager.requireContext(), reLoginText, Toast.LENGTH_LONG).show();
                        } else {
                            // As with lateinit access, a missing Google client throws
                            // UninitializedPropertyAccessException after the Firebase sign-out has
                            // already happened.
                            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                            throw null;
                        }
                    } else {
                        // Any other deletion error gets a generic long toast, and the user stays
                        // signed in.
                        String deleteErrorText = manager.getResources().getString(R.string.userDeleteError350Txt);
                        Toast.makeText(manager.requireContext(), deleteErrorText, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String failureMessage = exception.getMessage();
                Intrinsics.checkNotNull(failureMessage);
                // The same network-error substring test decides between the offline message and
                // the data-deletion error.
                if (StringsKt.contains(failureMessage, "A network error (such as timeout, interrupted connection or unreachable host) has occurred.", false)) {
                    Context context = manager.requireContext();
                    String noNetworkText = manager.getResources().getString(R.string.noNetworkTryAgain);
                    Toast.makeText(context, noNetworkText, Toast.LENGTH_LONG).show();
                } else {
                    String dataDeleteErrorText = manager.getResources().getString(R.string.userDataDeleteError250Txt);
                    Toast.makeText(manager.requireContext(), dataDeleteErrorText, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onComplete(Task<Void> task) {
        switch (action) {
            case 1:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(task, "state");
                // Code 1 never inspects whether the task succeeded; it always tries to open the
                // app's page through a market: URI built from the package name.
                Uri storeUri = Uri.parse("market://details?id=" + manager.requireContext().getPackageName());
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeUri);
                // If no installed app handles market: links, nothing opens and no message is
                // shown.
                if (storeIntent.resolveActivity(manager.requireContext()
                        .getPackageManager()) != null) {
                    manager.startActivity(storeIntent);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Only a successful task signs out and navigates; a failed task does nothing here
                // and is left to any failure listener added to the same task.
                if (task.isSuccessful()) {
                    manager.getAuth().signOut();
                    GoogleSignInClient googleSignInClient = manager.googleSignInClient;
                    if (googleSignInClient != null) {
                        googleSignInClient.signOut();
                        // Navigation happens before the toast, and the toast still uses the
                        // manager's context, so the manager must remain attached at that point.
                        manager.navigateToSignIn();
                        String deletedText = manager.getResources().getString(R.string.userDataDeleteTxtComplete);
                        Toast.makeText(manager.requireContext(), deletedText, Toast.LENGTH_LONG).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                }
                break;
        }
    }
}
