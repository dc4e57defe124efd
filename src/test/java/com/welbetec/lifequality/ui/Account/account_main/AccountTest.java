/*
 * Robolectric tests for the Account tab of MainActivity. They cover the guest and signed-in
 * layouts, profile editing, password change, saved pins, feedback, account deletion, outside links
 * and language switching. Each test opens the tab through TrendsTest.tab, clicks views, then
 * drains the main looper with idle() so Firebase tasks and fragment transactions finish before
 * anything is asserted. Helpers from LoginTest create accounts, read a user's Firestore document,
 * return the latest toast or a field's error, and switch offline mode on. A sign-out before every
 * test stops one test's user from leaking into the next.
 */
package com.welbetec.lifequality.ui.Account.account_main;

import static com.welbetec.lifequality.ui.Trends.TrendsTest.idle;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.shown;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.tab;
import static com.welbetec.ui.login.LoginTest.browser;
import static com.welbetec.ui.login.LoginTest.error;
import static com.welbetec.ui.login.LoginTest.offline;
import static com.welbetec.ui.login.LoginTest.signUp;
import static com.welbetec.ui.login.LoginTest.toast;
import static com.welbetec.ui.login.LoginTest.type;
import static com.welbetec.ui.login.LoginTest.userDocument;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.onboarding.StartScreen;
import com.welbetec.ui.account_other.AskedQuestionsFragment;
import com.welbetec.ui.account_other.Feedback;
import com.welbetec.ui.account_other.My_Pins;
import com.welbetec.ui.account_other.NotificationFragment;
import com.welbetec.ui.account_other.Profile_Update;
import com.welbetec.ui.account_other.Reset_Password_Account;
import com.welbetec.ui.account_other.Settings_Language;
import com.welbetec.ui.account_other.WhatsNew;
import com.welbetec.ui.login.LoginActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Tests rely on this being the instance the screens read: signing up through it is enough to
     * switch the Account tab to its signed-in layout.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * Runs before each test so every test starts as a guest; guestAndSignedInStates asserts the
     * guest layout before any sign-up.
     */
    @Before
    public void signOut() {
        auth.signOut();
    }

    /** Taps the view and returns the screen then shown. */
    private static Fragment tap(MainActivity main, int id) {
        // The click only queues the navigation. idle() lets the transaction commit, so shown()
        // returns the new screen rather than the one that was tapped.
        main.findViewById(id).performClick();
        idle();
        return shown(main);
    }

    /** The most recently started activity's intent; the older ones are dropped. */
    private static Intent lastStarted(MainActivity main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        return started;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks delete, then presses the given button (BUTTON_POSITIVE or BUTTON_NEGATIVE) on the
     * confirmation dialog. The first idle lets the dialog appear so getLatestDialog finds it, and
     * the second lets the resulting Firebase work finish before the caller asserts.
     */
    private static void confirmDelete(MainActivity main, int button) {
        main.findViewById(R.id.delete_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void guestAndSignedInStates() {
        // With null, tab starts a fresh MainActivity already on the given tab. The result is used
        // as the activity for the rest of the test.
        MainActivity main = tab(null, R.id.account_Open_Manager);
        assertTrue(main.findViewById(R.id.guest_label).isShown());
        assertTrue(main.findViewById(R.id.guest_actions).isShown());
        assertFalse(main.findViewById(R.id.greeting).isShown());
        assertFalse(main.findViewById(R.id.delete_button).isShown());
        // For a guest, the profile row does not open Profile_Update. It launches LoginActivity for
        // a result instead.
        main.findViewById(R.id.profile_button).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        signUp("state@example.com", "secret12");
        // A new activity is opened after sign-up so the tab is laid out for the now signed-in
        // user.
        main = tab(null, R.id.account_Open_Manager);
        assertFalse(main.findViewById(R.id.guest_label).isShown());
        assertFalse(main.findViewById(R.id.guest_actions).isShown());
        assertTrue(main.findViewById(R.id.logout_button).isShown());
        assertTrue(main.findViewById(R.id.delete_button).isShown());
        // The account has no name yet, so the greeting is the plain welcome string. Compare the
        // last line of the next test, where a saved first name turns the greeting into openaccount
        // followed by a space and the name.
        assertEquals(main.getString(R.string.manage_welcometolifequality), text(main, R.id.greeting));
    }

    @Test
    public void profileIsFilledFromTheAccountSavedAndGreetsByName() {
        signUp("profile@example.com", "secret12");
        Map<String, Object> stored = new HashMap<>();
        // The stored name has spaces on both sides, and the hint asserted below is "Ayse", so the
        // form trims the name before showing it.
        stored.put("Firstname", " Ayse ");
        // Gender is kept as the strings "true" and "false" rather than booleans, and saving writes
        // them back in the same form.
        stored.put("Male", "false");
        stored.put("Female", "true");
        // A document without Email: saving the form writes it (ActionClickListener, before the update).
        FirebaseFirestore.getInstance().collection("users").document(auth.getUid()).set(stored);
        idle();
        MainActivity main = tab(null, R.id.account_Open_Manager);
        // For a signed-in user the profile row opens Profile_Update in the nav host, and its
        // binding is read directly.
        Profile_Update profile = (Profile_Update) tap(main, R.id.profile_button);
        assertEquals("Ayse", profile.binding.firstNameLayout.getHint().toString());
        assertTrue(profile.binding.femaleButton.isChecked());

        type(profile.binding.firstNameLayout, "Ali");
        type(profile.binding.ageLayout, "31");
        profile.binding.maleButton.setChecked(true);
        profile.binding.saveButton.performClick();
        idle();
        assertEquals(main.getString(R.string.profileUpdate_info), toast());
        Map<String, Object> data = userDocument(auth.getUid()).getData();
        assertEquals("Ali", data.get("Firstname"));
        assertEquals("31", data.get("Age"));
        assertEquals("true", data.get("Male"));
        assertEquals("false", data.get("Female"));
        assertEquals("profile@example.com", data.get("Email"));
        assertEquals("Ali", auth.getCurrentUser().getDisplayName());
        // After a save the typed entry is cleared and the saved value moves into the hint, so the
        // form shows current values as hints.
        assertEquals("", profile.binding.firstNameLayout.getEditText().getText().toString());
        assertEquals("Ali", profile.binding.firstNameLayout.getHint().toString());

        // Going back returns to the account screen, which now greets by the saved display name.
        main.onBackPressed();
        idle();
        assertEquals(main.getString(R.string.manage_openaccount) + " Ali", text(main, R.id.greeting));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        signUp("password@example.com", "secret12");
        MainActivity main = tab(null, R.id.account_Open_Manager);
        tap(main, R.id.profile_button);
        Reset_Password_Account reset = (Reset_Password_Account) tap(main, R.id.reset_password_button);
        type(reset.binding.oldPasswordLayout, "secret12");
        type(reset.binding.newPasswordLayout, "secret34");
        type(reset.binding.confirmPasswordLayout, "secret34");
        reset.binding.resetButton.performClick();
        idle();
        assertEquals(main.getString(R.string.pass_reset_New_password_passChanged), toast());
        assertEquals("", reset.binding.oldPasswordLayout.getEditText().getText().toString());
        assertEquals("", reset.binding.newPasswordLayout.getEditText().getText().toString());
        // Signing out and back in with the new password proves the change reached the auth
        // service. A rejected sign-in would leave no current user, and the email check would fail.
        auth.signOut();
        auth.signInWithEmailAndPassword("password@example.com", "secret34");
        idle();
        assertEquals("password@example.com", auth.getCurrentUser().getEmail());
    }

    @Test
    public void passwordChangeShowsEachError() {
        signUp("reset@example.com", "secret12");
        MainActivity main = tab(null, R.id.account_Open_Manager);
        tap(main, R.id.profile_button);
        Reset_Password_Account reset = (Reset_Password_Account) tap(main, R.id.reset_password_button);
        // No idle is needed between these clicks because local validation runs at once. Each click
        // reports only the first unmet rule, in this order: old password missing, new password
        // missing, confirmation missing, new password too short ("abc"), confirmation not
        // matching.
        reset.binding.resetButton.performClick();
        assertEquals(main.getString(R.string.pass_reset_old_password), error(main, R.id.old_password_layout));
        type(reset.binding.oldPasswordLayout, "secret99");
        reset.binding.resetButton.performClick();
        assertEquals(main.getString(R.string.pass_reset_New_password), error(main, R.id.new_password_layout));
        type(reset.binding.newPasswordLayout, "abc");
        reset.binding.resetButton.performClick();
        assertEquals(main.getString(R.string.pass_reset_NewConfirm_password), error(main, R.id.confirm_password_layout));
        type(reset.binding.confirmPasswordLayout, "abc");
        reset.binding.resetButton.performClick();
        assertEquals(main.getString(R.string.pass_reset_New_password_MinCharacters), error(main, R.id.new_password_layout));
        type(reset.binding.newPasswordLayout, "secret34");
        reset.binding.resetButton.performClick();
        assertEquals(main.getString(R.string.pass_reset_NewConfirm_password_notMatch), error(main, R.id.confirm_password_layout));
        type(reset.binding.confirmPasswordLayout, "secret34");
        reset.binding.resetButton.performClick();
        idle();
        // "secret99" passes every local check and is refused by the service. The service's
        // exception message is shown as the toast unchanged.
        assertEquals("The password is invalid or the user does not have a password.", toast());
        // Offline with the correct old password, the no-network toast appears and the new password
        // stays typed so the user can retry, unlike the success path, which clears the fields.
        offline(true);
        type(reset.binding.oldPasswordLayout, "secret12");
        reset.binding.resetButton.performClick();
        idle();
        assertEquals(main.getString(R.string.noNetworkTryAgain), toast());
        assertEquals("secret34", reset.binding.newPasswordLayout.getEditText().getText().toString());
    }

    @Test
    public void myPinsListsTheSavedPlacesOrTheEmptyCard() {
        signUp("pins@example.com", "secret12");
        MainActivity main = tab(null, R.id.account_Open_Manager);
        tap(main, R.id.profile_button);
        My_Pins pins = (My_Pins) tap(main, R.id.my_pins_button);
        assertTrue(pins.binding.emptyCard.isShown());
        assertFalse(pins.binding.contentCard.isShown());

        // Adds a Save list to the user's document. The open My_Pins screen does not pick it up, so
        // the test goes back and taps the row again.
        FirebaseFirestore.getInstance().collection("users").document(auth.getUid())
                .update(Collections.singletonMap("Save", Arrays.asList("Turkey,Izmir/Konak", "Turkey,Ankara/Cankaya")));
        idle();
        main.onBackPressed();
        idle();
        pins = (My_Pins) tap(main, R.id.my_pins_button);
        assertTrue(pins.binding.contentCard.isShown());
        assertFalse(pins.binding.emptyCard.isShown());
        RecyclerView list = pins.binding.pinsRecycler;
        // RecyclerView creates children only after measure and layout. At 1080 by 2000 both
        // entries fit, so two rows exist.
        list.measure(1080, 2000);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getChildCount());
        // Child 1 is the second saved entry, so rows keep the order stored in Save.
        assertEquals("Turkey,Ankara/Cankaya", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void feedbackOpensTheEmailChooser() {
        MainActivity main = tab(null, R.id.account_Open_Manager);
        Feedback feedback = (Feedback) tap(main, R.id.feedback_button);
        // Feedback needs no sign-in. Validation checks the subject before the message, one error
        // per click.
        feedback.binding.sendButton.performClick();
        assertEquals(main.getString(R.string.feedbackSubjectError), error(main, R.id.subject_layout));
        type(feedback.binding.firstInput, "Map");
        feedback.binding.sendButton.performClick();
        assertEquals(main.getString(R.string.Feedback_ideas), error(main, R.id.message_layout));
        type(feedback.binding.lastInput, "More cities, please.");
        feedback.binding.sendButton.performClick();
        // The started intent is a chooser, and the email intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent email = lastStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Map", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More cities, please.", email.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, the message field is cleared.
        assertEquals("", feedback.binding.lastInput.getEditText().getText().toString());
    }

    @Test
    public void deleteAccountRightAfterSignIn() {
        signUp("delete@example.com", "secret12");
        String uid = auth.getUid();
        MainActivity main = tab(null, R.id.account_Open_Manager);
        confirmDelete(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.userDataDeleteTxtComplete), toast());
        assertNull(auth.getCurrentUser());
        // The Firestore user document is removed along with the sign-in.
        assertFalse(userDocument(uid).exists());
        assertTrue(main.findViewById(R.id.guest_label).isShown());
        // Signing in again with the same credentials leaves no user, which shows the auth account
        // itself was deleted.
        auth.signInWithEmailAndPassword("delete@example.com", "secret12");
        idle();
        assertNull(auth.getCurrentUser());
    }

    @Test
    public void deleteAccountFailures() {
        signUp("stale@example.com", "secret12");
        String uid = auth.getUid();
        MainActivity main = tab(null, R.id.account_Open_Manager);
        // Cancelling the dialog deletes nothing, and the user stays signed in.
        confirmDelete(main, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("stale@example.com", auth.getCurrentUser().getEmail());
        // A sign-in older than five minutes: the service asks for a new login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        confirmDelete(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.userDeleteError450Txt), toast());
        // On this failure the user is signed out and the guest layout returns, yet the Firestore
        // document is kept.
        assertNull(auth.getCurrentUser());
        assertTrue(main.findViewById(R.id.guest_label).isShown());
        assertTrue(userDocument(uid).exists());

        // Signs in again and reopens the tab so the offline case starts from a fresh, signed-in
        // screen.
        auth.signInWithEmailAndPassword("stale@example.com", "secret12");
        idle();
        main = tab(null, R.id.account_Open_Manager);
        offline(true);
        confirmDelete(main, DialogInterface.BUTTON_POSITIVE);
        // Offline, deletion shows the no-network toast and keeps the user signed in.
        assertEquals(main.getString(R.string.noNetworkTryAgain), toast());
        assertEquals("stale@example.com", auth.getCurrentUser().getEmail());
        // Any other failure of the service.
        new app.ui.listeners.AccountCallback((Account_Open_Manager) shown(main), 2)
                .onFailure(new Exception("An internal error has occurred."));
        assertEquals(main.getString(R.string.userDeleteError350Txt), toast());
    }

    @Test
    public void linksShareRateDonateAndTheOtherRows() throws Exception {
        MainActivity main = tab(null, R.id.account_Open_Manager);
        browser(main);
        // The privacy row is clicked twice to show that a second tap also opens the page.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.privacy_button).performClick();
            assertEquals("https://docs.example/privacy-policy", lastStarted(main).getDataString());
        }
        main.findViewById(R.id.terms_button).performClick();
        assertEquals("https://docs.example/terms-conditions", lastStarted(main).getDataString());
        main.findViewById(R.id.share_button).performClick();
        // Share starts a chooser whose wrapped intent carries the store link as its text.
        assertEquals("https://play.google.com/store/apps/details?id=com.welbetec.lifequality",
                lastStarted(main).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // No Play Store here: the review flow fails and the store page opens.
        main.findViewById(R.id.rate_button).performClick();
        // The review flow answers asynchronously, so the looper must run before its fallback
        // starts the market intent.
        idle();
        assertEquals("market://details?id=com.welbetec.lifequality", lastStarted(main).getDataString());
        main.findViewById(R.id.donate_button).performClick();
        // Donate starts the Subscriber activity rather than a fragment.
        assertEquals(Subscriber.class.getName(), lastStarted(main).getComponent().getClassName());

        // Parallel arrays: index i pairs a row with the fragment it must open. After each one,
        // Back must return to Account_Open_Manager.
        int[] rows = {R.id.notifications_button, R.id.whats_new_button, R.id.questions_button, R.id.language_button};
        Class<?>[] screens = {NotificationFragment.class, WhatsNew.class, AskedQuestionsFragment.class, Settings_Language.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i], tap(main, rows[i]).getClass());
            main.onBackPressed();
            idle();
            assertTrue(shown(main) instanceof Account_Open_Manager);
        }
    }

    @Test
    public void languageTurkishRestartsTheAppInTurkishAndBack() {
        MainActivity main = tab(null, R.id.account_Open_Manager);
        tap(main, R.id.language_button);
        main.findViewById(R.id.turkish_button).performClick();
        // Choosing Turkish stores "tr" under Language in lq_appsettings, finishes the activity and
        // starts StartScreen, which restarts the app.
        assertEquals("tr", main.getSharedPreferences("lq_appsettings", 0).getString("Language", null));
        assertTrue(main.isFinishing());
        assertEquals(StartScreen.class.getName(), lastStarted(main).getComponent().getClassName());

        // The new activity uses Turkish resources. Both the nav menu title and getString give
        // "Hesap".
        main = tab(null, R.id.account_Open_Manager);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Hesap", nav.getMenu().findItem(R.id.account_Open_Manager).getTitle().toString());
        assertEquals("Hesap", main.getString(R.string.nav_account));
        tap(main, R.id.language_button);
        main.findViewById(R.id.english_button).performClick();
        // Switching back stores "en", and a fresh activity shows the English title again.
        assertEquals("en", main.getSharedPreferences("lq_appsettings", 0).getString("Language", null));
        main = tab(null, R.id.account_Open_Manager);
        nav = main.findViewById(R.id.nav_view);
        assertEquals("Account", nav.getMenu().findItem(R.id.account_Open_Manager).getTitle().toString());
    }
}
