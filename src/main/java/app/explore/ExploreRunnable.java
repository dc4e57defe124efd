/*
 * Applies a place lookup result to the explore sheet. It hides the loading spinners, shows the
 * place and country labels, and fills them from the strings given at construction. When zoomed is
 * set, the place label gets a fixed message instead, the share button is disabled, and the info
 * count shows a no-data text.
 */
package app.explore;

import android.view.View;
import android.widget.TextView;
import app.binding.screens.StatsBinding;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the explore sheet's place labels: owner is the fragment, and text and extra are the
 * label strings.
 */
public final class ExploreRunnable implements Runnable {

    // 0: updates the explore screen
    public final int mode;
    public final Object owner;
    public final Object extra;
    /**
     * True selects the fixed-text branch, in which text is never read.
     */
    public boolean zoomed;
    public final Object text;

    public ExploreRunnable(ExploreFragment fragment, boolean zoomed, String text2, String text3) {
        this.mode = 0;
        this.owner = fragment;
        this.zoomed = zoomed;
        this.text  = text2;
        this.extra = text3;
    }

    @Override
    public final void run() {
        // The only constructor sets mode to 0, so case 0 is the only branch that ever runs.
        switch (mode) {
            case 0: {
                ExploreFragment fragment = (ExploreFragment) owner;

                StatsBinding b1 = fragment.statsBinding;
                // Each view is read through statsBinding again. If the binding is null,
                // checkNotNull throws at the first view, and nothing after it changes. Visibility
                // 8 is View.GONE and 0 is View.VISIBLE.
                View progress = b1 != null ? b1.locationLoadingPrg : null;
                Intrinsics.checkNotNull(progress);
                progress.setVisibility(8);
                StatsBinding b2 = fragment.statsBinding;
                TextView label = b2 != null ? b2.bottomSearchThoroughfareId : null;
                Intrinsics.checkNotNull(label);
                label.setVisibility(0);

                // The zoomed branch changes five views, while the other branch only sets the place
                // label's text.
                if (zoomed) {
                    StatsBinding b3 = fragment.statsBinding;
                    Intrinsics.checkNotNull(b3);
                    b3.sharePeopleReviewsBtn.setEnabled(false);
                    StatsBinding b4 = fragment.statsBinding;
                    TextView zoomLabel = b4 != null ? b4.bottomSearchThoroughfareId : null;
                    Intrinsics.checkNotNull(zoomLabel);
                    zoomLabel.setText(fragment.getResources().getString(R.string.mapOnZoom));
                    StatsBinding b5 = fragment.statsBinding;
                    Intrinsics.checkNotNull(b5);
                    b5.locationaboutLoadingPrg.setVisibility(8);

                    StatsBinding b6 = fragment.statsBinding;
                    Intrinsics.checkNotNull(b6);
                    b6.exploreLocationInfoCount.setVisibility(0);
                    StatsBinding b7 = fragment.statsBinding;
                    Intrinsics.checkNotNull(b7);
                    b7.exploreLocationInfoCount.setText(fragment.getResources().getString(R.string.noDataCount));
                } else {
                    StatsBinding b3 = fragment.statsBinding;
                    TextView textLabel = b3 != null ? b3.bottomSearchThoroughfareId : null;
                    Intrinsics.checkNotNull(textLabel);
                    textLabel.setText((String) this.text);
                }

                // These last steps run after either branch, so the top spinner is hidden and
                // searchCountryCity shows extra whether or not zoomed is set.
                StatsBinding b8 = fragment.statsBinding;
                Intrinsics.checkNotNull(b8);
                b8.locationTopAboutLoadingPrg.setVisibility(8);
                StatsBinding b9 = fragment.statsBinding;
                View countView = b9 != null ? b9.searchCountryCity : null;
                Intrinsics.checkNotNull(countView);
                countView.setVisibility(0);
                StatsBinding b10 = fragment.statsBinding;
                TextView countLabel = b10 != null ? b10.searchCountryCity : null;
                Intrinsics.checkNotNull(countLabel);
                countLabel.setText((String) this.extra);
                return;
            }
        }
    }
}
