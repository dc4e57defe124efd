/*
 * Robolectric tests of the Trends tab, plus helpers the Explore tests share. idle, shown, tab and
 * row drive MainActivity and its navigation host. boundFirstOfTwo binds a holder directly through
 * the adapter, and ratePlace writes a shard and has ExploreFragment aggregate it into
 * mapLocationCache. The tests run in name order because they share Firestore: a_ expects no data,
 * b_ rates Turkey/Istanbul/Kadikoy and walks the country list, the city list and back, and c_
 * opens the country row that b_ left behind.
 */
package com.welbetec.lifequality.ui.Trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.dataProperty.Shard;

import java.util.Collections;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tests share the in-memory Firestore: the empty state runs first, before any place is rated. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TrendsTest {
    public static void idle() {
        // Runs the main looper twenty times, so results posted back to it between passes, such as
        // Firestore callbacks, also run before returning.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(MainActivity activity) {
        // The screen on show is the NavHostFragment's primary navigation fragment, which the
        // navigation component sets to the current destination.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static MainActivity tab(MainActivity activity, int id) {
        // A null activity builds and sets up a new MainActivity. An id of 0 selects no tab, so the
        // current one stays.
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (id != 0) ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        idle();
        return activity;
    }

    /** The list's row at position, laid out. */
    public static View row(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Lays the list out at 1080x4000 so its rows get views. The isShown check makes a hidden
        // list fail here instead of returning a null row. Child index equals adapter position only
        // while the list is unscrolled.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        assertTrue(list.isShown());
        return list.getChildAt(position);
    }

    /** The first of two rows made before either is bound (prefetch), bound to position: it shows that item. */
    public static View boundFirstOfTwo(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Two view-type-0 holders are created and only the first is bound, so the check covers a
        // holder that was created before another one and bound later. The second holder is thrown
        // away.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A place rated in a survey and aggregated the way the Explore tab does it: one shard of the survey counters under
     * mapLocationData/C/C,A/S, summed by ExploreFragment.loadShards into mapLocationCache/C/C/C,A/C,A/A,S, which also
     * seeds the city and country cache documents with their template.
     */
    public static void ratePlace(MainActivity activity, String c, String a, String s, long ecoS, long ecoVS) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference place = db.collection("mapLocationData").document(c).collection(c + "," + a).document(s);
        Shard shard = new Shard();
        shard.setEcoS(ecoS);
        shard.setEcoVS(ecoVS);
        // locSum is ecoS + ecoVS, e.g. 1 + 1 = 2 users for b_.
        shard.setLocSum(ecoS + ecoVS);
        place.collection("shards").document("0").set(shard);
        // The cache path nests c, then c,a, then a,s, as described above; cache.get() starts the
        // read whose task loadShards receives.
        DocumentReference cache = db.collection("mapLocationCache").document(c).collection(c).document(c + "," + a)
                .collection(c + "," + a).document(a + "," + s);
        ((ExploreFragment) shown(tab(activity, R.id.exploreLocation))).loadShards(place, cache, db.collection("mapLocationCache")
                .document(c), c + "," + a, c, cache.get(), s, s + "/" + a + "/" + c, 41.0, 29.0);
        idle();
    }

    @Test
    public void a_noDataShowsTheEmptyCardWhoseButtonOpensExplore() {
        // On the first run Firestore holds no data, so the empty card shows and the loading
        // spinner is hidden.
        MainActivity activity = tab(null, R.id.trendsLocation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.trends_no_data_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.location_trends_loading_prg).getVisibility());
        activity.findViewById(R.id.trends_no_data_btn).performClick();
        idle();
        assertTrue(shown(activity) instanceof ExploreFragment);
    }

    @Test
    public void b_countryAndCityRowsShowTheRatingsAggregatedFromTheirPlaces() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Builds the activity without changing tab; ratePlace then switches to Explore itself.
        MainActivity activity = tab(null, 0);
        ratePlace(activity, "Turkey", "Istanbul", "Kadikoy", 1, 1);
        // The country list of 12 hours ago (or none): rebuilt from mapLocationCache
        db.collection("mapLocationData").document("AllCountry").set(Collections.singletonMap("time", 0L));
        idle();
        tab(activity, R.id.trendsLocation);
        View country = row(activity, R.id.trends_recyclerview, 0);
        assertEquals("Turkey", text(country, R.id.trends_recyclerView_expand));
        assertEquals(View.GONE, activity.findViewById(R.id.location_trends_loading_prg).getVisibility());
        // Collapsed at first, with the arrow that opens it
        assertEquals(R.drawable.open_list_open, shadowOf(((TextView) country.findViewById(R.id.trends_recyclerView_expand)).getCompoundDrawables()[2]).getCreatedFromResId());
        country.findViewById(R.id.trends_recyclerView_expand).performClick();
        idle();
        // Its city has not been summed yet: the country sums the city's template
        assertEquals("0.0", text(country, R.id.trends_economic_ratingbar_txt));

        RecyclerView countries = activity.findViewById(R.id.trends_recyclerview);
        assertEquals("Turkey", text(boundFirstOfTwo(countries, 0), R.id.trends_recyclerView_expand));
        // The country adapter is kept so that its observers can be checked after the list's view
        // is gone.
        RecyclerView.Adapter kept = countries.getAdapter();
        country.findViewById(R.id.trends_city_details_toptitle_btn).performClick();
        idle();
        assertTrue(shown(activity) instanceof TrendsCities);
        // The country list's view is gone; the adapter Trends keeps holds on to it no more
        assertFalse(kept.hasObservers());
        View city = row(activity, R.id.trends_cities_recyclerview, 0);
        assertEquals("Turkey,Istanbul", text(city, R.id.trends_cities_recyclerView_expand));
        assertEquals("Turkey,Istanbul", text(boundFirstOfTwo(activity.findViewById(R.id.trends_cities_recyclerview), 0), R.id.trends_cities_recyclerView_expand));
        assertEquals(View.GONE, activity.findViewById(R.id.location_trendscities_loading_prg).getVisibility());
        city.findViewById(R.id.trends_cities_recyclerView_expand).performClick();
        idle();
        // The city is summed from the shard: one ecoS and one ecoVS vote show as 4.5 from 2 users.
        assertEquals("4.5", text(city, R.id.trends_cities_economic_ratingbar_txt));
        assertEquals("2", text(city, R.id.trends_cities_economic_user));
        city.findViewById(R.id.trends_city_location_share_btn).performClick();
        // The chooser's EXTRA_INTENT carries the share text, which starts with the city id.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Turkey,Istanbul"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back returns to the country list, still with one row.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.trends_recyclerview)).getAdapter().getItemCount());
        // Within 12 hours the stored sums show: the country's, the city list and the city's
        country = row(activity, R.id.trends_recyclerview, 0);
        country.findViewById(R.id.trends_recyclerView_expand).performClick();
        idle();
        assertEquals("0.0", text(country, R.id.trends_economic_ratingbar_txt));
        country.findViewById(R.id.trends_city_details_toptitle_btn).performClick();
        idle();
        city = row(activity, R.id.trends_cities_recyclerview, 0);
        city.findViewById(R.id.trends_cities_recyclerView_expand).performClick();
        idle();
        assertEquals("4.5", text(city, R.id.trends_cities_economic_ratingbar_txt));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.trends_cities_recyclerview)).getAdapter().getItemCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // 12 hours later the country is summed again, now from its summed city
        db.collection("mapLocationCache").document("Turkey").update(Collections.singletonMap("timeRoot", 0L));
        country = row(activity, R.id.trends_recyclerview, 0);
        country.findViewById(R.id.trends_recyclerView_expand).performClick();
        idle();
        assertEquals("4.5", text(country, R.id.trends_economic_ratingbar_txt));
        assertEquals("2", text(country, R.id.trends_economic_user));
    }

    @Test
    public void c_leavingTheCityListBeforeItsCountryIsReadIsQuiet() {
        MainActivity activity = tab(null, R.id.trendsLocation);
        View country = row(activity, R.id.trends_recyclerview, 0);
        country.findViewById(R.id.trends_recyclerView_expand).performClick();
        idle();
        // The click's transaction runs at once, and back is pressed before idling, so the city
        // list leaves while its country read is still pending; the test passes if Trends is shown
        // and nothing throws.
        country.findViewById(R.id.trends_city_details_toptitle_btn).performClick();
        FragmentManager screens = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager();
        screens.executePendingTransactions();
        assertTrue(shown(activity) instanceof TrendsCities);
        activity.getOnBackPressedDispatcher().onBackPressed();
        screens.executePendingTransactions();
        idle();
        assertTrue(shown(activity) instanceof Trends);
    }
}
