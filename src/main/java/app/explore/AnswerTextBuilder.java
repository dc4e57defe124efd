package app.explore;

import com.google.android.material.textview.MaterialTextView;

import app.binding.screens.StatsBinding;

/** Small text helpers of the explore sheet and the survey dialog (R8 had moved them out of their callers). */
public final class AnswerTextBuilder {
    private AnswerTextBuilder() {
    }

    /** A fresh builder for one answer text of the explore sheet; the binding must be there. */
    public static StringBuilder newBuilder(StatsBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return new StringBuilder();
    }

    public static StringBuilder start(StatsBinding binding) {
        return newBuilder(binding);
    }

    /** Shows the dialog's string {@code resId} in {@code view}. */
    public static void setTitle(LocationDialogFragment fragment, int resId, MaterialTextView view) {
        view.setText(fragment.getResources().getString(resId));
    }

    public static void setText(LocationDialogFragment fragment, int resId, MaterialTextView view) {
        setTitle(fragment, resId, view);
    }
}
