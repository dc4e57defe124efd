package app.follow;

import android.view.View;

import app.binding.screens.ScreenLayoutBinding;
import com.welbetec.lifequality.ui.Follow.FollowFragment;

/** Signed-out state of the Follow tab: the spinner goes and the login card shows. */
public final class FollowUiTask implements Runnable {
    public final FollowFragment fragment;

    public FollowUiTask(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ScreenLayoutBinding binding = fragment.binding;
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
    }
}
