package app.trends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screens.ReviewDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

/** Holder of one TrendsCities row; like CityViewHolder, it keeps the adapter's latest binding, its row, as its own. */
public final class TrendsCityViewHolder extends RecyclerView.ViewHolder {
    public final TrendsCitiesAdapter owner;
    /** The views of this holder's own row. */
    public final ReviewDetailsBinding binding;

    public TrendsCityViewHolder(final TrendsCitiesAdapter owner) {
        super(rootView(owner));
        this.owner = owner;
        this.binding = owner.binding;
    }

    private static View rootView(final TrendsCitiesAdapter owner) {
        ReviewDetailsBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.rootLayout;
    }
}
