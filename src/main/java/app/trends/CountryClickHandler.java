/*
 * Does the same expand and collapse toggling as CityClickHandler, one level up, for a country row.
 * Opening rebinds the details button to navigate with this country and hands the country's cache
 * read to DispatchCallback, which decides what to show. Closing only restores the closed icon and
 * stroke colour.
 */
package app.trends;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.Task;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Trends.Trends;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import app.binding.screens.TrendsRowBinding;
import app.callbacks.DispatchCallback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import androidx.navigation.Navigation;
/**
 * Tap on a Trends (country) row, like the Follow row's toggle in ExploreAction: a closed row opens, reads
 * mapLocationCache/{country} (DispatchCallback kind 8 shows or re-aggregates it) and its details button opens
 * the country's cities (TrendsCities, argument "setLocation"); an open row closes.
 */
public final class CountryClickHandler implements Function3 {
    public final Trends trends;

    public CountryClickHandler(Trends trends) {
        this.trends = trends;
    }

    @Override
    public final Object invoke(Object view, Object row, Object position) {
        TrendsRowBinding binding = (TrendsRowBinding) view;
        String country = ((TrendsModelCountries) row).getCountries();
        LinearLayout layout = binding.layout;
        // The transition begins before the visibility change, so that both directions are
        // animated.
        TransitionManager.beginDelayedTransition(layout, new AutoTransition());
        // INVISIBLE counts as open too, so any visibility other than GONE leads to closing.
        if (layout.getVisibility() != View.GONE) {
            layout.setVisibility(View.GONE);
            binding.countryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
            binding.cardView.setStrokeColor(trends.getResources().getColor(R.color.blue_50));
            return null;
        }
        layout.setVisibility(View.VISIBLE);
        binding.countryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
        binding.cardView.setStrokeColor(trends.getResources().getColor(R.color.quantum_grey400));
        // A new Bundle is made on each opening and carries this row's country to the cities
        // screen.
        Bundle args = new Bundle();
        args.putString("setLocation", country);
        // The listener is replaced on each opening, so the button always navigates with the
        // country of the row just opened.
        binding.detailsButton.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_trendsLocation_to_trendsCities, args));
        Ref.ObjectRef<String> countryRef = new Ref.ObjectRef<>();
        // The country reaches DispatchCallback inside a Ref.ObjectRef, the holder type its
        // constructor takes.
        countryRef.element = country;
        ((Task) trends.firestore.collection("mapLocationCache").document(country).get())
                .addOnCompleteListener(new DispatchCallback(binding, 8, trends, countryRef));
        // Both branches return null, so the result carries nothing.
        return null;
    }
}
