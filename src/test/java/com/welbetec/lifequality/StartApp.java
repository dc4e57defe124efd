package com.welbetec.lifequality;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welbetec.lifequality.ui.onboarding.OnboardingActivity;
import com.welbetec.lifequality.ui.onboarding.StartScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app the way the launcher does, lets each screen's
 * delays pass and follows the activities it starts (on the first start's onboarding it goes to the last page and
 * presses its start button, as a user does, so it ends on the Explore tab). For each screen it prints the activity and its
 * visible texts and saves a screenshot under target/screens/. The Geocoding stand-in endpoint runs
 * beside it on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        standin.GeocodeServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.welbetec.lifequality", StartScreen.class.getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int step = 1; intent != null && step <= 5; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            } catch (Throwable e) {
                System.out.println("[start] " + type.getSimpleName() + " could not start: " + e);
                return;
            }
            report(activity, new File(dir, step + "-" + type.getSimpleName() + ".png"), "screen " + step + ": " + type.getSimpleName());
            if (activity instanceof OnboardingActivity) { // as a user does: to the last page, then its start button
                ViewPager2 pager = activity.findViewById(R.id.viewPager);
                pager.setCurrentItem(pager.getAdapter().getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                report(activity, new File(dir, step + "-" + type.getSimpleName() + "-last.png"), "  its last page");
                TextView start = activity.findViewById(R.id.onboard_start);
                System.out.println("[start]   pressing \"" + start.getText() + "\"");
                start.performClick();
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Prints the activity's visible texts and saves a screenshot of it. */
    private static void report(Activity activity, File png, String title) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + title + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("[start]   texts: " + texts);
        System.out.println("[start]   screenshot: " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
