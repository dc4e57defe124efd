// Stands in for the shrunk helpers the callers name RatingUtils (see util.RatingUtils).
package helper;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

public final class RatingUtils {
    public static void launch(ExploreFragment fragment, int kind, FragmentActivity activity) {
        util.RatingUtils.runUiAction(fragment, kind, activity);
    }

    public static java.time.ZonedDateTime atZone(String zone, java.time.Instant instant) {
        return util.RatingUtils.atZone(zone, instant);
    }
}
