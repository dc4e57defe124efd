/*
 * Shows the start layout and schedules a follow-up action for later.
 */
package com.welbetec.lifequality.ui.onboarding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DelayedScreenAction;

import com.welbetec.lifequality.R;

import com.welbetec.lifequality.BaseActivity;

public final class StartScreen extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        // onCreate runs on the main thread, so myLooper() gives the main looper and the action
        // runs there after 1000 ms.
        new Handler(Looper.myLooper()).postDelayed(new DelayedScreenAction(this, 24), 1000);
    }
}
