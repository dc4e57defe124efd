/*
 * Robolectric tests that drive the Explore map inside MainActivity. Each test seeds the shared
 * Firestore with a rated place or a city-marker document and sets the geocoder's answer with
 * geocodeTo. It then sends raw touch events to the map view and checks markers, sheet texts,
 * started intents and camera zoom. longPress reads the LatLng under the point before touching, so
 * later assertions compare marker positions and the directions URL with that value. shared takes
 * the next started activity from the shadow's queue, so each share click must be read once and in
 * order.
 */
package com.welbetec.lifequality.ui.MapFragment;

import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.assertCameraAt;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.explore;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.geocodeTo;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.idle;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.start;
import static com.welbetec.lifequality.ui.MapFragment.ExploreLocationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Trends.TrendsTest;
import com.welbetec.lifequality.ui.dataProperty.Shard;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.explore.LocationDialogFragment;

/** J8 long press, J14 city markers and the city sheet, J15 share, J16 directions, J17 map buttons, J18 expand. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreLocationTest.PlaceGeocoder.class)
public class ExploreMapTest {
    /**
     * Sends one MotionEvent straight to the first child of the R.id.map container. downTime and
     * eventTime are both 0, and the event is not recycled after dispatch.
     */
    private static void touch(MainActivity activity, Point p, int action) {
        View map = ((ViewGroup) activity.findViewById(R.id.map)).getChildAt(0);
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
    }

    /** A long press at p: the place under the finger. */
    private static LatLng longPress(MainActivity activity, Point p) {
        // The place under p is read from the projection before any touch, so the caller gets the
        // point the press starts on.
        LatLng at = explore(activity).getMap().getProjection().fromScreenLocation(p);
        touch(activity, p, MotionEvent.ACTION_DOWN);
        // Advancing the main looper by one second between DOWN and UP lets the platform long-press
        // timeout pass, so the gesture counts as a long press and not a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(activity, p, MotionEvent.ACTION_UP);
        // Idling after UP lets the work the press posted finish before the caller asserts on
        // markers or texts.
        idle();
        return at;
    }

    /** One rater in a shard of C/A/S: economy "suitable" and "very suitable". */
    private static void rated(String c, String a, String s) {
        // The shard goes to mapLocationData/c/c,a/s/shards/0, the same path TrendsTest.ratePlace
        // writes. locSum is ecoS + ecoVS, 1 + 1 = 2, which the tests expect as the user count.
        Shard shard = new Shard();
        shard.setEcoS(1);
        shard.setEcoVS(1);
        shard.setLocSum(2);
        FirebaseFirestore.getInstance().collection("mapLocationData").document(c).collection(c + "," + a).document(s)
                .collection("shards").document("0").set(shard);
    }

    private static String shared(MainActivity activity) {
        // Intent.createChooser keeps the real share intent under EXTRA_INTENT, so the shared text
        // is that inner intent's EXTRA_TEXT. getNextStartedActivity removes the intent it returns
        // from the queue.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void longPressShowsThePlaceStatistics_itsShareDirectionsAndExpandButtons() throws Exception {
        // Konak is rated before the activity starts, and the geocoder is pointed at Konak, so the
        // long press resolves to a rated district.
        rated("Türkiye", "İzmir", "Konak");
        MainActivity activity = start(true);
        ExploreFragment f = explore(activity);
        geocodeTo("Türkiye", "İzmir", "Konak");
        LatLng at = longPress(activity, new Point(100, 120));
        // Exactly one marker is expected, at the pressed latitude to within 1e-9 degrees.
        assertEquals(1, f.getMap().getMarkers().size());
        assertEquals(at.latitude, f.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);
        assertTrue(text(activity, R.id.search_country_city).contains("Konak"));
        // One ecoS and one ecoVS vote are expected to show as 4.5 from 2 users.
        assertEquals("4.5", text(activity, R.id.explore_economic_ratingbar_txt));
        assertEquals("2", text(activity, R.id.explore_economic_ratingbar_usersum));

        activity.findViewById(R.id.shareBtn).performClick();
        assertTrue(shared(activity).startsWith("Konak"));

        // Registers an activity whose filter accepts ACTION_VIEW http intents in the default
        // category, so the directions intent has a handler in the shadow package manager.
        ComponentName maps = new ComponentName("org.example.maps", "org.example.maps.Directions");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, view);
        activity.findViewById(R.id.pathDirectionsBtn).performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        // The expected URL is built from the same doubles the projection returned, so the exact
        // string compare holds.
        assertEquals("http://maps.google.com/maps?daddr=" + at.latitude + "," + at.longitude, directions.getDataString());

        View details = activity.findViewById(R.id.bottom_explore_economic_city_expand_ll);
        // The expand button toggles the details layout: the first click makes it VISIBLE, the
        // second makes it GONE.
        activity.findViewById(R.id.bottom_explore_economic_city_expand).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        activity.findViewById(R.id.bottom_explore_economic_city_expand).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void cityMarkersFillTheCitySheetWhoseRowZoomsSharesShowsAndOpensTheSurvey() {
        rated("Türkiye", "İzmir", "Bornova");
        MainActivity activity = start(true);
        ExploreFragment f = explore(activity);
        geocodeTo("Türkiye", "İzmir", "Bornova");
        // Karşıyaka is seeded as an entry of MarkerCities keyed by its cityID, with a GeoPoint
        // position. Bornova comes from the long press, so two markers are expected after
        // townOnAllCitiesVisibleBtn.
        Map<String, Object> karsiyaka = new HashMap<>(Map.of("city", "İzmir,Karşıyaka", "cityID", "Türkiye,İzmir,Karşıyaka",
                "totalRating", 4.0, "totalOpinions", 3L, "dataSetDifference", 0L, "dataExchangeRate", 0L, "latLng", new GeoPoint(38.4561, 27.11)));
        FirebaseFirestore.getInstance().collection("mapLocationData").document("MarkerCities")
                .set(Map.of("Türkiye,İzmir,Karşıyaka", karsiyaka));
        LatLng at = longPress(activity, new Point(60, 90));
        activity.findViewById(R.id.townOnAllCitiesVisibleBtn).performClick();
        idle();
        List<Marker> markers = f.getMap().getMarkers();
        assertEquals(2, markers.size());
        // Markers are sorted by latitude distance from the pressed point, so index 0 is the
        // long-press marker and index 1 the other one, whatever order getMarkers returns.
        markers.sort((a, b) -> Double.compare(Math.abs(a.getPosition().latitude - at.latitude), Math.abs(b.getPosition().latitude - at.latitude)));
        assertEquals(at.latitude, markers.get(0).getPosition().latitude, 1e-9);

        // A tap on each city marker adds its row to the city sheet (one row wide)
        RecyclerView sheet = activity.findViewById(R.id.marker_recyclerview);
        for (Marker marker : markers) {
            // Each marker position is projected to screen pixels and tapped with DOWN then UP and
            // no pause in between, a tap rather than a long press.
            Point p = f.getMap().getProjection().toScreenLocation(marker.getPosition());
            touch(activity, p, MotionEvent.ACTION_DOWN);
            touch(activity, p, MotionEvent.ACTION_UP);
            idle();
        }
        // A city tapped again is listed once, and the list is told of no new row
        int[] inserted = {0};
        // The observer is added only after the first taps, so it counts only rows the repeat tap
        // inserts. The counter is a one-element array so the anonymous class can change it.
        sheet.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        // markers.get(1) was the last marker tapped in the loop, so this taps an already listed
        // city again.
        Point again = f.getMap().getProjection().toScreenLocation(markers.get(1).getPosition());
        touch(activity, again, MotionEvent.ACTION_DOWN);
        touch(activity, again, MotionEvent.ACTION_UP);
        idle();
        assertEquals(0, inserted[0]);
        assertEquals(2, sheet.getAdapter().getItemCount());
        // Measuring and laying out at 1080x4000 makes the RecyclerView attach views for its rows;
        // without it getChildAt has nothing to return.
        sheet.measure(1080, 4000);
        sheet.layout(0, 0, 1080, 4000);
        View row = sheet.getChildAt(0);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.allCities_city)).getText().toString().contains("Bornova"));
        // boundFirstOfTwo checks the same row through a holder that was bound after a second
        // holder was created.
        assertTrue(((android.widget.TextView) TrendsTest.boundFirstOfTwo(sheet, 0).findViewById(R.id.allCities_city)).getText().toString().contains("Bornova"));

        row.findViewById(R.id.allCities_view).performClick();
        idle();
        // allCities_view is expected to zoom to exactly 11, and allCitiesSeeDetailsUpBtn to 10;
        // the delta is 0, so any other zoom fails.
        assertEquals(11f, f.getMap().getCameraPosition().zoom, 0f);
        row.findViewById(R.id.allCitiesShareBtn).performClick();
        assertTrue(shared(activity).contains("Bornova"));
        row.findViewById(R.id.allCitiesSeeDetailsUpBtn).performClick();
        idle();
        assertEquals(10f, f.getMap().getCameraPosition().zoom, 0f);
        assertTrue(text(activity, R.id.search_country_city).contains("Bornova"));
        row.findViewById(R.id.allCitiesWriteBtn).performClick();
        idle();
        // allCitiesWriteBtn is expected to add a LocationDialogFragment, found by type among the
        // activity's fragments.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof LocationDialogFragment));
        // After the scroll and a new layout, child 0 is the row at position 1, the seeded
        // Karşıyaka.
        sheet.scrollToPosition(1);
        sheet.measure(1080, 4000);
        sheet.layout(0, 0, 1080, 4000);
        assertTrue(((android.widget.TextView) sheet.getChildAt(0).findViewById(R.id.allCities_city)).getText().toString().contains("Karşıyaka"));
    }

    @Test
    public void mapTypeMenuAndBuildingsButton_noRatedCity_longPressWithoutPermissionOrOffline() {
        MainActivity activity = start(true);
        ExploreFragment f = explore(activity);
        activity.findViewById(R.id.mapTypeBtn).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_satelite, 0);
        // Choosing action_satelite sets map type 2, GoogleMap.MAP_TYPE_SATELLITE.
        assertEquals(2, f.getMap().getMapType());
        activity.findViewById(R.id.build3DChangeBtn).performClick();
        assertFalse(f.getMap().isBuildingsEnabled());
        // No rated city yet: the city sheet shows its empty card
        FirebaseFirestore.getInstance().collection("mapLocationData").document("MarkerCities").delete();
        geocodeTo("Türkiye", "Ankara", "Keçiören");
        longPress(activity, new Point(80, 80));
        activity.findViewById(R.id.townOnAllCitiesVisibleBtn).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.allCitiesNoData).getVisibility());

        // With both location permissions denied, a long press asks for ACCESS_FINE_LOCATION first
        // and leaves no marker on the map.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        longPress(activity, new Point(50, 50));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, f.getMap().getMarkers().size());

        // After offline(), a long press puts the no-network title into the permission banner.
        ExploreLocationTest.offline();
        longPress(activity, new Point(50, 50));
        assertEquals(activity.getString(R.string.noNetworkTopTitle), text(activity, R.id.permissionTopTitle));
    }
}
