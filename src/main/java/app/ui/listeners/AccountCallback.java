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
    public final int action;
    public final Account_Open_Manager manager;

    public AccountCallback(Account_Open_Manager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int key11 = Account_Open_Manager.ZERO;
        Account_Open_Manager accountOpenManager11 = manager;
        Intrinsics.checkNotNullParameter(accountOpenManager11, "this$0");
        // Result code 200 with data: restart the main activity
        if (result.getResultCode() == 200) {
            if (result.getData() != null) {
                FragmentActivity requireActivity = accountOpenManager11.requireActivity();
                // Finishes the host activity, then starts MainActivity from the fragment so the
                // account state is rebuilt from scratch.
                requireActivity.finish();
                Intent intent = new Intent(accountOpenManager11.requireContext(), MainActivity.class);
                accountOpenManager11.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (action) {
            // Used for failures of account deletion.
            case 2:
                int key13 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager13 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager13, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String message0001 = exception.getMessage();
                // Throws NullPointerException if the exception carries no message.
                Intrinsics.checkNotNull(message0001);
                // Branches on the exact text of the Firebase error messages, so reworded messages
                // fall through to the generic toast.
                if (
                        StringsKt.contains(
                                message0001,
                                "A network error (such as timeout, interrupted connection or unreachable host) has occurred.", false)) {
                    String loginAccountFailed = accountOpenManager13.getResources().getString(R.string.noNetworkTryAgain);
                    Toast.makeText(accountOpenManager13.requireContext(), loginAccountFailed, Toast.LENGTH_LONG).show();
                } else {
                    String message = exception.getMessage();
                    Intrinsics.checkNotNull(message);
                    // The deletion needs a fresh login. Both sessions are ended and the user is
                    // sent to sign-in to log in again.
                    if (
                            StringsKt.contains(
                                    message,
                                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request.", false
                            )) {
                        accountOpenManager13.getAuth().signOut();
                        GoogleSignInClient googleSignInClient = accountOpenManager13.googleSignInClient;
                        if (googleSignInClient != null) {
                            googleSignInClient.signOut();
                            accountOpenManager13.navigateToSignIn();
                            String userDeleteErrorStr1 = accountOpenManager13.getResources().getString(R.string.userDeleteError450Txt);
                            Toast.makeText(accountOpenManager13.requireContext(), userDeleteErrorStr1, Toast.LENGTH_LONG).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                            throw null;
                        }
                    } else {
                        // Any other deletion failure gets the generic error message.
                        String userDeleteErrorStr = accountOpenManager13.getResources().getString(R.string.userDeleteError350Txt);
                        Toast.makeText(accountOpenManager13.requireContext(), userDeleteErrorStr, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Handles failures for every action other than 2, with its own generic message.
            default:
                int key5_2 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager5 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager5, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String messageNetwork4 = exception.getMessage();
                Intrinsics.checkNotNull(messageNetwork4);
                if (StringsKt.contains(messageNetwork4, "A network error (such as timeout, interrupted connection or unreachable host) has occurred.", false)) {
                    Context context4 = accountOpenManager5.requireContext();
                    String loginAccountFailed2 = accountOpenManager5.getResources().getString(R.string.noNetworkTryAgain);
                    Toast.makeText(context4, loginAccountFailed2, Toast.LENGTH_LONG).show();
                } else {
                    String userDeleteErrorStr2 = accountOpenManager5.getResources().getString(R.string.userDataDeleteError250Txt);
                    Toast.makeText(accountOpenManager5.requireContext(), userDeleteErrorStr2, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onComplete(Task<Void> task) {
        switch (action) {
            case 1:
                int key6_1 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager6 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager6, "this$0");
                Intrinsics.checkNotNullParameter(task, "state");
                // Opens the store page through the market scheme, and only when an app can handle
                // it.
                Uri myAppUri = Uri.parse("market://details?id=" + accountOpenManager6.requireContext().getPackageName());
                Intent myAppIntent = new Intent(Intent.ACTION_VIEW, myAppUri);
                if (myAppIntent.resolveActivity(accountOpenManager6.requireContext()
                        .getPackageManager()) != null) {
                    accountOpenManager6.startActivity(myAppIntent);
                }
                break;
            default:
                int key11 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager11 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager11, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Only a successful task signs the user out and confirms erasure; failures are
                // left to the failure listener.
                if (task.isSuccessful()) {
                    accountOpenManager11.getAuth().signOut();
                    GoogleSignInClient googleSignInClient = accountOpenManager11.googleSignInClient;
                    if (googleSignInClient != null) {
                        googleSignInClient.signOut();
                        accountOpenManager11.navigateToSignIn();
                        String userCompleteEraseStr = accountOpenManager11.getResources().getString(R.string.userDataDeleteTxtComplete);
                        Toast.makeText(accountOpenManager11.requireContext(), userCompleteEraseStr, Toast.LENGTH_LONG).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                }
                break;
        }
    }
}
