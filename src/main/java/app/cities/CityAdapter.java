/*
 * Shows a list of city markers in a RecyclerView. Each row holds the city name, its total rating
 * as stars and as text, a shortened opinion count, and a trend for new opinions, plus buttons that
 * hand the city to callbacks or share it. onCreateViewHolder inflates and checks a row layout and
 * stores its binding. onBindViewHolder then fills that row from the MarkerModel at its position
 * and attaches the click handlers. Callers must set cities before the list is laid out. The select
 * and details listeners may be left null, in which case their buttons do nothing.
 */
package app.cities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.screens.CityRowBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.follow.ClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each onCreateViewHolder call puts the newly inflated row in the binding field, where its holder
 * takes it; rows are bound through their holder's binding.
 */
public final class CityAdapter extends RecyclerView.Adapter {
    /**
     * Row binding from the most recent onCreateViewHolder call. CityRowViewHolder copies it, and
     * the bind and click code read Context and resources through it, so it must be set before any
     * holder is built.
     */
    public CityRowBinding binding;
    /**
     * MarkerModel items, one per row in list order. onBindViewHolder casts each element, so any
     * other type fails there, and the list must be non-null before getItemCount runs.
     */
    public ArrayList cities;
    /**
     * Called with the city id, its position and the adapter's binding when the write button is
     * clicked; when null, that click does nothing.
     */
    public Function3 detailsListener;
    public Function3 shareListener;
    /**
     * Called with the city's position and the adapter's binding when the see-details button is
     * clicked; when null, that click does nothing.
     */
    public Function2 selectListener;

    // Shortens large counts with a K, M or B suffix.
    public static String formatCount(long count) {
        // Thresholds are checked from largest down, so each count gets the biggest suffix it
        // reaches, with two decimals: 1234 gives "1.23K", 2500000 gives "2.50M" and 999 stays
        // "999". Negative counts never reach a threshold, so -5000 prints as "-5000".
        String string;
        if (count >= 1000000000L) {
            // No locale is passed, so the decimal separator follows the device default, unlike the
            // rating text in onBindViewHolder, which fixes Locale.ENGLISH.
            string = String.format("%.2fB", Arrays.copyOf(new Object[]{Double.valueOf((double)count / 1.0E9)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            return string;
        }
        if (count >= 1000000L) {
            string = String.format("%.2fM", Arrays.copyOf(new Object[]{Double.valueOf((double)count / 1000000.0)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            return string;
        }
        if (count >= 1000L) {
            string = String.format("%.2fK", Arrays.copyOf(new Object[]{Double.valueOf((double)count / 1000.0)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            return string;
        }
        return String.valueOf(count);
    }

    /**
     * Returns the stored row binding and throws an uninitialized-property exception if
     * onCreateViewHolder has not stored one yet.
     */
    public final CityRowBinding getBinding() {
        CityRowBinding cityRowBinding = this.binding;
        if (cityRowBinding != null) {
            return cityRowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("markerRowBindingFragmentAllcitiesRowBinding");
        // Unreachable, because the call above always throws; this statement only ends the method
        // without a return value.
        throw null;
    }

    @Override
    public final int getItemCount() {
        // One row per city, so the list must not be null when RecyclerView asks for the count.
        return this.cities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CityRowViewHolder holder = (CityRowViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object object = this.cities.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        MarkerModel markerModel = (MarkerModel)object;
        CityAdapter cityAdapter = holder.adapter;
        // Row views are written through the holder's own binding, so each row shows its own city;
        // only Context and resources are read through the adapter's shared binding.
        CityRowBinding cityRowBinding = holder.binding;
        cityRowBinding.allCitiesCity.setText(markerModel.getCity());
        // Each of the three loading spinners is hidden (8 is View.GONE) and its value view is
        // shown (0 is View.VISIBLE), so a bound row never shows a loading state.
        cityRowBinding.allCitiesTotalRatingLoadingPrg.setVisibility(8);
        cityRowBinding.allCitiesTotalRatingbar.setVisibility(0);
        cityRowBinding.allCitiesTotalRatingbar.setRating((float)markerModel.getTotalRating());
        cityRowBinding.allCitiesTotalRatingbarTxt.setVisibility(0);
        // Rounds to one decimal with Locale.ENGLISH so the decimal point is always a dot and
        // Float.parseFloat accepts it. The parse and String.valueOf then print 3.456 as "3.5" and
        // 4 as "4.0".
        String rating = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{markerModel.getTotalRating()}, 1));
        Intrinsics.checkNotNullExpressionValue(rating, "format(locale, format, *args)");
        cityRowBinding.allCitiesTotalRatingbarTxt.setText(String.valueOf(Float.parseFloat(rating)));
        cityRowBinding.allCitiesTotalOpinionsLoadingPrg.setVisibility(8);
        cityRowBinding.allCitiesTotalOpinionsStatusTxt.setVisibility(0);
        cityRowBinding.allCitiesTotalOpinionsStatusTxt.setText(CityAdapter.formatCount(markerModel.getTotalOpinions()));
        cityRowBinding.allCitiesNewOpinionsLoadingPrg.setVisibility(8);
        cityRowBinding.allCitiesNewOpinionsStatusChangeTxt.setVisibility(0);
        cityRowBinding.allCitiesNewOpinionsStatusChangeTxt.setText(String.valueOf(markerModel.getDataSetDifference()));
        cityRowBinding.allCitiesNewOpinionsStatusChangeDataInput.setVisibility(0);
        // Compares the change in opinions with the exchange-rate value. Equal gives the flat icon
        // and fixed text, greater gives the up icon and input text, and smaller gives the down
        // icon and decline text. Every branch writes the change through formatCount, so 1500 shows
        // as "1.50K".
        if (markerModel.getDataSetDifference() == markerModel.getDataExchangeRate()) {
            cityRowBinding.allCitiesNewOpinionsStatusChangeTxt.setText(CityAdapter.formatCount(markerModel.getDataSetDifference()));
            MaterialTextView materialTextView = cityRowBinding.allCitiesNewOpinionsStatusChangeTxt;
            // The icon goes at the end (right) of the text; the zeros for left, top and bottom
            // mean no drawable on those sides.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_flat, 0);
            cityRowBinding.allCitiesNewOpinionsStatusChangeDataInput.setText(cityAdapter.getBinding().root.getContext().getResources().getString(R.string.new_opinions_status_fixed));
        } else if (markerModel.getDataSetDifference() > markerModel.getDataExchangeRate()) {
            cityRowBinding.allCitiesNewOpinionsStatusChangeTxt.setText(CityAdapter.formatCount(markerModel.getDataSetDifference()));
            MaterialTextView materialTextView = cityRowBinding.allCitiesNewOpinionsStatusChangeTxt;
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_up, 0);
            cityRowBinding.allCitiesNewOpinionsStatusChangeDataInput.setText(cityAdapter.getBinding().root.getContext().getResources().getString(R.string.new_opinions_status_input));
        } else {
            cityRowBinding.allCitiesNewOpinionsStatusChangeTxt.setText(CityAdapter.formatCount(markerModel.getDataSetDifference()));
            MaterialTextView materialTextView = cityRowBinding.allCitiesNewOpinionsStatusChangeTxt;
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_down, 0);
            cityRowBinding.allCitiesNewOpinionsStatusChangeDataInput.setText(cityAdapter.getBinding().root.getContext().getResources().getString(R.string.new_opinions_status_decline));
        }
        // When isWriteHave is true, the write button is greyed with quantum_grey600 and disabled;
        // otherwise it is enabled.
        if (markerModel.isWriteHave()) {
            cityRowBinding.allCitiesWriteBtn.setTextColor(cityAdapter.getBinding().root.getContext().getResources().getColor(R.color.quantum_grey600));
            cityRowBinding.allCitiesWriteBtn.setEnabled(false);
        } else {
            cityRowBinding.allCitiesWriteBtn.setEnabled(true);
        }
        // Each handler captures this row's MarkerModel, so a click acts on the city shown. In
        // ItemActionListener, ids 0, 1 and 2 pick the select callback, sharing and the details
        // callback.
        cityRowBinding.allCitiesSeeDetailsUpBtn.setOnClickListener(new ItemActionListener(cityAdapter, markerModel, 0));
        cityRowBinding.allCitiesView.setOnClickListener(new ClickListener(cityAdapter, markerModel, holder, 1));
        cityRowBinding.allCitiesShareBtn.setOnClickListener(new ItemActionListener(cityAdapter, markerModel, 1));
        cityRowBinding.allCitiesWriteBtn.setOnClickListener(new ItemActionListener(cityAdapter, markerModel, 2));
        // A non-recyclable holder's views are not reused for another position, so the listeners
        // and button states set here stay with this city.
        holder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies layout params.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.fragment_allcities_row, parent, false);
        // Each required child is looked up in turn, and id always holds the id being checked. When
        // one is missing, the nested ifs fall through to the throw below, which names that id. The
        // card view, total-opinions-user and trends views are only checked for presence and are
        // not passed into the binding.
        int id = R.id.allCities_cardview;
        if ((MaterialCardView)ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.allCities_city;
            MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.allCities_new_opinions_loading_prg;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.allCities_new_opinions_status_change_data_input;
                    MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                    if (materialTextView2 != null) {
                        id = R.id.allCities_new_opinions_status_change_txt;
                        MaterialTextView materialTextView3 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                        if (materialTextView3 != null) {
                            id = R.id.allCitiesSeeDetailsUpBtn;
                            MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                            if (materialButton != null) {
                                id = R.id.allCitiesShareBtn;
                                MaterialButton materialButton2 = (MaterialButton)ViewBindings.findChildViewById(view, id);
                                if (materialButton2 != null) {
                                    id = R.id.allCities_total_opinions_loading_prg;
                                    ProgressBar progressBar2 = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                    if (progressBar2 != null) {
                                        id = R.id.allCities_total_opinions_status_txt;
                                        MaterialTextView materialTextView4 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                        if (materialTextView4 != null) {
                                            id = R.id.allCities_total_opinions_user;
                                            MaterialTextView materialTextView5 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                            if (materialTextView5 != null) {
                                                id = R.id.allCities_total_rating_loading_prg;
                                                ProgressBar progressBar3 = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                                if (progressBar3 != null) {
                                                    id = R.id.allCities_total_ratingbar;
                                                    RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(view, id);
                                                    if (ratingBar != null) {
                                                        id = R.id.allCities_total_ratingbar_txt;
                                                        MaterialTextView materialTextView6 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                        if (materialTextView6 != null) {
                                                            id = R.id.allCities_view;
                                                            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                                            if (materialCardView != null) {
                                                                id = R.id.allCitiesWriteBtn;
                                                                MaterialButton materialButton3 = (MaterialButton)ViewBindings.findChildViewById(view, id);
                                                                if (materialButton3 != null) {
                                                                    // The inflated root must be a LinearLayout; it
                                                                    // becomes the binding's root.
                                                                    LinearLayout linearLayout = (LinearLayout)view;
                                                                    id = R.id.trends_ll;
                                                                    if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                                                                        CityRowBinding cityRowBinding = new CityRowBinding(linearLayout, materialTextView, progressBar, materialTextView2, materialTextView3, materialButton, materialButton2, progressBar2, materialTextView4, progressBar3, ratingBar, materialTextView6, materialCardView, materialButton3);
                                                                        // The binding must be stored before the holder is
                                                                        // constructed, because the CityRowViewHolder
                                                                        // constructor reads it back through getBinding.
                                                                        this.binding = cityRowBinding;
                                                                        return new CityRowViewHolder(this);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; turns the missing id into its resource name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
