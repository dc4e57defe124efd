package app.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screens.ReviewSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

/** Holder of one Follow row; it keeps the adapter's latest binding, its row, as its own. */
public final class FollowCityViewHolder extends RecyclerView.ViewHolder {
    public final FollowCityAdapter adapter;
    /** The views of this holder's own row. */
    public final ReviewSummaryBinding binding;

    public FollowCityViewHolder(final FollowCityAdapter adapter) {
        super(rootView(adapter));
        this.adapter = adapter;
        this.binding = adapter.binding;
    }

    private static View rootView(final FollowCityAdapter adapter) {
        ReviewSummaryBinding binding = adapter.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.rootLayout;
    }
}
