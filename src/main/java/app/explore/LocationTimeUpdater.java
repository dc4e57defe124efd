/*
 * Writes a count line into the stats screen. It starts from the builder AnswerTextBuilder returns
 * for the binding, then adds CityAdapter.formatCount of the stored value, a space and the
 * explore_is_location_desc text, and sets the result on exploreLocationInfoCount. Because it
 * changes a view, it is meant to be posted to the main thread.
 */
package app.explore;

import android.content.Context;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.binding.screens.StatsBinding;
import app.cities.CityAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class LocationTimeUpdater implements Runnable {
    public final ExploreFragment fragment;
    /**
     * Passed unchanged to CityAdapter.formatCount.
     */
    public final long timestamp;

    public LocationTimeUpdater(
            ExploreFragment fragment,
            long timestamp
    ) {
        this.fragment = fragment;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        ExploreFragment fragment = this.fragment;
        long timestamp = this.timestamp;

        StatsBinding binding = fragment.statsBinding;
        StringBuilder builder = AnswerTextBuilder.newBuilder(binding);
        // requireContext throws if the fragment is detached, so the update stops before any text
        // is set.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        String formattedText =
                builder
                        .append(CityAdapter.formatCount(timestamp))
                        .append(' ')
                        .append(
                                fragment
                                        .getResources()
                                        .getString(
                                                R.string.explore_is_location_desc
                                        )
                        )
                        .toString();

        binding
                .exploreLocationInfoCount
                .setText(formattedText);
    }

}
