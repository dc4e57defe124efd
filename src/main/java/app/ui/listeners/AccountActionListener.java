package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.callbacks.TaskListener;
import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.Firebase;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthKt;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;
import com.welbetec.ui.login.CreateActivity;
import com.welbetec.ui.login.LoginActivity;

import app.callbacks.DispatchCallback;
import app.binding.screens.AccountViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Locale;

/**
 * Click listener for the account screen. The action picks the behaviour, and the fragment is held
 * so each branch can reach its binding, auth, sign-in client and launchers.
 */
public final class AccountActionListener implements View.OnClickListener {
    public final Account_Open_Manager manager;
    public final int action;

    public AccountActionListener(Account_Open_Manager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    /**
     * Handles click events on various UI elements within the Account Open Manager fragment.
     * The behavior of this listener depends on the 'action' parameter, which specifies the specific action to be performed.
     *
     * @param view   The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int key0 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager0 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager0, "this$0");

                Context context = accountOpenManager0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                long systemTime = ZonedDateTime.ofInstant(
                        java.time.Instant.now(),
                        java.time.ZoneId.of("Europe/Istanbul")
                ).toInstant().toEpochMilli();

                String urlAddress = "https://docs.example" + "/" + "privacy-policy";

                // Tıklama işlemini gerçekleştirin
                Uri webPage = Uri.parse(urlAddress);
                if (!StringsKt.startsWith(urlAddress, "http://", false) && !StringsKt.startsWith(urlAddress, "https://", false)) {
                    webPage = Uri.parse("http://" + urlAddress);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                // resolveActivity returns null when no installed app handles the intent. Skipping
                // the launch then avoids ActivityNotFoundException, and the tap does nothing.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ContextCompat.startActivity(context, intent, null);
                }
                break;
            case 1:
                int key1 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager1 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager1, "this$0");
                Ref.ObjectRef userID = new Ref.ObjectRef();
                FirebaseUser firebaseUser = accountOpenManager1.getAuth().getCurrentUser();
                // String.valueOf turns a missing user into the text "null" instead of a null id.
                userID.element = String.valueOf(firebaseUser != null ? firebaseUser.getUid() : null);
                FirebaseUser user = AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
                // Throws if nobody is signed in, so reauthentication is never attempted for a
                // guest.
                Intrinsics.checkNotNull(user);
                FirebaseAuth firebaseAuth = accountOpenManager1.getAuth();
                FirebaseUser user2 = firebaseAuth.getCurrentUser();
                String userEmail = String.valueOf(user2 != null ? user2.getEmail() : null);
                FirebaseAuth firebaseAuth2 = accountOpenManager1.getAuth();
                FirebaseUser user3 = firebaseAuth2.getCurrentUser();
                String password = String.valueOf(user3 != null ? user3.getProviderData() : null);
                AuthCredential credential = EmailAuthProvider.getCredential(
                        userEmail,
                        String.valueOf(password)
                );
                Intrinsics.checkNotNullExpressionValue(credential, "getCredential(...)");
                // The completion callback gets the same user and the holder with the id string, so
                // it can keep working on this account once reauthentication finishes.
                ((Task) user.reauthenticate(credential))
                        .addOnCompleteListener(new DispatchCallback(accountOpenManager1, 6, user, userID));
                break;
            case 2:
                int key2 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager2 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager2, "this$0");
                // Signs out only when a user is present; a guest tap does nothing.
                if (accountOpenManager2.getAuth().getCurrentUser() != null) {
                    accountOpenManager2.getAuth().signOut();
                    GoogleSignInClient googleSignInClient1 = accountOpenManager2.googleSignInClient;
                    if (googleSignInClient1 != null) {
                        googleSignInClient1.signOut();
                        // Navigation and the toast run only after both Firebase and Google
                        // sign-out have been called.
                        accountOpenManager2.navigateToSignIn();
                        Toast.makeText(
                                accountOpenManager2.getContext(),
                                R.string.accountLogOut,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        // A null client is reported as an uninitialized property and this throws,
                        // so the throw null below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                }
                break;
            case 3:
                int key3 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager3 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager3, "this$0");
                Context context3 = accountOpenManager3.getContext();
                Intent intent3 = new Intent(context3, LoginActivity.class);
                // Login and account creation use the same launcher, so both results arrive at one
                // callback.
                accountOpenManager3.signInLauncher.launch(intent3);
                break;
            case 4:
                int key4 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager4 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager4, "this$0");
                Context context4 = accountOpenManager4.getContext();
                Intent intent4 = new Intent(context4, CreateActivity.class);
                accountOpenManager4.signInLauncher.launch(intent4);
                break;
            case 5:
                int key5 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager5 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager5, "this$0");

                // Signed-in users go to profile editing; guests are sent to login first.
                if (accountOpenManager5.getAuth().getCurrentUser() != null) {
                    Bundle navArgs = new Bundle();
                    Intrinsics.checkNotNull(view);
                    int actionId = R.id.action_account_Open_Manager_to_profile_Update;
                    Navigation.findNavController(view).navigate(actionId, navArgs, null);
                } else {
                    Context newContext = accountOpenManager5.getContext();
                    Intent newIntent = new Intent(newContext, LoginActivity.class);
                    accountOpenManager5.signInLauncher.launch(newIntent);
                }
                break;
            case 6:
                int key6 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager6 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager6, "this$0");
                Context context1 = accountOpenManager6.requireContext();
                Intent intentSubscriber = new Intent(context1, Subscriber.class);
                accountOpenManager6.startActivity(intentSubscriber);
                break;
            case 7:
                int key7 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager7 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager7, "this$0");
                Context context2 = accountOpenManager7.requireContext();
                // Rate our application
                Context applicationContext = context2.getApplicationContext();
                // Prefers the application context and falls back to the fragment's context only
                // when that is null.
                Context reviewContext = applicationContext != null ? applicationContext : context2;
                ReviewManager reviewLauncher = ReviewManagerFactory.create(reviewContext);
                Task reviewTask = reviewLauncher.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                // Whatever the outcome, the result goes to the launcher and fragment through this
                // listener.
                reviewTask.addOnCompleteListener(new TaskListener(6, reviewLauncher, accountOpenManager7));
                break;
            case 8:
                int key8 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager8 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager8, "this$0");
                // Create the text message with a string.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + accountOpenManager8.requireContext().getPackageName());
                sendIntent.setType("text/plain");
                // Try to invoke the intent.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                accountOpenManager8.startActivity(shareIntent);
                break;
            // Handles action 9 and every other value outside 0 to 8 by opening the terms page.
            default:
                int key9 = Account_Open_Manager.ZERO;
                Account_Open_Manager accountOpenManager9 = manager;
                Intrinsics.checkNotNullParameter(accountOpenManager9, "this$0");
                Context context5 = accountOpenManager9.requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                long systemTime1 =
                        java.time.ZonedDateTime.ofInstant(
                                java.time.Instant.now(),
                                java.time.ZoneId.of("Europe/Istanbul")
                        ).toInstant().toEpochMilli();
                String urlAddress1 = "https://docs.example" + "/" + "terms-conditions";
                // Tıklama işlemini gerçekleştirin
                Uri webpage = Uri.parse(urlAddress1);
                if (!StringsKt.startsWith(urlAddress1, "http://", false) && !StringsKt.startsWith(urlAddress1, "https://", false)) {
                    webpage = Uri.parse("http://" + urlAddress1);
                }
                Intent termsIntent = new Intent(Intent.ACTION_VIEW, webpage);
                if (termsIntent.resolveActivity(context5.getPackageManager()) != null) {
                    ContextCompat.startActivity(context5, termsIntent, null);
                }
                break;
        }
    }
}
