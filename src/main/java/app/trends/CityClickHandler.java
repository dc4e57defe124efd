/*
 * Toggles one city row of the trends list. When the row opens, the handler either shows the cached
 * city summary or zeroes a fresh counter map and starts a new aggregation over the city's
 * documents. The country is read from a shared holder at each tap, and sharing is bound per
 * opening.
 */
package app.trends;

import android.content.Intent;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.firestore.DocumentReference;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Trends.TrendsCities;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import java.util.HashMap;
import java.util.Map;

import app.binding.screens.ReviewDetailsBinding;
import app.callbacks.MultiTargetListener;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
/**
 * Tap on a TrendsCities (city) row: a closed row opens and reads mapLocationCache/{country}/{country}/{city}. When its
 * timeParent has passed, the city is summed again from its own collection (LocationCacheAggregator, then
 * CityCacheCompleteListener and TaskListener kind 13 show it); otherwise handleResult shows it. The share button shares the city.
 */
public final class CityClickHandler implements Function3 {
    /** The counters LocationCacheAggregator adds up, each starting at 0. */
    private static final String[] COUNTERS = {"ecoNAL", "ecoNS", "ecoNB", "ecoS", "ecoVS", "recomNever", "recomNo",
            "recomMayBe", "recomYes", "recomDefinitely", "locSum"};
    /**
     * Each category gets five level counters named category plus level. For example, "lq" plus
     * "NAL" gives lqNAL. The 8 categories times 5 levels give 40 keys, which with the 11 COUNTERS
     * makes 51 zeros in all.
     */
    private static final String[] CATEGORIES = {"lq", "sec", "trans", "aq", "noise", "nature", "psy", "healt"};
    public final TrendsCities trendsCities;
    /**
     * Holds the country that names both the cache document and its sub-collection; its element is
     * read at each tap.
     */
    public final Ref.ObjectRef countryRef;

    public CityClickHandler(TrendsCities trendsCities, Ref.ObjectRef countryRef) {
        this.trendsCities = trendsCities;
        this.countryRef = countryRef;
    }

    @Override
    public final Object invoke(Object view, Object row, Object position) {
        ReviewDetailsBinding binding = (ReviewDetailsBinding) view;
        TrendsModelCountries item = (TrendsModelCountries) row;
        LinearLayout layout = binding.trendsCitiesRecyclerViewExpandLl;
        // The transition begins before the visibility change, so that both the expand and the
        // collapse are animated.
        TransitionManager.beginDelayedTransition(layout, new AutoTransition());
        // Any visibility other than GONE, including INVISIBLE, counts as open, so the tap closes
        // the row.
        if (layout.getVisibility() != View.GONE) {
            layout.setVisibility(View.GONE);
            binding.trendsCitiesRecyclerViewExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
            binding.trendsCitiesCardview.setStrokeColor(trendsCities.getResources().getColor(R.color.blue_50));
            return null;
        }
        layout.setVisibility(View.VISIBLE);
        binding.trendsCitiesRecyclerViewExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
        binding.trendsCitiesCardview.setStrokeColor(trendsCities.getResources().getColor(R.color.quantum_grey400));
        // The share listener is set again on every opening and captures this row's city.
        binding.trendsCityLocationShareBtn.setOnClickListener(v -> share(item.getCountries()));
        String country = (String) countryRef.element;
        DocumentReference cityDoc = trendsCities.firestore.collection("mapLocationCache").document(country)
                .collection(country).document(item.getCountries());
        cityDoc.get().addOnCompleteListener(task -> {
            // A failed read or a missing document leaves the opened row as it is, with nothing
            // shown.
            if (!task.isSuccessful() || task.getResult().getData() == null) return;
            Long timeParent = task.getResult().getLong("timeParent");
            // timeParent is an epoch-millisecond deadline. A value 1000 ms ahead of now, or one
            // equal to now, is still fresh and shown as it is. A missing or past value leads to a
            // new sum.
            if (timeParent != null && timeParent >= System.currentTimeMillis()) {
                trendsCities.handleResult(binding, task);
                return;
            }
            Map<String, Object> cache = new HashMap<>();
            // A new map of zeros is built on each tap, so totals never carry over between taps or
            // rows.
            for (String key : COUNTERS) cache.put(key, 0L);
            for (String category : CATEGORIES) {
                for (String level : new String[]{"NAL", "B", "NB", "S", "E"}) cache.put(category + level, 0L);
            }
            Ref.ObjectRef<Map<String, Object>> cacheRef = new Ref.ObjectRef<>();
            cacheRef.element = cache;
            // Reads the sub-collection named after the city. The aggregator also receives the
            // cache read task, the binding and the country holder for showing the result.
            cityDoc.collection(item.getCountries()).get().addOnSuccessListener(new MultiTargetListener(4,
                    new LocationCacheAggregator(task, binding, trendsCities, item, cacheRef, countryRef)));
        });
        // Both branches return null, so the caller gets no value from the click.
        return null;
    }

    private void share(String city) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text is the city, a comma and the localized share phrase, then a newline and the
        // app's store link.
        intent.putExtra(Intent.EXTRA_TEXT, city + "," + trendsCities.getResources().getString(R.string.markerShareLookLocation)
                + "\n" + "https://play.google.com/store/apps/details?id=com.welbetec.lifequality");
        intent.setType("text/plain");
        // With a null title the chooser shows without a custom heading.
        trendsCities.startActivity(Intent.createChooser(intent, null));
    }
}
