/*
 * Inflates the donation layout and keeps its goal texts, progress indicator and five donation
 * buttons in final fields.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;

/** Holds the views of the donation screen (activity_subscriber). */
public final class SubscriberBinding {
    /**
     * The five buttons have one field each rather than an array, so code handling them must name
     * each one.
     */
    public final View root, donateButton1, donateButton2, donateButton3, donateButton4, donateButton5;
    public final MaterialTextView goalPercentage, pointsText;
    public final LinearProgressIndicator progressIndicator;

    public SubscriberBinding(View root) {
        this.root = root;
        goalPercentage = root.findViewById(R.id.goal_percentage);
        // A LinearProgressIndicator, whose filled part follows setProgress within its max.
        progressIndicator = root.findViewById(R.id.progress_indicator);
        pointsText = root.findViewById(R.id.points_text);
        donateButton1 = root.findViewById(R.id.donate_button1);
        donateButton2 = root.findViewById(R.id.donate_button2);
        donateButton3 = root.findViewById(R.id.donate_button3);
        donateButton4 = root.findViewById(R.id.donate_button4);
        donateButton5 = root.findViewById(R.id.donate_button5);
    }

    public static SubscriberBinding inflate(LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes get no LayoutParams until it is placed in a
        // container.
        return new SubscriberBinding(inflater.inflate(R.layout.activity_subscriber, null, false));
    }
}
