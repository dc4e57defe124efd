/*
 * Lists search history strings in a RecyclerView, each row showing a name and a delete button.
 * onCreateViewHolder inflates a row, finds its two child views and stores a new binding on the
 * adapter, which the HistoryViewHolder constructor then copies; onBindViewHolder fills the
 * holder's copy. The shown name is the part of an entry between "[" and "]" when those brackets
 * are present.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;

import app.binding.views.HistoryRowBinding;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class HistoryAdapter extends RecyclerView.Adapter {
    public HistoryRowBinding binding;
    public Function3 listener;
    public ArrayList<String> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // The full entry, brackets included, is what both click listeners receive below.
        String entry = (String) item;
        HistoryAdapter historyAdapter = holder.adapter;
        HistoryRowBinding rowBinding = holder.binding;
        if (rowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rowBinding = null;
        }
        // For "[Paris]x", substringBefore gives "[Paris" and substringAfter then gives "Paris"; a
        // plain "Paris" has neither bracket and is shown whole, since each call returns its
        // fallback argument when the delimiter is missing.
        String name = StringsKt.substringBefore(entry, "]", entry);
        ((MaterialTextView) rowBinding.firstView).setText(StringsKt.substringAfter(name, "[", name));
        ((MaterialTextView) rowBinding.firstView).setOnClickListener(new ItemClickListener(historyAdapter, entry, holder, 0));
        // The holder's binding is read and checked again before wiring the delete button; the two
        // listeners differ only in their final argument, 0 for the text and 1 for the button.
        HistoryRowBinding rowBinding2 = holder.binding;
        if (rowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rowBinding2 = null;
        }
        ((ImageButton) rowBinding2.secondView).setOnClickListener(new ItemClickListener(historyAdapter, entry, holder, 1));
        // As in the autocomplete list, the holder is kept out of reuse once bound.
        holder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search__history_autocomplete_row, viewGroup, false);
        // missingId tracks the lookup in progress so the exception names whichever of the two
        // views is absent.
        int missingId = R.id.primaryRow;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.primaryRow);
        if (materialTextView != null) {
            missingId = R.id.rowHistoryDelete;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.rowHistoryDelete);
            if (imageButton != null) {
                // Stored on the adapter first, since HistoryViewHolder reads its root and binding
                // from this field.
                this.binding = new HistoryRowBinding((LinearLayout) inflate, 23, materialTextView, imageButton);
                return new HistoryViewHolder(this);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
