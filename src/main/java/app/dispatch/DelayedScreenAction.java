package app.dispatch;

import android.content.Intent;

import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.ui.onboarding.OnboardingActivity;
import com.welbetec.lifequality.ui.onboarding.StartScreen;

/** Posted actions of the app's screens, picked by kind. */
public final class DelayedScreenAction implements Runnable {
    private final int kind;
    private final Object owner;

    public DelayedScreenAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23:
                // ExploreFragment posts this 20 s after its view is created; it does nothing.
                return;
            case 24: {
                // The splash has shown: open the main screen and close the splash. The first start opens the
                // onboarding pages instead; their last page sets lq_appsettings "onboarded" and opens MainActivity.
                StartScreen startScreen = (StartScreen) owner;
                boolean onboarded = startScreen.getSharedPreferences("lq_appsettings", 0).getBoolean("onboarded", false);
                startScreen.startActivity(new Intent(startScreen, onboarded ? MainActivity.class : OnboardingActivity.class));
                startScreen.finish();
                return;
            }
            default:
                return;
        }
    }
}
