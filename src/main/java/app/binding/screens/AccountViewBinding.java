/*
 * Inflates the account screen and looks up each of its views once by id, so callers reach them
 * through final fields instead of searching the view tree again.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetec.lifequality.R;

/** Holds the views of the account screen (fragment_account_open_manager). */
public final class AccountViewBinding {
    /**
     * Typed as plain View, these fields allow click listeners and visibility changes without a
     * cast; anything button-specific needs one.
     */
    public final View root, guestLabel, guestActions, loginButton, createButton, profileButton, donateButton,
            notificationsButton, whatsNewButton, languageButton, questionsButton, feedbackButton, rateButton,
            shareButton, privacyButton, termsButton, logoutButton, deleteButton;
    public final TextView greeting;

    /**
     * findViewById returns null for an id the layout lacks, so a field may be null; greeting's
     * assignment throws ClassCastException if that id names a view that is not a TextView.
     */
    public AccountViewBinding(View root) {
        this.root = root;
        greeting = root.findViewById(R.id.greeting);
        guestLabel = root.findViewById(R.id.guest_label);
        guestActions = root.findViewById(R.id.guest_actions);
        loginButton = root.findViewById(R.id.login_button);
        createButton = root.findViewById(R.id.create_button);
        profileButton = root.findViewById(R.id.profile_button);
        donateButton = root.findViewById(R.id.donate_button);
        notificationsButton = root.findViewById(R.id.notifications_button);
        whatsNewButton = root.findViewById(R.id.whats_new_button);
        languageButton = root.findViewById(R.id.language_button);
        questionsButton = root.findViewById(R.id.questions_button);
        feedbackButton = root.findViewById(R.id.feedback_button);
        rateButton = root.findViewById(R.id.rate_button);
        shareButton = root.findViewById(R.id.share_button);
        privacyButton = root.findViewById(R.id.privacy_button);
        termsButton = root.findViewById(R.id.terms_button);
        logoutButton = root.findViewById(R.id.logout_button);
        deleteButton = root.findViewById(R.id.delete_button);
    }

    public static AccountViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies the layout parameters, while false leaves attaching the root to the
        // caller.
        return new AccountViewBinding(inflater.inflate(R.layout.fragment_account_open_manager, parent, false));
    }
}
