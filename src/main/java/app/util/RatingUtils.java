// Stands in for the shrunk helpers the callers name RatingUtils (see util.RatingUtils).
package app.util;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

public final class RatingUtils {
    public static void postAction(ExploreFragment fragment, int kind, FragmentActivity activity) {
        util.RatingUtils.runUiAction(fragment, kind, activity);
    }

    public static android.transition.AutoTransition createTransition(Object binding) {
        return util.RatingUtils.newTransition(binding);
    }

    public static java.time.ZonedDateTime atZone(String zone, java.time.Instant instant) {
        return util.RatingUtils.atZone(zone, instant);
    }
}
