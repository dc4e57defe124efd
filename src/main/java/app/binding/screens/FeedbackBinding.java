/*
 * Inflates the feedback layout and keeps its two text fields and send button in final fields.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/** Holds the views of the feedback screen (fragment_feedback): firstInput is the subject, lastInput the message. */
public final class FeedbackBinding {
    /**
     * sendButton is a plain View, so only View methods such as a click listener apply without a
     * cast.
     */
    public final View root, sendButton;
    public final TextInputLayout firstInput, lastInput;

    public FeedbackBinding(View root) {
        this.root = root;
        firstInput = root.findViewById(R.id.subject_layout);
        lastInput = root.findViewById(R.id.message_layout);
        sendButton = root.findViewById(R.id.send_button);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false: the caller adds the root to parent.
        return new FeedbackBinding(inflater.inflate(R.layout.fragment_feedback, parent, false));
    }
}
