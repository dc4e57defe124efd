/*
 * Robolectric tests for the Follow tab, which lists the places in the signed-in user's Save field
 * as "Country,City/District" strings. A place with ratings shows them, and one without shows a
 * no-data notice. A missing or empty Save list shows an empty card whose button opens Explore, and
 * a signed-out user sees a login card. Tab switching, row lookup and place rating come from
 * TrendsTest helpers, and every Firebase step is followed by idle().
 */
package com.welbetec.lifequality.ui.Follow;

import static com.welbetec.lifequality.ui.Trends.TrendsTest.idle;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.row;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.shown;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.tab;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.Trends.TrendsTest;
import com.welbetec.lifequality.ui.onboarding.StartScreen;
import com.welbetec.ui.login.LoginActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FollowFragmentTest {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signOut() {
        auth.signOut();
    }

    /**
     * Creates the account with the fixed password "secret12", then replaces the user's document
     * with a single field. With null save it writes Email equal to the address, otherwise Save set
     * to the given value, so the document never holds both.
     */
    private void signUp(String email, Object save) {
        auth.createUserWithEmailAndPassword(email, "secret12");
        idle();
        FirebaseFirestore.getInstance().collection("users").document(auth.getUid()).set(Collections.singletonMap(
                save == null ? "Email" : "Save", save == null ? email : save));
        idle();
    }

    @Test
    public void savedPlacesShowTheirRatingsOrNoData() {
        MainActivity activity = tab(null, 0);
        // The rating for Konak is added before sign-up, so only the first saved place has data.
        TrendsTest.ratePlace(activity, "Turkey", "Izmir", "Konak", 1, 1);
        signUp("follow@example.com", Arrays.asList("Turkey,Izmir/Konak", "Turkey,Ankara/Cankaya"));
        tab(activity, R.id.followLocation);
        // Row 0 is Konak and row 1 is Cankaya, matching the order of the Save list.
        View rated = row(activity, R.id.followRecyclerview, 0), empty = row(activity, R.id.followRecyclerview, 1);
        assertEquals("Konak", text(rated, R.id.follow_recyclerView_expand));
        assertEquals("Konak", text(TrendsTest.boundFirstOfTwo(activity.findViewById(R.id.followRecyclerview), 0), R.id.follow_recyclerView_expand));
        assertEquals(View.GONE, activity.findViewById(R.id.followLoadingPrg).getVisibility());
        // Both rows are expanded before one idle, so their loads finish together.
        rated.findViewById(R.id.follow_recyclerView_expand).performClick();
        empty.findViewById(R.id.follow_recyclerView_expand).performClick();
        idle();
        assertEquals("4.5", text(rated, R.id.follow_economic_ratingbar_txt));
        assertEquals("2", text(rated, R.id.follow_economic_user));
        assertEquals("2", text(rated, R.id.follow_cities_opinions_status_total));
        // Cankaya has no ratings, so its last-update field shows the no-data text.
        assertEquals(activity.getString(R.string.notyetdatainput), text(empty, R.id.follow_cities_lastupdate_total));
        rated.findViewById(R.id.follow_city_location_share_btn).performClick();
        // The share button starts a chooser. The text of the wrapped intent begins with the
        // letsgetstarted string.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.letsgetstarted)));

        tab(activity, R.id.trendsLocation);
        tab(activity, R.id.followLocation);
        // Leaving the tab and coming back still gives two items, so a reload does not append the
        // places again.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.followRecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void noSavedPlaceShowsTheEmptyCardWhoseButtonOpensExplore() {
        // With no Save field at all, the empty card shows and the loading bar is hidden.
        signUp("nothing@example.com", null);
        MainActivity activity = tab(null, R.id.followLocation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.followNoDataView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.followLoadingPrg).getVisibility());
        // The last saved place removed (Save is an empty list): the same empty card
        FirebaseFirestore.getInstance().collection("users").document(auth.getUid()).set(Collections.singletonMap("Save", Collections.emptyList()));
        tab(activity, R.id.trendsLocation);
        tab(activity, R.id.followLocation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.followNoDataView).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.followRecyclerview)).getAdapter().getItemCount());
        // The empty card's button moves the nav host to ExploreFragment.
        activity.findViewById(R.id.followNoDatasaveBtn).performClick();
        idle();
        assertTrue(shown(activity) instanceof ExploreFragment);
    }

    @Test
    public void signedOutTheLoginCardLogsInAndRestartsTheApp() {
        // The account is created and then signed out, so a valid login exists while the tab opens
        // signed out.
        auth.createUserWithEmailAndPassword("login@example.com", "secret12");
        idle();
        auth.signOut();
        MainActivity activity = tab(null, R.id.followLocation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.followLoginCardview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.followLoadingPrg).getVisibility());
        activity.findViewById(R.id.follow_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Back from the login screen without logging in: the Follow tab stays
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(activity.isFinishing());

        // LoginActivity is built from the captured intent and filled in by hand, since Robolectric
        // does not launch it.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ((EditText) loginActivity.getBinding().emailLayout.getEditText()).setText("login@example.com");
        ((EditText) loginActivity.getBinding().passwordLayout.getEditText()).setText("secret12");
        loginActivity.getBinding().loginButton.performClick();
        idle();
        // The login screen reports success with result code 200. That code and its result intent
        // are passed back to MainActivity, which then finishes and starts StartScreen with the
        // user signed in.
        assertEquals(200, shadowOf(loginActivity).getResultCode());
        shadowOf(activity).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(StartScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(auth.getCurrentUser());
    }
}
