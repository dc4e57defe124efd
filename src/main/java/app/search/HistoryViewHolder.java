/*
 * Holds one history row, taking its root layout and binding from the adapter's binding field when
 * constructed, so it must be built right after that field is set.
 */
package app.search;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.HistoryRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryAdapter adapter;
    /** The views of this holder's own row. */
    public final HistoryRowBinding binding;

    public HistoryViewHolder(HistoryAdapter adapter) {
        // getRootView runs inside the super call and throws if the adapter's binding was never
        // set.
        super(getRootView(adapter));
        this.adapter = adapter;
        // Copied so this row keeps its own views after the adapter's field is replaced for the
        // next row.
        this.binding = adapter.binding;
    }

    private static LinearLayout getRootView(HistoryAdapter adapter) {
        HistoryRowBinding callback = adapter.binding;
        if (callback != null) {
            // Every layout variant of the binding keeps its root as a LinearLayout
            switch (callback.type) {
                case 22:
                    return (LinearLayout) callback.root;
                default:
                    return (LinearLayout) callback.root;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
