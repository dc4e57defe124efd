package androidx.activity;

import android.content.Intent;

import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.ui.onboarding.StartScreen;

/** Posted actions of the app's screens, picked by kind. */
public final class d_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                // The splash has shown: open the main screen and close the splash.
                StartScreen startScreen = (StartScreen) owner;
                startScreen.startActivity(new Intent(startScreen, MainActivity.class));
                startScreen.finish();
                return;
            }
            default:
                return;
        }
    }
}
