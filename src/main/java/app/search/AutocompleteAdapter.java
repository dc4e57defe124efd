/*
 * Shows place autocomplete predictions in a RecyclerView, one row per entry of items.
 * onCreateViewHolder inflates a row, looks up its three child views into a fresh binding stored on
 * the adapter, and builds an AutocompleteViewHolder, which copies that binding while it is still
 * current. onBindViewHolder then reads the prediction at the given position and fills that
 * holder's own views, not the adapter's latest binding.
 */
package app.search;

import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;

import app.binding.views.AutocompleteRowBinding;

import app.follow.ClickListener;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class AutocompleteAdapter extends RecyclerView.Adapter {
    /**
     * Replaced on every onCreateViewHolder call; each holder keeps the one of its own row.
     */
    public AutocompleteRowBinding binding;
    public Function2 listener;
    public ArrayList<AutocompletePrediction> items;

    @Override
    public final int getItemCount() {
        // The row count is the size of items, so items has to be assigned before RecyclerView
        // first asks for a count.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AutocompleteViewHolder holder = (AutocompleteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final AutocompletePrediction autocompletePrediction = (AutocompletePrediction) item;
        // The holder's own adapter and binding are used because this adapter's binding field may
        // by now point at the most recently created row.
        AutocompleteAdapter autocompleteAdapter = holder.adapter;
        AutocompleteRowBinding rowBinding = holder.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment below is
        // never reached and a holder without a binding fails here.
        if (rowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rowBinding = null;
        }
        ((MaterialTextView) rowBinding.firstView).setText(autocompletePrediction.getPrimaryText((CharacterStyle) null).toString());
        ((MaterialTextView) rowBinding.thirdView).setHint(autocompletePrediction.getSecondaryText((CharacterStyle) null).toString());
        ((LinearLayout) rowBinding.secondView).setOnClickListener(new ClickListener(autocompleteAdapter, autocompletePrediction, holder, 2));
        // Once bound, the holder is marked not recyclable, so RecyclerView does not reuse this row
        // and its click listener for another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row to the parent
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_autocomplete_row, viewGroup, false);
        // missingId is updated before each lookup so the exception at the end names the first
        // absent view; if primaryRow exists but searchTxtClick does not, the message names
        // searchTxtClick.
        int missingId = R.id.primaryRow;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.primaryRow);
        if (materialTextView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = R.id.searchTxtClick;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchTxtClick);
            if (linearLayout2 != null) {
                missingId = R.id.secondaryRow;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.secondaryRow);
                if (materialTextView2 != null) {
                    // The binding goes on the adapter field first because the holder constructor
                    // reads it from there.
                    this.binding = new AutocompleteRowBinding(linearLayout, materialTextView, linearLayout2, materialTextView2, 9);
                    Intrinsics.checkNotNullExpressionValue(viewGroup.getContext().getSharedPreferences("SearchHistory", 0), "getSharedPreferences(...)");
                    return new AutocompleteViewHolder(this);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
