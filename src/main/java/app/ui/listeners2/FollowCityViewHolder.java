package app.ui.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screens.ReviewSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

/** Holder of one Follow row; its view is the root of the adapter's latest binding. */
public final class FollowCityViewHolder extends RecyclerView.ViewHolder {
    public final FollowCityAdapter adapter;

    public FollowCityViewHolder(final FollowCityAdapter adapter) {
        super(rootView(adapter));
        this.adapter = adapter;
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
