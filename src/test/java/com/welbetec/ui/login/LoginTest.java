/*
 * Robolectric tests of the account screens: creating an account, email login, Google sign-in, a
 * forgotten password and logout. They work through the FirebaseAuth and FirebaseFirestore
 * singletons that the screens use, and they call TrendsTest's idle() after each action so that the
 * tasks and posted work it triggers have finished before anything is asserted. Screens opened from
 * the Account tab are started from the recorded intent and their results are fed back, so the
 * tab's reaction (a restart on 200) can be checked. The static helpers are public so that other
 * tests can reuse them, and @Before signs out so that no test inherits a signed-in user.
 */
package com.welbetec.ui.login;

import static com.welbetec.lifequality.ui.Trends.TrendsTest.idle;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The default instance, the same one the screens reach through getInstance(), so its current
     * user reflects what they did.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signOut() {
        auth.signOut();
    }

    public static void type(TextInputLayout layout, String text) {
        // The layout must wrap an EditText; if it does not, getEditText() is null and this throws
        // a NullPointerException.
        layout.getEditText().setText(text);
    }

    public static String error(Activity activity, int id) {
        // The id must name a TextInputLayout or the cast throws. The result is null when no error
        // is shown, so tests can assert either a message or its absence.
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    public static String toast() {
        // Null when no toast has been shown since the shadow was last reset, which is what the
        // null checks in the tests rely on.
        return ShadowToast.getTextOfLatestToast();
    }

    public static void offline(boolean offline) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes getActiveNetworkInfo() report no connection; otherwise it
        // reports a connected Wi-Fi network. The setting holds until it is changed again, so tests
        // switch it back before any step that needs the network.
        shadowOf(cm).setActiveNetworkInfo(offline ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The screen a tap on buttonId of the (guest) Account tab opens for a result, started as the system would. */
    public static <T extends Activity> T open(Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        // Takes (and removes) the intent recorded by startActivityForResult, then checks that it
        // targets the expected screen.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with that same intent, so screen.getIntent() later matches the
        // recorded request in back().
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen's result goes back to the screen that opened it. */
    public static void back(Activity from, Activity screen) {
        // Robolectric finds the request code by matching the intent recorded by
        // startActivityForResult, which is why the screen must have been built from that intent in
        // open().
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The Account tab took a 200 and restarted the app. */
    public static void assertRestarted(MainActivity main) {
        assertTrue(main.isFinishing());
        // A restart here means the tab finished itself and started a new MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A browser and a store app that open https and market links, so the app's resolveActivity checks pass. */
    public static void browser(Context context) throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // The component needs no real package: the shadow package manager only has to resolve it
        // for the checks to find a match.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // An implicit startActivity or resolveActivity matches only filters that include
        // CATEGORY_DEFAULT, so without this line the links would find no handler.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataScheme("market");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    public static DocumentSnapshot userDocument(String uid) {
        com.google.android.gms.tasks.Task<DocumentSnapshot> get =
                FirebaseFirestore.getInstance().collection("users").document(uid).get();
        // Task.getResult() throws IllegalStateException on a task that has not completed, so the
        // looper must be idled first.
        idle();
        return get.getResult();
    }

    public static void signUp(String email, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        // The user must be created and signed in before getUid() is read, or the document would be
        // keyed by null. signUp leaves this user signed in, which is why most tests sign out right
        // after calling it.
        idle();
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid())
                .set(Collections.singletonMap("Email", email));
        idle();
    }

    @Test
    public void createAccountFromTheAccountTabRestartsSignedIn() {
        MainActivity main = tab(null, R.id.account_Open_Manager);
        CreateActivity create = open(main, R.id.create_button, CreateActivity.class);
        type(create.binding().emailLayout, "new@example.com");
        type(create.binding().passwordLayout, "secret12");
        type(create.binding().confirmLayout, "secret12");
        create.binding().privacySwitch.setChecked(true);
        create.binding().termsSwitch.setChecked(true);
        create.binding().createButton.performClick();
        idle();
        // 200 is the code the Account tab answers with a restart, as checked in assertRestarted
        // below.
        assertEquals(200, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        assertEquals("new@example.com", auth.getCurrentUser().getEmail());
        // The users document holds exactly one field, so any extra field written at sign-up would
        // fail this test.
        assertEquals(Collections.singletonMap("Email", "new@example.com"), userDocument(auth.getUid()).getData());
        back(main, create);
        assertRestarted(main);
    }

    @Test
    public void createAccountShowsEachErrorTheFormAndTheServiceGive() {
        signUp("taken@example.com", "secret12");
        auth.signOut();
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class).setup().get();
        View button = create.binding().createButton;
        // Each click below follows a fix to the field the previous error named, so the sequence
        // pins down the order in which the form reports its checks: email empty, email malformed,
        // password empty, confirmation empty, mismatch, password rejected, privacy, terms.
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error1), error(create, R.id.email_layout));
        type(create.binding().emailLayout, "not-an-email");
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error2), error(create, R.id.email_layout));
        type(create.binding().emailLayout, "taken@example.com");
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error3), error(create, R.id.password_layout));
        type(create.binding().passwordLayout, "abc");
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error3), error(create, R.id.confirm_layout));
        type(create.binding().confirmLayout, "abd");
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error4), error(create, R.id.confirm_layout));
        type(create.binding().confirmLayout, "abc");
        button.performClick();
        // "abc" matches its confirmation yet is still refused on the password field, a rule
        // checked only after the match.
        assertEquals(create.getString(R.string.create_account_error5), error(create, R.id.password_layout));
        type(create.binding().passwordLayout, "secret12");
        type(create.binding().confirmLayout, "secret12");
        button.performClick();
        // The switches show their errors through setError on the switch itself, not through a
        // layout.
        assertEquals(create.getString(R.string.create_account_error6), create.binding().privacySwitch.getError().toString());
        create.binding().privacySwitch.setChecked(true);
        button.performClick();
        assertEquals(create.getString(R.string.create_account_error7), create.binding().termsSwitch.getError().toString());
        create.binding().termsSwitch.setChecked(true);
        // A badly formed email stops the form, with all else right; the service refuses an email in use, and works offline not.
        type(create.binding().emailLayout, "not-an-email");
        button.performClick();
        idle();
        assertEquals(create.getString(R.string.create_account_error2), error(create, R.id.email_layout));
        // No toast means no service reply arrived, so the malformed email was stopped by the form.
        assertNull(toast());
        type(create.binding().emailLayout, "taken@example.com");
        button.performClick();
        idle();
        // The service's own exception message is shown as the toast text, unchanged.
        assertEquals("The email address is already in use by another account.", toast());
        offline(true);
        type(create.binding().emailLayout, "offline@example.com");
        button.performClick();
        idle();
        assertEquals(create.getString(R.string.noNetworkTryAgain), toast());
        assertFalse(create.isFinishing());
        // Neither the taken email nor the offline attempt left anyone signed in, and the screen
        // stays open for another try.
        assertNull(auth.getCurrentUser());
    }

    @Test
    public void createScreenLinksOpenPrivacyAndTerms() throws Exception {
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class).setup().get();
        // Without a registered handler, the screen's resolveActivity checks would find nothing for
        // the links to open.
        browser(create);
        create.binding().privacyButton.performClick();
        assertEquals("https://docs.example/site/privacy-policy", shadowOf(create).getNextStartedActivity().getDataString());
        create.binding().termsButton.performClick();
        // The first link's intent was removed by the earlier getNextStartedActivity(), so this
        // reads the terms intent.
        assertEquals("https://docs.example/site/terms-conditions", shadowOf(create).getNextStartedActivity().getDataString());
    }

    @Test
    public void loginWithEmailAndPasswordRestartsSignedIn() {
        signUp("login@example.com", "secret12");
        auth.signOut();
        MainActivity main = tab(null, R.id.account_Open_Manager);
        LoginActivity login = open(main, R.id.login_button, LoginActivity.class);
        type(login.getBinding().emailLayout, "login@example.com");
        type(login.getBinding().passwordLayout, "secret12");
        login.getBinding().loginButton.performClick();
        idle();
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        // A successful login also toasts loginPage_login before the screen finishes with 200.
        assertEquals(login.getString(R.string.loginPage_login), toast());
        assertEquals("login@example.com", auth.getCurrentUser().getEmail());
        back(main, login);
        assertRestarted(main);
    }

    @Test
    public void loginFailuresShowTheirMessage() {
        signUp("wrong@example.com", "secret12");
        auth.signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().loginButton.performClick();
        assertEquals(login.getString(R.string.create_account_error1), error(login, R.id.email_layout));
        // With both fields empty, both errors appear after a single click.
        assertEquals(login.getString(R.string.create_account_error3), error(login, R.id.password_layout));
        type(login.getBinding().emailLayout, "wrong@example.com");
        // The password differs by one character from the seeded "secret12", so the service reports
        // a wrong password.
        type(login.getBinding().passwordLayout, "secret13");
        login.getBinding().loginButton.performClick();
        idle();
        assertEquals("The password is invalid or the user does not have a password.", toast());
        // "secret13" is still typed; with an unknown email the service reports a missing user
        // instead.
        type(login.getBinding().emailLayout, "nobody@example.com");
        login.getBinding().loginButton.performClick();
        idle();
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", toast());
        offline(true);
        type(login.getBinding().emailLayout, "wrong@example.com");
        type(login.getBinding().passwordLayout, "secret12");
        // The correct credentials still fail while offline, with the app's own network message
        // rather than a service one.
        login.getBinding().loginButton.performClick();
        idle();
        assertEquals(login.getString(R.string.noNetworkTryAgain), toast());
        assertNull(auth.getCurrentUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void googleSignInReturns200AndAFailedOneShowsTheFailure() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().googleButton.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled Google result shows login_google_failed and signs no one in.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals(login.getString(R.string.login_google_failed), toast());
        assertNull(auth.getCurrentUser());
        // Offline, the account from Google does not sign in to Firebase (LoginCallback step 2 → onSignInResult(null)).
        ShadowToast.reset();
        offline(true);
        login.getBinding().googleButton.performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "g@example.com"));
        idle();
        assertEquals(login.getString(R.string.login_google_failed), toast());
        assertNull(auth.getCurrentUser());
        // Back online, so the third Google attempt can reach Firebase.
        offline(false);

        login.getBinding().googleButton.performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures everything printed while the sign-in completes, with autoflush on so that
        // println output is in the buffer when it is read.
        System.setOut(new PrintStream(log, true));
        try {
            shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "g@example.com"));
            idle();
        } finally {
            // Restored in finally so a failure during the result still leaves System.out working
            // for later tests.
            System.setOut(out);
        }
        // The id token stays out of the log
        assertFalse(log.toString().contains("google:g@example.com"));
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        assertEquals(login.getString(R.string.loginPage_login), toast());
        assertEquals("g@example.com", auth.getCurrentUser().getEmail());
        // A Google sign-in writes the "Email" field to the user's document, like email sign-up
        // does.
        assertEquals("g@example.com", userDocument(auth.getUid()).getString("Email"));
    }

    @Test
    public void accountCreatedFromTheLoginScreenPassesItsResultOn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().createButton.performClick();
        Intent create = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(CreateActivity.class.getName(), create.getComponent().getClassName());
        // A 200 from the create screen makes the login screen finish with 200 as well, so the
        // Account tab sees one success either way.
        shadowOf(login).receiveResult(create, 200, new Intent());
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheEmailOrShowsWhyNot() {
        signUp("forgot@example.com", "secret12");
        auth.signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().forgotButton.performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        // The screen is built with the recorded intent, as open() does for screens started for a
        // result.
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, intent).setup().get();
        TextInputLayout input = forgot.getBinding().inputLayout;
        forgot.getBinding().sendButton.performClick();
        assertEquals(forgot.getString(R.string.create_account_error1), error(forgot, R.id.input_layout));
        type(input, "nobody@example.com");
        forgot.getBinding().sendButton.performClick();
        idle();
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", toast());
        // The form does not reject "forgot@example"; the local check lets it through and the
        // service's "badly formatted" message is what the user sees.
        type(input, "forgot@example");
        forgot.getBinding().sendButton.performClick();
        idle();
        assertEquals("The email address is badly formatted.", toast());
        type(input, "forgot@example.com");
        offline(true);
        forgot.getBinding().sendButton.performClick();
        idle();
        assertEquals(forgot.getString(R.string.noNetworkTryAgain), toast());
        offline(false);
        forgot.getBinding().sendButton.performClick();
        idle();
        // A sent email shows forgot_error2, clears the input and removes its error.
        assertEquals(forgot.getString(R.string.forgot_error2), toast());
        assertEquals("", input.getEditText().getText().toString());
        assertNull(input.getError());
    }

    @Test
    public void logoutShowsTheGuestAccountTab() {
        // signUp leaves the new user signed in, so the Account tab opens in its signed-in form
        // with logout visible.
        signUp("logout@example.com", "secret12");
        MainActivity main = tab(null, R.id.account_Open_Manager);
        assertTrue(main.findViewById(R.id.logout_button).isShown());
        main.findViewById(R.id.logout_button).performClick();
        idle();
        assertNull(auth.getCurrentUser());
        assertEquals(main.getString(R.string.accountLogOut), toast());
        assertTrue(main.findViewById(R.id.guest_label).isShown());
        assertFalse(main.findViewById(R.id.logout_button).isShown());
        // After logout the tab switches to its guest form: the guest label is shown and the logout
        // and delete buttons are hidden.
        assertFalse(main.findViewById(R.id.delete_button).isShown());
    }
}
