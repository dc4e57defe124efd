package app.trends;

import android.view.View;

import app.binding.screens.TrendsBinding;
import com.welbetec.lifequality.ui.Trends.Trends;

/** UI step of the Trends list. kind 0: a country row was added, the spinner goes; kind 1: the held list is shown again. */
public final class TrendsUiTask implements Runnable {
    public final Trends trends;
    public final int kind;

    public TrendsUiTask(Trends trends, int kind) {
        this.trends = trends;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TrendsBinding binding = trends.binding;
        if (binding == null) return;
        binding.loadingBar.setVisibility(View.GONE);
        if (kind == 1) binding.countryList.setVisibility(View.VISIBLE);
    }
}
