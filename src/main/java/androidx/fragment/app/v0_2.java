package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.explore.ExploreUpdateRunnable;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

/**
 * Back press on the explore screen while its search panel is open (R8 placed the class in this package). It starts
 * disabled; tapping the search field enables it, and a back press leaves search mode and disables it again.
 */
public final class v0_2 extends OnBackPressedCallback {
    private final ExploreFragment fragment;

    public v0_2(ExploreFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(fragment, 7));
        setEnabled(false);
    }
}
