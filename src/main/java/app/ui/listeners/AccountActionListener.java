/*
 * Routes clicks on the account screen to one of ten behaviours chosen by the action code fixed at
 * construction. These are opening the privacy or terms page in a browser, reauthenticating before
 * account deletion, signing out, launching the login or account-creation activities through the
 * manager's sign-in launcher, opening profile editing or the subscription screen, starting the
 * in-app review request, or sharing a store link. Every branch reads its context, auth and
 * launcher from the Account_Open_Manager fragment, so clicks must only arrive while that fragment
 * is attached. Asynchronous results are handed to DispatchCallback or TaskListener.
 */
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
import com.google.android.gms.tasks.Task;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.time.ZonedDateTime;

public final class AccountActionListener implements View.OnClickListener {
    public final Account_Open_Manager manager;
    /**
     * Selects the branch in onClick: values 0 to 8 have their own cases, and any other value,
     * including negatives, falls to the default branch that opens the terms page.
     */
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
                // Each branch first checks that the manager is non-null and throws before doing
                // anything if it is not.
                Intrinsics.checkNotNullParameter(manager, "this$0");

                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the click fails rather than opening a page with no context.
                Context context = manager.requireContext();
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
                // The page opens only when some installed activity can handle the view intent;
                // otherwise the click does nothing and shows no message.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ContextCompat.startActivity(context, intent, null);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // The uid is wrapped in a Ref.ObjectRef so DispatchCallback can hold the same
                // mutable holder; with no signed-in user String.valueOf stores the text "null".
                Ref.ObjectRef userId = new Ref.ObjectRef();
                FirebaseUser currentUser = manager.getAuth().getCurrentUser();
                userId.element = String.valueOf(currentUser != null ? currentUser.getUid() : null);
                // The current user is read again from the Firebase singleton and must be non-null;
                // when nobody is signed in, checkNotNull throws before any reauthentication
                // starts.
                FirebaseUser user = AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
                Intrinsics.checkNotNull(user);
                FirebaseAuth auth = manager.getAuth();
                FirebaseUser userForEmail = auth.getCurrentUser();
                // As with the uid, a missing user or email becomes the literal text "null" through
                // String.valueOf.
                String userEmail = String.valueOf(userForEmail != null ? userForEmail.getEmail() : null);
                auth = manager.getAuth();
                FirebaseUser userForPassword = auth.getCurrentUser();
                // The credential's second argument is the text form of the user's provider data
                // list, read from the same auth instance as the email.
                String password = String.valueOf(userForPassword != null ? userForPassword.getProviderData() : null);
                AuthCredential credential = EmailAuthProvider.getCredential(
                        userEmail,
                        String.valueOf(password)
                );
                // The reauthentication result goes to DispatchCallback with code 6, together with
                // the reauthenticated user and the uid holder.
                Intrinsics.checkNotNullExpressionValue(credential, "getCredential(...)");
                ((Task) user.reauthenticate(credential))
                        .addOnCompleteListener(new DispatchCallback(manager, 6, user, userId));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // When no user is signed in, the whole sign-out is skipped and the click is
                // silent.
                if (manager.getAuth().getCurrentUser() != null) {
                    // Firebase sign-out runs before the Google client check, so if
                    // googleSignInClient was never set, the Firebase session has already ended
                    // when the exception is thrown.
                    manager.getAuth().signOut();
                    GoogleSignInClient googleSignInClient = manager.googleSignInClient;
                    if (googleSignInClient != null) {
                        googleSignInClient.signOut();
                        manager.navigateToSignIn();
                        Toast.makeText(
                                manager.getContext(),
                                R.string.accountLogOut,
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        // This mirrors Kotlin lateinit access: an unset client raises
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context loginContext = manager.getContext();
                Intent loginIntent = new Intent(loginContext, LoginActivity.class);
                // Login and account creation both go through the same signInLauncher, so their
                // results arrive at whatever callback that launcher was registered with.
                manager.signInLauncher.launch(loginIntent);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context createContext = manager.getContext();
                Intent createIntent = new Intent(createContext, CreateActivity.class);
                manager.signInLauncher.launch(createIntent);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(manager, "this$0");

                // Signed-in users go to profile editing through the navigation graph; anyone else
                // is sent to the login activity instead.
                if (manager.getAuth().getCurrentUser() != null) {
                    Bundle navArgs = new Bundle();
                    // findNavController locates the controller from the clicked view, so the view
                    // must be non-null here.
                    Intrinsics.checkNotNull(view);
                    int actionId = R.id.action_account_Open_Manager_to_profile_Update;
                    Navigation.findNavController(view).navigate(actionId, navArgs, null);
                } else {
                    Context profileContext = manager.getContext();
                    Intent profileLoginIntent = new Intent(profileContext, LoginActivity.class);
                    manager.signInLauncher.launch(profileLoginIntent);
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context donateContext = manager.requireContext();
                Intent donateIntent = new Intent(donateContext, Subscriber.class);
                // Starting from the fragment, rather than from a bare context, keeps the launch
                // tied to the fragment's host activity.
                manager.startActivity(donateIntent);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context rateContext = manager.requireContext();
                // Rate our application
                Context applicationContext = rateContext.getApplicationContext();
                // The application context is preferred for the ReviewManager, and the fragment
                // context is used only when that is null.
                Context reviewContext = applicationContext != null ? applicationContext : rateContext;
                ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                Task reviewTask = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                // Only the review request is made here; the ReviewManager and fragment go to
                // TaskListener with code 6, which receives the request's outcome.
                reviewTask.addOnCompleteListener(new TaskListener(6, reviewManager, manager));
                break;
            case 8:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Create the text message with a string.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is a store details link ending in this app's package name, so it
                // always points at the installed app's own listing.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + manager.requireContext().getPackageName());
                sendIntent.setType("text/plain");
                // Try to invoke the intent.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                manager.startActivity(shareIntent);
                break;
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context termsContext = manager.requireContext();
                Intrinsics.checkNotNullExpressionValue(termsContext, "requireContext(...)");
                long termsSystemTime =
                        java.time.ZonedDateTime.ofInstant(
                                java.time.Instant.now(),
                                java.time.ZoneId.of("Europe/Istanbul")
                        ).toInstant().toEpochMilli();
                // The terms page is opened the same way as the privacy page: the scheme check,
                // then a resolve check, then the start.
                String termsUrl = "https://docs.example" + "/" + "terms-conditions";
                // Tıklama işlemini gerçekleştirin
                Uri termsPage = Uri.parse(termsUrl);
                if (!StringsKt.startsWith(termsUrl, "http://", false) && !StringsKt.startsWith(termsUrl, "https://", false)) {
                    termsPage = Uri.parse("http://" + termsUrl);
                }
                Intent termsIntent = new Intent(Intent.ACTION_VIEW, termsPage);
                // As with the privacy page, nothing happens when no activity can display the page.
                if (termsIntent.resolveActivity(termsContext.getPackageManager()) != null) {
                    ContextCompat.startActivity(termsContext, termsIntent, null);
                }
                break;
        }
    }
}
