/*
 * Inflates the feedback form and hands its send button an ActionClickListener of kind 2, built
 * with this fragment and the form's root view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.welbetec.ui.account_other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.screens.FeedbackBinding;
import app.explore.ActionClickListener;

/** Feedback: a subject and a message sent by email (ActionClickListener, kind 2). */
public final class Feedback extends Fragment {
    public FeedbackBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedbackBinding.inflate(inflater, container);
        binding.sendButton.setOnClickListener(new ActionClickListener(2, this, binding.root));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so the listener and any late callback must not count on binding
        // after this.
        binding = null;
    }
}
