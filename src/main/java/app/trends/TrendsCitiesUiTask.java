package app.trends;

import android.view.View;

import app.binding.screens.HeaderBinding;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Trends.TrendsCities;

/** UI step of the TrendsCities list: a city row was added, so the spinner goes. */
public final class TrendsCitiesUiTask implements Runnable {
    public final TrendsCities trendsCities;

    public TrendsCitiesUiTask(TrendsCities trendsCities) {
        this.trendsCities = trendsCities;
    }

    @Override
    public final void run() {
        HeaderBinding binding = trendsCities.binding;
        if (binding != null) binding.root.findViewById(R.id.location_trendscities_loading_prg).setVisibility(View.GONE);
    }
}
