package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.welbetec.lifequality.ui.onboarding.StartScreen;
import com.welbetec.ui.account_other.Settings_Language;
import kotlin.jvm.internal.Intrinsics;

/**
 * Language picker click handler. Mode 0 selects "tr" and any other mode selects "en".
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Settings_Language languageFragment;

    public LanguageClickListener(Settings_Language languageFragment, int variant) {
        this.mode = variant;
        this.languageFragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Settings_Language languageFragment = this.languageFragment;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.setLanguage("tr");
                // The current activity is finished and StartScreen is started fresh after the
                // language is set. The new screen starts only after setLanguage has run.
                languageFragment.requireActivity().finish();
                Intent intent = new Intent(languageFragment.requireContext(), StartScreen.class);
                languageFragment.startActivity(intent);
                return;
            default:
                Settings_Language languageFragment2 = this.languageFragment;
                Intrinsics.checkNotNullParameter(languageFragment2, "this$0");
                languageFragment2.setLanguage("en");
                languageFragment2.requireActivity().finish();
                Intent intent2 = new Intent(languageFragment2.requireContext(), StartScreen.class);
                languageFragment2.startActivity(intent2);
                return;
        }
    }
}
