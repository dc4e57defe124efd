package helpers;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import explore.DelayedExploreTask;

/** Runs one of the explore screen's UI updates (a DelayedExploreTask kind) on the main thread. */
public final class UiTaskRunner {
    private UiTaskRunner() {
    }

    public static void post(ExploreFragment fragment, int kind, FragmentActivity activity) {
        activity.runOnUiThread(new DelayedExploreTask(fragment, kind));
    }
}
