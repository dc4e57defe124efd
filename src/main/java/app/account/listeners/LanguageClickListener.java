/*
 * Handles a tap on a language option in the language settings fragment. Mode 0 selects Turkish
 * ("tr") and any other mode selects English ("en"). Either way it passes the code to the
 * fragment's setLanguage, finishes the host activity and starts StartScreen, so the user lands on
 * a new screen after the choice.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.welbetec.lifequality.ui.onboarding.StartScreen;
import com.welbetec.ui.account_other.Settings_Language;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Picks the language: 0 means "tr", and every other value falls to the "en" branch.
     */
    public final int mode;
    public final Settings_Language languageFragment;

    public LanguageClickListener(Settings_Language languageFragment, int mode) {
        this.mode = mode;
        this.languageFragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Settings_Language languageFragment = this.languageFragment;
                // Throws before any language change if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.setLanguage("tr");
                // The language is set before the activity is finished and StartScreen is started,
                // so the choice is stored before the new screen begins.
                languageFragment.requireActivity().finish();
                Intent turkishRestart = new Intent(languageFragment.requireContext(), StartScreen.class);
                languageFragment.startActivity(turkishRestart);
                return;
            default:
                Settings_Language fragment = this.languageFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setLanguage("en");
                fragment.requireActivity().finish();
                Intent englishRestart = new Intent(fragment.requireContext(), StartScreen.class);
                fragment.startActivity(englishRestart);
                return;
        }
    }
}
