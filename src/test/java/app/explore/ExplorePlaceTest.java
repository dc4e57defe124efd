/*
 * Robolectric tests drive the Explore tab's place sheet. A shadow Geocoder answers every reverse
 * geocode with one Address that open sets, and a long press on the map then shows that place.
 * Helpers fill in the survey dialog and read the written Firestore documents and shared
 * preferences back. The tests share the FirebaseAuth and Firestore instances, so setUp signs out
 * before each test. Each action is followed by idle or settle, because the Firestore tasks and the
 * sheet's loads complete only after the main looper runs.
 */
package app.explore;

import static com.welbetec.lifequality.ui.Trends.TrendsTest.idle;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.shown;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.material.button.MaterialButton;
import com.welbetec.lifequality.ui.onboarding.StartScreen;
import com.welbetec.ui.login.LoginActivity;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Explore tab's place: the survey dialog, its statistics and comments, save/unsave. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExplorePlaceTest.PlaceGeocoder.class)
public class ExplorePlaceTest {
    /** The host's Geocoder, answering every reverse geocode with one place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Shared between open and the shadow. It must be set before the long press, since
         * getFromLocation hands it to the listener unchanged.
         */
        static Address place;

        /**
         * Replaces only the listener overload. It ignores lat, lng and max and always answers with
         * a one-element list.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(Collections.singletonList(place));
        }
    }

    /**
     * Both instances come from getInstance and carry state across tests, such as the signed-in
     * user and written documents.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Before
    public void setUp() {
        // signUp leaves its new account signed in, so each test starts signed out again.
        auth.signOut();
        // Both location permissions are granted up front, so no test reaches a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Main looper and the fragments' executors. */
    static void settle() throws InterruptedException {
        // Sixty rounds of idle plus a 25 ms sleep give background work about 1.5 s to post its
        // results to the main looper. A single idle would not wait for threads still running.
        for (int i = 0; i < 60; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    /** A long press on the map where the Geocoder finds Turkey / Istanbul / s. */
    static MainActivity open(MainActivity activity, String s) throws InterruptedException {
        // The returned activity replaces the argument, so callers must keep using the return
        // value.
        activity = tab(activity, 0);
        // With s = "Kadikoy" the place is Turkey / Istanbul / Kadikoy, which the tests later read
        // at mapLocationData/Turkey/Turkey,Istanbul/Kadikoy.
        Address address = new Address(Locale.US);
        address.setCountryName("Turkey");
        address.setAdminArea("Istanbul");
        address.setSubAdminArea(s);
        PlaceGeocoder.place = address;
        ((ExploreFragment) shown(activity)).getChildFragmentManager().findFragmentById(R.id.map).requireView().performLongClick();
        // The geocode result and the sheet's Firestore reads arrive asynchronously after the long
        // press, so the sheet is filled only after settling.
        settle();
        return activity;
    }

    /**
     * Searches only the activity's top-level fragments. A null result is how the tests check that
     * the dialog closed after saving.
     */
    static LocationDialogFragment dialog(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationDialogFragment) return (LocationDialogFragment) f;
        }
        return null;
    }

    /** A share button of the sheet (kind 1; kind 0 on the no-comments card), ten questions answered with the same stars, a comment, save. */
    static void survey(MainActivity activity, int button, float stars, String comment) throws InterruptedException {
        // The idle lets the dialog attach before requireView, which throws if no view exists yet.
        activity.findViewById(button).performClick();
        idle();
        View view = dialog(activity).requireView();
        View next = view.findViewById(R.id.usershare_data_next);
        // Ten rounds, each setting the rating and pressing next, give every question the same star
        // count.
        for (int i = 0; i < 10; i++) {
            ((RatingBar) view.findViewById(R.id.usershare_data_rating)).setRating(stars);
            next.performClick();
        }
        ((EditText) view.findViewById(R.id.usershare_data_comment)).setText(comment);
        next.performClick();
        next.performClick();
        // Settling lets the survey's writes reach Firestore before the caller reads them back.
        settle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the path from the country and from "country,adminArea" that open always sets to
     * Turkey and Istanbul, with s as the document.
     */
    DocumentReference place(String s) {
        return db.collection("mapLocationData").document("Turkey").collection("Turkey,Istanbul").document(s);
    }

    /**
     * The task completes only after idle. getResult throws on an unfinished or failed task, and
     * getData is null for a document that does not exist.
     */
    static Map<String, Object> data(DocumentReference ref) {
        Task<DocumentSnapshot> task = ref.get();
        idle();
        return task.getResult().getData();
    }

    /**
     * Same pattern as data: start the query, idle, then read the completed result.
     */
    static List<DocumentSnapshot> docs(Query query) {
        Task<QuerySnapshot> task = query.get();
        idle();
        return task.getResult().getDocuments();
    }

    /** A field summed over the place's shards. */
    long sum(String s, String field) {
        long n = 0;
        // A shard without the field counts as 0, so a missing value adds nothing instead of
        // failing on unboxing.
        for (DocumentSnapshot shard : docs(place(s).collection("shards"))) n += shard.getLong(field) == null ? 0 : shard.getLong(field);
        return n;
    }

    static Set<String> prefs(String name) {
        // Mode 0 is MODE_PRIVATE. The result is null when LocationList was never written to that
        // file.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getStringSet("LocationList", null);
    }

    /**
     * A new account, signed in, without a users/{uid} document, on another phone: a phone keeps the places shared on it
     * (signed in or not) in UserSharedData and offers no second survey there.
     */
    void signUp(String email) {
        // Clearing UserSharedData makes the new account act as if on another phone, so the place's
        // survey is offered again.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserSharedData", 0).edit().clear().commit();
        // Account creation signs the new user in once the task completes on idle. No users
        // document is written here.
        auth.createUserWithEmailAndPassword(email, "secret12");
        idle();
    }

    @Test
    public void surveySavedSignedOutAndSignedIn() throws InterruptedException {
        MainActivity activity = open(null, "Kadikoy");
        survey(activity, R.id.share_people_reviews_btn, 4, "Calm streets");
        assertNull(dialog(activity));
        // The first survey creates the place with numShards 4 and four shard documents. The single
        // survey adds 1 to locSum across them.
        assertEquals(4L, data(place("Kadikoy")).get("numShards"));
        assertEquals(4, docs(place("Kadikoy").collection("shards")).size());
        assertEquals(1, sum("Kadikoy", "locSum"));
        // Four stars count toward ecoS. The later two-star survey counts toward ecoNS instead.
        assertEquals(1, sum("Kadikoy", "ecoS"));
        Map<String, Object> comment = docs(place("Kadikoy").collection("comments")).get(0).getData();
        assertEquals("Calm streets", comment.get("comment"));
        // Shared places are stored as "Country,AdminArea/SubAdminArea".
        assertTrue(prefs("UserSharedData").contains("Turkey,Istanbul/Kadikoy"));
        // Shared already: the sheet says so
        activity = open(activity, "Kadikoy");
        // The place is already in UserSharedData, so the sheet disables its share button.
        assertFalse(activity.findViewById(R.id.share_people_reviews_btn).isEnabled());

        // Signed in, without a users document yet: it is created with the place and the comment
        signUp("survey@example.com");
        // A fresh activity is opened after signing up, rather than reusing the old one.
        activity = open(null, "Kadikoy");
        survey(activity, R.id.share_people_reviews_btn, 2, "Busy");
        assertNull(dialog(activity));
        Map<String, Object> user = data(db.collection("users").document(auth.getUid()));
        assertEquals("survey@example.com", user.get("Email"));
        assertEquals(Collections.singletonList("Turkey,Istanbul/Kadikoy"), user.get("SetLocation"));
        assertEquals(Collections.singletonList("Turkey,Istanbul/Kadikoy"), user.get("SetComments"));
        Set<String> byUser = new HashSet<>();
        for (DocumentSnapshot c : docs(place("Kadikoy").collection("comments"))) byUser.add(c.getString("userID") + ":" + c.getString("comment"));
        // The signed-out comment has no userID, so concatenation yields "null:Calm streets" beside
        // the signed-in user's entry.
        assertEquals(new HashSet<>(Arrays.asList("null:Calm streets", auth.getUid() + ":Busy")), byUser);
        assertTrue(prefs(auth.getUid()).contains("Turkey,Istanbul/Kadikoy"));
        // isWrite is stored as the string "false", not a boolean, in the preference file named by
        // the uid.
        assertEquals("false", RuntimeEnvironment.getApplication().getSharedPreferences(auth.getUid(), 0).getString("isWrite", null));
        // Two surveys in total make locSum 2. The two-star one adds the single ecoNS count.
        assertEquals(2, sum("Kadikoy", "locSum"));
        assertEquals(1, sum("Kadikoy", "ecoNS"));
    }

    @Test
    public void statisticsSumTheShardsWhenTheCacheIsMissingOrStale() throws InterruptedException {
        MainActivity activity = open(null, "Uskudar");
        // With no survey yet, the economic rating shows 0.0.
        assertEquals("0.0", text(activity, R.id.explore_economic_ratingbar_txt));
        survey(activity, R.id.share_people_reviews_btn, 5, "");
        // No cache yet: the shards are summed
        activity = open(activity, "Uskudar");
        // One five-star survey read straight from the shards gives 5.0 from 1 user.
        assertEquals("5.0", text(activity, R.id.explore_economic_ratingbar_txt));
        assertEquals("1", text(activity, R.id.explore_economic_ratingbar_usersum));
        assertTrue(text(activity, R.id.exploreLocationInfoCount).startsWith("1 "));
        // and the city and country caches are seeded with the template
        assertEquals(0L, data(db.collection("mapLocationCache").document("Turkey")).get("locSum"));
        assertEquals(0L, data(db.collection("mapLocationCache").document("Turkey").collection("Turkey").document("Turkey,Istanbul")).get("locSum"));

        signUp("stats@example.com");
        activity = open(null, "Uskudar");
        survey(activity, R.id.share_people_reviews_btn, 1, "");
        // Within 12 hours the cached sums show; after that the shards are summed again
        activity = open(activity, "Uskudar");
        // The cache written by the previous opening is still fresh, so the second survey of 1 star
        // is not shown yet.
        assertEquals("5.0", text(activity, R.id.explore_economic_ratingbar_txt));
        // Setting the place's cache time to 0 makes it older than 12 hours and forces a new sum
        // over the shards.
        db.collection("mapLocationCache").document("Turkey").collection("Turkey").document("Turkey,Istanbul")
                .collection("Turkey,Istanbul").document("Istanbul,Uskudar").update(Collections.singletonMap("time", 0L));
        activity = open(activity, "Uskudar");
        // The shards now hold 5 and 1 stars from 2 users: (5 + 1) / 2 = 3.0.
        assertEquals("3.0", text(activity, R.id.explore_economic_ratingbar_txt));
        assertEquals("2", text(activity, R.id.explore_economic_ratingbar_usersum));
    }

    /** The comment texts of the rows laid out now. */
    static Set<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.comment_recyclerview);
        // Robolectric lays nothing out by itself, so an explicit 1080 x 8000 pass makes the
        // RecyclerView create its visible rows.
        list.measure(1080, 8000);
        list.layout(0, 0, 1080, 8000);
        Set<String> texts = new HashSet<>();
        // Only rows attached after layout are read, and the set merges duplicate texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.comments_recyclerView_row_owner_comments_add)).getText().toString());
        }
        return texts;
    }

    @Test
    public void commentsCountFirstPageAndSeeMore() throws InterruptedException {
        // The first survey uses the no-comments card's button, since the place has no comments
        // yet.
        survey(open(null, "Sisli"), R.id.comment_notcomments_btn, 3, "First");
        signUp("one@example.com");
        survey(open(null, "Sisli"), R.id.share_people_reviews_btn, 3, "Second");
        signUp("two@example.com");
        survey(open(null, "Sisli"), R.id.share_people_reviews_btn, 3, "Third");
        MainActivity activity = open(null, "Sisli");
        // Three accounts each left one comment, so the count reads (3).
        assertEquals("(3)", text(activity, R.id.comments_count));
        Set<String> page = rows(activity);
        // The first page lays out only two of the three comments, and See more is shown.
        assertEquals(2, page.size());
        View seeMore = activity.findViewById(R.id.see_comment_btn);
        assertTrue(seeMore.isShown());
        seeMore.performClick();
        idle();
        // One tap loads the remaining comment, making all three visible.
        assertEquals(new HashSet<>(Arrays.asList("First", "Second", "Third")), rows(activity));
        seeMore.performClick();
        idle();
        // A further tap, with nothing left to load, hides the button.
        assertEquals(View.GONE, seeMore.getVisibility());
    }

    @Test
    public void saveAndUnsaveThePlace() throws InterruptedException {
        // Signed out: the login prompt; a login (result 200) restarts the app
        MainActivity activity = open(null, "Besiktas");
        activity.findViewById(R.id.saveBtn).performClick();
        // Signed out, tapping save starts LoginActivity for a result instead of writing anything.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Result code 200 from the login finishes the activity and starts StartScreen.
        shadowOf(activity).receiveResult(login.intent, 200, new Intent());
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(StartScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Signed in without a users document: the write fails, the icon stays
        signUp("nodoc@example.com");
        activity = open(null, "Besiktas");
        MaterialButton save = activity.findViewById(R.id.saveBtn);
        save.performClick();
        idle();
        // Without a users document the write fails, so the icon stays save_off.
        assertEquals(R.drawable.save_off, shadowOf(save.getIcon()).getCreatedFromResId());

        // Surveyed but not saved: the icon is off and the first tap saves
        Map<String, Object> user = new HashMap<>();
        user.put("Email", "nodoc@example.com");
        user.put("SetLocation", Collections.singletonList("Turkey,Istanbul/Besiktas"));
        user.put("Save", Collections.emptyList());
        db.collection("users").document(auth.getUid()).set(user);
        activity = open(activity, "Besiktas");
        save = activity.findViewById(R.id.saveBtn);
        assertEquals(R.drawable.save_off, shadowOf(save.getIcon()).getCreatedFromResId());
        save.performClick();
        idle();
        assertEquals(R.drawable.save_on, shadowOf(save.getIcon()).getCreatedFromResId());
        // The first tap sets save_on and stores the place key in Save.
        assertEquals(Collections.singletonList("Turkey,Istanbul/Besiktas"), data(db.collection("users").document(auth.getUid())).get("Save"));
        save.performClick();
        idle();
        // The second tap returns to save_off and leaves Save empty again.
        assertEquals(R.drawable.save_off, shadowOf(save.getIcon()).getCreatedFromResId());
        assertEquals(Collections.emptyList(), data(db.collection("users").document(auth.getUid())).get("Save"));
    }

    @Test
    public void offlineTheSurveyDoesNotOpen() throws InterruptedException {
        MainActivity activity = open(null, "Fatih");
        // The network is removed only after the sheet opened, so the test exercises the share
        // button's own network check.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.share_people_reviews_btn).performClick();
        idle();
        assertNull(dialog(activity));
        // The dialog does not open, and a toast asks the user to try again.
        assertEquals(activity.getString(R.string.noNetworkTryAgain), ShadowToast.getTextOfLatestToast());
    }
}
