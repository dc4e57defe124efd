/*
 * Robolectric tests of the Explore search panel. Text typed into searchAutoCompleteEditTxt yields
 * prediction rows, and a picked row moves the camera and names the place. Each pick is stored in
 * the SearchHistory preferences, which then fill the history list. history opens that same
 * preferences file, so a test can assert on stored entries or seed one before the activity starts.
 * The first test starts GeocodeServer before the activity so lookups have answers; the second
 * covers too-short text, no results and an offline history pick.
 */
package com.welbetec.lifequality.ui.MapFragment;

import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.assertCameraAt;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.explore;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.idle;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.start;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.text;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.boundFirstOfTwo;
import static com.welbetec.lifequality.ui.Trends.TrendsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import standin.GeocodeServer;

/** J9 address search: autocomplete, pick, geocode by place id, search history; no predictions; offline history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreLocationTest.PlaceGeocoder.class)
public class ExploreSearchTest {
    /**
     * setText fires the field's text listeners; idling afterwards lets any lookup they post finish
     * before rows are read.
     */
    private static void type(MainActivity activity, String s) {
        ((EditText) activity.findViewById(R.id.searchAutoCompleteEditTxt)).setText(s);
        idle();
    }

    /**
     * Entries are keyed by place id with the full address as value, e.g. lq-kadikoy maps to
     * "Kadıköy, İstanbul, Türkiye".
     */
    private static SharedPreferences history() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SearchHistory", Context.MODE_PRIVATE);
    }

    @Test
    public void aPickedPredictionIsGeocodedShownAndKeptInTheHistory() throws Exception {
        // The geocode server is started before the activity, so the first query already reaches
        // it.
        GeocodeServer.start();
        MainActivity activity = start(true);
        ExploreFragment f = explore(activity);
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        idle();
        // Five characters, "Kadık", give Kadıköy as row 0; the second test shows that two
        // characters give no list at all.
        type(activity, "Kadık");
        View prediction = row(activity, R.id.search_recyclerview, 0);
        assertEquals("Kadıköy", ((TextView) prediction.findViewById(R.id.primaryRow)).getText().toString());
        assertEquals("Kadıköy", ((TextView) boundFirstOfTwo(activity.findViewById(R.id.search_recyclerview), 0).findViewById(R.id.primaryRow)).getText().toString());
        prediction.findViewById(R.id.searchTxtClick).performClick();
        idle();
        // Picking the prediction geocodes it by place id to 40.9909, 29.0303, names it in
        // search_country_city, stores it in history and hides the search card.
        assertCameraAt(f, 40.9909, 29.0303);
        assertTrue(text(activity, R.id.search_country_city).contains("Kadıköy"));
        assertEquals("Kadıköy, İstanbul, Türkiye", history().getString("lq-kadikoy", null));
        assertEquals(View.GONE, activity.findViewById(R.id.cardview_id).getVisibility());

        // The history row picks the place again; back leaves the search panel; the delete button forgets it
        f.getMap().animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(0, 0), 2f));
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        idle();
        View entry = row(activity, R.id.search_history_recylerview, 0);
        assertEquals("Kadıköy, İstanbul, Türkiye", ((TextView) entry.findViewById(R.id.primaryRow)).getText().toString());
        assertEquals("Kadıköy, İstanbul, Türkiye", ((TextView) boundFirstOfTwo(activity.findViewById(R.id.search_history_recylerview), 0).findViewById(R.id.primaryRow)).getText().toString());
        entry.findViewById(R.id.primaryRow).performClick();
        idle();
        assertCameraAt(f, 40.9909, 29.0303);
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardview_id).getVisibility());
        // Back is expected to close the search card.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.cardview_id).getVisibility());
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        idle();
        // Deleting the only history entry removes its key and hides the now empty history list.
        row(activity, R.id.search_history_recylerview, 0).findViewById(R.id.rowHistoryDelete).performClick();
        idle();
        assertNull(history().getString("lq-kadikoy", null));
        assertEquals(View.GONE, activity.findViewById(R.id.search_history_recylerview).getVisibility());
    }

    @Test
    public void shortOrUnknownTextGivesNoPredictions_offlineAHistoryRowShowsTheSnackbar() {
        // commit() writes synchronously, so the seeded entry is stored before the activity starts.
        history().edit().putString("lq-fatih", "Fatih, İstanbul, Türkiye").commit();
        MainActivity activity = start(true);
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        idle();
        // "Ka" keeps the prediction list GONE, while "Qwxz" shows the list with zero items.
        type(activity, "Ka");
        assertEquals(View.GONE, activity.findViewById(R.id.search_recyclerview).getVisibility());
        type(activity, "Qwxz");
        RecyclerView predictions = activity.findViewById(R.id.search_recyclerview);
        assertEquals(View.VISIBLE, predictions.getVisibility());
        assertEquals(0, predictions.getAdapter().getItemCount());

        // Offline, tapping the seeded Fatih row shows noNetworkTryAgain in a snackbar, and no
        // Latitude enters the saved coordinates.
        ExploreLocationTest.offline();
        View entry = row(activity, R.id.search_history_recylerview, 0);
        entry.findViewById(R.id.primaryRow).performClick();
        idle();
        assertEquals(activity.getString(R.string.noNetworkTryAgain), text(activity, com.google.android.material.R.id.snackbar_text));
        assertFalse(explore(activity).getSavedCoordinates().containsKey("Latitude"));
    }
}
