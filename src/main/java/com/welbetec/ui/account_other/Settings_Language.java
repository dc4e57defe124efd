package com.welbetec.ui.account_other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

import app.account.listeners.LanguageClickListener;

/** Language choice (Turkish or English); MainActivity applies lq_appsettings "Language" when the app restarts. */
public final class Settings_Language extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings_language, container, false);
        root.findViewById(R.id.turkish_button).setOnClickListener(new LanguageClickListener(this, 0));
        root.findViewById(R.id.english_button).setOnClickListener(new LanguageClickListener(this, 1));
        return root;
    }

    public void setLanguage(String language) {
        // commit, not apply: the app restarts right after and reads the value at once.
        requireActivity().getSharedPreferences("lq_appsettings", 0).edit().putString("Language", language).commit();
    }
}
