package app.explore;

import com.google.android.material.textview.MaterialTextView;

import app.binding.screens.StatsBinding;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;

/** Small text helpers of the explore sheet and the survey dialog. */
public final class AnswerTextBuilder {
    private AnswerTextBuilder() {
    }

    /** A fresh builder for one answer text of the explore sheet; the binding must be there. */
    public static StringBuilder newBuilder(StatsBinding binding) {
        Intrinsics.checkNotNull(binding);
        return new StringBuilder();
    }

    /** builder + text + separator + the string resource, e.g. "answer place district". */
    public static String buildText(StringBuilder builder, String text, char separator, ExploreFragment fragment, int resId) {
        return builder.append(text).append(separator).append(fragment.getResources().getString(resId)).toString();
    }

    /** Shows the dialog's string {@code resId} in {@code view}. */
    public static void setText(LocationDialogFragment fragment, int resId, MaterialTextView view) {
        view.setText(fragment.getResources().getString(resId));
    }
}
