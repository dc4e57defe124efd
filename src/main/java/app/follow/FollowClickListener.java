/*
 * Handles a click on the follow screen in one of two ways, chosen by the mode given at
 * construction: mode 0 starts the login activity through the fragment's loginLauncher, and any
 * other mode opens the system share sheet with an invitation text.
 */
package app.follow;

import android.content.Intent;
import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Follow.FollowFragment;
import com.welbetec.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    // 0 opens the login screen, any other value shares the app
    public final int mode;
    public final FollowFragment fragment;

    public FollowClickListener(FollowFragment followFragment, int mode) {
        this.mode = mode;
        this.fragment = followFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FollowFragment followFragment = this.fragment;
                Intrinsics.checkNotNullParameter(followFragment, "this$0");
                Intent intent = new Intent(followFragment.requireContext(), LoginActivity.class);
                // Launching through loginLauncher instead of startActivity lets the fragment
                // receive the login result.
                followFragment.loginLauncher.launch(intent);
                return;
            default:
                FollowFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // The shared text is the letsgetstarted string, a newline, then the link to the
                // app's store page.
                shareIntent.putExtra("android.intent.extra.TEXT", fragment.getResources().getString(R.string.letsgetstarted) + "\n" + "https://play.google.com/store/apps/details?id=com.welbetec.lifequality");
                shareIntent.setType("text/plain");
                // A null title leaves the chooser with the system default heading.
                fragment.startActivity(Intent.createChooser(shareIntent, null));
                return;
        }
    }
}
