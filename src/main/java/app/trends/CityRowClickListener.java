/*
 * Routes a row click to the adapter's callback, choosing the adapter, binding and holder types by
 * an integer kind. The constructor captures everything the click needs, and onClick casts those
 * values for the chosen kind and null-checks each one. It then passes the binding, the item and
 * the holder's layout position to the adapter's three-argument callback, or does nothing when no
 * callback is set. Kinds 0 and 1 take the TrendsAdapter path, and any other value takes the
 * TrendsCitiesAdapter path.
 */
package app.trends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import app.binding.screens.TrendsRowBinding;
import app.binding.screens.ReviewDetailsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class CityRowClickListener implements View.OnClickListener {
    /**
     * Must match the types of the captured objects: 0 or 1 expects TrendsAdapter, TrendsRowBinding
     * and CityViewHolder, and anything else expects TrendsCitiesAdapter, ReviewDetailsBinding and
     * TrendsCityViewHolder; a mismatch only shows up as a ClassCastException when the row is
     * clicked.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Typed as Object because it holds either binding type, depending on kind.
     */
    public final Object binding;
    public final TrendsModelCountries item;
    public final RecyclerView.ViewHolder holder;

    /**
     * Stores values without checking them, so a null argument only fails later, inside onClick.
     */
    public CityRowClickListener(final RecyclerView.Adapter adapter, Object binding, TrendsModelCountries item, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.holder = holder;
    }
    @Override
    public final void onClick(final View view) {
        final TrendsModelCountries item = this.item;
        final RecyclerView.ViewHolder holder = this.holder;
        final Object binding = this.binding;
        final RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            // Java matches case 0 and case 1 first, whatever their order, so only other kinds land
            // here; for example, kind 2 takes this path.
            default: {
                final TrendsCitiesAdapter rowAdapter = (TrendsCitiesAdapter) adapter;
                final ReviewDetailsBinding rowBinding = (ReviewDetailsBinding) binding;
                final TrendsCityViewHolder rowHolder = (TrendsCityViewHolder) holder;
                // Each check throws a NullPointerException carrying the given name if its value is
                // null.
                Intrinsics.checkNotNullParameter(rowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(rowHolder, "this$1");
                // A null callback means the click is ignored.
                final Function3 callback = rowAdapter.callback;
                if (callback != null) {
                    // The layout position reflects the last laid-out list and can differ from the
                    // adapter position while updates are pending.
                    callback.invoke(rowBinding, item, rowHolder.getLayoutPosition());
                    break;
                }
                break;
            }
            case 1: {
                final TrendsAdapter trendsAdapter = (TrendsAdapter) adapter;
                final TrendsRowBinding rowBinding = (TrendsRowBinding) binding;
                final CityViewHolder rowHolder = (CityViewHolder) holder;
                Intrinsics.checkNotNullParameter(trendsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(rowHolder, "this$1");
                final Function3 callback = trendsAdapter.callback;
                if (callback != null) {
                    callback.invoke(rowBinding, item, rowHolder.getLayoutPosition());
                    break;
                }
                break;
            }
            // This body is the same as the one for kind 1.
            case 0: {
                final TrendsAdapter trendsAdapter = (TrendsAdapter) adapter;
                final TrendsRowBinding rowBinding = (TrendsRowBinding) binding;
                final CityViewHolder rowHolder = (CityViewHolder) holder;
                Intrinsics.checkNotNullParameter(trendsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(rowHolder, "this$1");
                final Function3 callback = trendsAdapter.callback;
                if (callback != null) {
                    callback.invoke(rowBinding, item, rowHolder.getLayoutPosition());
                    break;
                }
                break;
            }
        }
    }
}
