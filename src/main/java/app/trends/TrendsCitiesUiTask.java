package app.trends;

import android.view.View;

import app.binding.screens.CityListBinding;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Trends.TrendsCities;

/** UI step of the TrendsCities list (kind 18): a city row was added, so the spinner goes. */
public final class TrendsCitiesUiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public TrendsCitiesUiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CityListBinding binding = ((TrendsCities) owner).binding;
        if (binding != null) binding.root.findViewById(R.id.location_trendscities_loading_prg).setVisibility(View.GONE);
    }
}
