/*
 * Wraps one city row for CityAdapter. Its constructor takes the row binding the adapter stored
 * just before, using its root as the item view and keeping it for binding data.
 */
package app.cities;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.screens.CityRowBinding;

public final class CityRowViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CityAdapter adapter;
    /** The views of this holder's own row. */
    public final CityRowBinding binding;

    public CityRowViewHolder(CityAdapter cityAdapter) {
        super(cityAdapter.getBinding().root);
        this.adapter = cityAdapter;
        this.binding = cityAdapter.getBinding();
    }
}
