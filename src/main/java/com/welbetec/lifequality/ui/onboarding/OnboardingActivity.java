package com.welbetec.lifequality.ui.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts the onboarding pages (ViewPagerFragment) on the app's first start; the last page leads to MainActivity. */
public final class OnboardingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ViewPagerFragment()).commit();
        }
    }
}
