// Stands in for the shrunk helpers the callers name RatingUtils (see util.RatingUtils).
package rating;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

public final class RatingUtils {
    public static void showRatingPrompt(ExploreFragment fragment, int kind, FragmentActivity activity) {
        util.RatingUtils.runUiAction(fragment, kind, activity);
    }
}
