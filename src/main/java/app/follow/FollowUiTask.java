package app.follow;

import android.view.View;

import app.binding.screens.ScreenLayoutBinding;
import com.welbetec.lifequality.ui.Follow.FollowFragment;

/** Signed-out state of the Follow tab (kind 17): the spinner goes and the login card shows. */
public final class FollowUiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public FollowUiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScreenLayoutBinding binding = ((FollowFragment) owner).binding;
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
    }
}
