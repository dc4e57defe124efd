package app.explore;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

/**
 * Bottom-sheet callback of the explore screen. Kind 2, on the statistics sheet: when the
 * user swipes the sheet away, the screen goes to the same state a map tap gives (setProgressVisible(true) hides the sheet
 * and the map buttons), so the buttons follow the sheet.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ExploreFragment fragment;
    public final int kind;

    public SheetStateCallback(ExploreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (kind == 2 && newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.setProgressVisible(true);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
