package app.explore;

import androidx.activity.OnBackPressedCallback;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

/**
 * Back press on the explore screen while its search panel is open. It starts disabled; tapping the search field
 * enables it, and a back press leaves search mode and disables it again.
 */
public final class SearchBackPressedCallback extends OnBackPressedCallback {
    private final ExploreFragment fragment;

    public SearchBackPressedCallback(ExploreFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(fragment, 7));
        setEnabled(false);
    }
}
