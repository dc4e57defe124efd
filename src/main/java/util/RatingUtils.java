// Stands in for the small helpers the shrinker outlined and the callers name RatingUtils.
package util;

import android.transition.AutoTransition;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import helpers.UiTaskRunner;

public final class RatingUtils {
    /** The instant in the zone; the callers drop the result. */
    public static ZonedDateTime atZone(String zone, Instant instant) {
        return ZonedDateTime.ofInstant(instant, ZoneId.of(zone));
    }

    /** builder + text + separator + the string resource, e.g. "answer place district". */
    public static String buildText(StringBuilder builder, String text, char separator, ExploreFragment fragment, int resId) {
        return builder.append(text).append(separator).append(fragment.getResources().getString(resId)).toString();
    }

    /** The transition the stats sheet animates its expand and collapse with. */
    public static AutoTransition newTransition(Object binding) {
        return new AutoTransition();
    }

    /** Runs the fragment's delayed task of this kind on the UI thread. */
    public static void runUiAction(ExploreFragment fragment, int kind, FragmentActivity activity) {
        UiTaskRunner.post(fragment, kind, activity);
    }

    public static void showMessage(ExploreFragment fragment, int kind, FragmentActivity activity) {
        runUiAction(fragment, kind, activity);
    }
}
