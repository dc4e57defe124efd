package app.trends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screens.TrendsRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final TrendsAdapter owner;
    /** The views of this holder's own row. */
    public final TrendsRowBinding binding;
    public CityViewHolder(final TrendsAdapter owner) {
        // Java allows no statements before super, so a static helper fetches the root.
        // owner.binding must already be set at this point.
        super(rootView(owner));
        this.owner = owner;
        this.binding = owner.binding;
    }

    // Root of the adapter's binding; fails if the binding was never set
    private static View rootView(final TrendsAdapter owner) {
        TrendsRowBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.rootLayout;
    }
}
