/*
 * Holds one autocomplete row, taking its root view and binding from the adapter's binding field at
 * construction.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.AutocompleteRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AutocompleteViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final AutocompleteAdapter adapter;
    /** The views of this holder's own row. */
    public final AutocompleteRowBinding binding;

    public AutocompleteViewHolder(AutocompleteAdapter adapter) {
        // getBinding runs inside the super call because the superclass needs the root view; it
        // throws if the adapter has no binding yet.
        super(getBinding(adapter).getRoot());
        this.adapter = adapter;
        this.binding = adapter.binding;
    }

    private static AutocompleteRowBinding getBinding(AutocompleteAdapter adapter) {
        AutocompleteRowBinding binding = adapter.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
