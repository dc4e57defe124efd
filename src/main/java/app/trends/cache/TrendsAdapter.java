package app.trends.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import java.util.ArrayList;

import app.binding.screens.TrendsRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Adapter for the trends list. Each row is one TrendsModelCountries entry shown with the
 * fragment_trends_row layout. It extends the raw RecyclerView.Adapter, so the compiler does not
 * check the holder and item types. onBindViewHolder casts both instead.
 */
public final class TrendsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the views of the row most recently inflated by onCreateViewHolder, and every call
     * there replaces it; the holder built there keeps them. It stays null until the first row has
     * been created.
     */
    public TrendsRowBinding binding;
    public Function3 callback;
    /**
     * Raw list read by position. Every element must be a TrendsModelCountries, or the cast in
     * onBindViewHolder throws ClassCastException. It must be non-null before RecyclerView first
     * asks for the item count.
     */
    public ArrayList items;

    /**
     * The count bounds the positions RecyclerView passes to onBindViewHolder, and an empty list
     * yields zero rows to bind. A null list throws NullPointerException here.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Shows one item's country name and wires the two click listeners for that item. It can run
     * more than once for the same holder, so every listener is set again on each call and none is
     * left over from an earlier bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds CityViewHolder, so this
        // cast holds. A null holder also passes the cast and reaches the parameter check on the
        // next line.
        CityViewHolder cityViewHolder = (CityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cityViewHolder, "holder");
        // The position lies in the range 0 to getItemCount() - 1, so the list must not change size
        // without the adapter being notified.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final TrendsModelCountries trendsModelCountries = (TrendsModelCountries) obj;
        // The binding is the holder's own row
        TrendsAdapter trendsAdapter = cityViewHolder.owner;
        final TrendsRowBinding cityItemBinding = cityViewHolder.binding;
        // A null binding ends the bind here, before any of the field reads below.
        if (cityItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // If the helper call returns instead of throwing, throw null still raises a
            // NullPointerException. Execution therefore never reaches the field reads with a null
            // binding.
            throw null;
        }
        // A null country name leaves the text view empty, because TextView.setText treats null as
        // empty text.
        String countries1 = trendsModelCountries.getCountries();
        MaterialTextView materialTextView = cityItemBinding.countryText;
        materialTextView.setText(countries1);

        final CityViewHolder cityViewHolder2 = cityViewHolder;
        // Both listeners capture this item and this holder. They are set on every bind, so a row
        // that is bound again never keeps a listener pointing at its previous item. The last
        // argument is the only difference between them: 0 for the country text, 1 for the details
        // button.
        materialTextView.setOnClickListener(new CityRowClickListener(trendsAdapter, cityItemBinding, trendsModelCountries, cityViewHolder2, 0));
        cityItemBinding.detailsButton.setOnClickListener(new CityRowClickListener(trendsAdapter, cityItemBinding, trendsModelCountries, cityViewHolder2, 1));
        // A holder marked non-recyclable is not put back into the recycled view pool when it
        // leaves the screen. Rows that come into view are therefore built by onCreateViewHolder,
        // which assigns a fresh binding each time.
        cityViewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with the parent's context gives the row the parent's theme, and the Material
        // widgets in the layout take their styling from it.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i11 = R.layout.fragment_trends_row;
        // Passing the parent with attachToRoot false lets the layout's root take LayoutParams from
        // the RecyclerView without being added to it. RecyclerView attaches the view itself and
        // rejects a view that is already attached when the holder is created.
        View view = from.inflate(i11, viewGroup, false);
        // The layout's root element must be a LinearLayout. Any other root makes this cast throw
        // ClassCastException before the lookups start.
        LinearLayout rootLayout = (LinearLayout) view;
        // Each required child is looked up in turn; missingId names the first one not found
        int missingId = R.id.comment_notcomments;
        // Some views, this card among them, are only checked for presence and not kept. They must
        // exist in the layout but are not passed to TrendsRowBinding. These include the
        // ratingbar_text view of each category, both toptitle texts, trends_lastupdate, trends_ll,
        // trends_status, trends_total_opinions_user and trends_view. The rest are held in locals
        // until the constructor call at the end.
        if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.comment_notcomments)) != null) {
            missingId = R.id.trends_air_ratingbar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar);
            if (ratingBar != null) {
                missingId = R.id.trends_air_ratingbar_text;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar_text)) != null) {
                    missingId = R.id.trends_air_ratingbar_txt;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar_txt);
                    if (materialTextView != null) {
                        missingId = R.id.trends_air_user;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_user);
                        if (materialTextView2 != null) {
                            // Example: with trends_cardview absent from the layout, the first five
                            // lookups succeed. missingId is R.id.trends_cardview when its lookup
                            // returns null, and control falls straight through to the throw at the
                            // end. The message then ends in "id/trends_cardview".
                            missingId = R.id.trends_cardview;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.trends_cardview);
                            if (materialCardView != null) {
                                missingId = R.id.trends_city_details_toptitle_btn;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_btn);
                                if (materialButton != null) {
                                    missingId = R.id.trends_city_details_toptitle_desc;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_desc)) != null) {
                                        missingId = R.id.trends_city_details_toptitle_text;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_text)) != null) {
                                            missingId = R.id.trends_economic_ratingbar;
                                            RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar);
                                            if (ratingBar2 != null) {
                                                missingId = R.id.trends_economic_ratingbar_text;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar_text)) != null) {
                                                    missingId = R.id.trends_economic_ratingbar_txt;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar_txt);
                                                    if (materialTextView3 != null) {
                                                        missingId = R.id.trends_economic_user;
                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_user);
                                                        if (materialTextView4 != null) {
                                                            missingId = R.id.trends_healt_ratingbar;
                                                            RatingBar ratingBar3 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar);
                                                            if (ratingBar3 != null) {
                                                                missingId = R.id.trends_healt_ratingbar_text;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar_text)) != null) {
                                                                    missingId = R.id.trends_healt_ratingbar_txt;
                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar_txt);
                                                                    if (materialTextView5 != null) {
                                                                        missingId = R.id.trends_healt_user;
                                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_user);
                                                                        if (materialTextView6 != null) {
                                                                            missingId = R.id.trends_lastupdate;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_lastupdate)) != null) {
                                                                                missingId = R.id.trends_lastupdate_loading_prg;
                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_lastupdate_loading_prg);
                                                                                if (progressBar != null) {
                                                                                    missingId = R.id.trends_lastupdate_total;
                                                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_lastupdate_total);
                                                                                    if (materialTextView7 != null) {
                                                                                        missingId = R.id.trends_life_ratingbar;
                                                                                        RatingBar ratingBar4 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar);
                                                                                        if (ratingBar4 != null) {
                                                                                            missingId = R.id.trends_life_ratingbar_text;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar_text)) != null) {
                                                                                                missingId = R.id.trends_life_ratingbar_txt;
                                                                                                MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar_txt);
                                                                                                if (materialTextView8 != null) {
                                                                                                    missingId = R.id.trends_life_user;
                                                                                                    MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_user);
                                                                                                    if (materialTextView9 != null) {
                                                                                                        missingId = R.id.trends_ll;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.trends_ll)) != null) {
                                                                                                            missingId = R.id.trends_nature_ratingbar;
                                                                                                            RatingBar ratingBar5 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar);
                                                                                                            if (ratingBar5 != null) {
                                                                                                                missingId = R.id.trends_nature_ratingbar_text;
                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar_text)) != null) {
                                                                                                                    missingId = R.id.trends_nature_ratingbar_txt;
                                                                                                                    MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar_txt);
                                                                                                                    if (materialTextView10 != null) {
                                                                                                                        missingId = R.id.trends_nature_user;
                                                                                                                        MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_user);
                                                                                                                        if (materialTextView11 != null) {
                                                                                                                            missingId = R.id.trends_noise_ratingbar;
                                                                                                                            RatingBar ratingBar6 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar);
                                                                                                                            if (ratingBar6 != null) {
                                                                                                                                missingId = R.id.trends_noise_ratingbar_text;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar_text)) != null) {
                                                                                                                                    missingId = R.id.trends_noise_ratingbar_txt;
                                                                                                                                    MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar_txt);
                                                                                                                                    if (materialTextView12 != null) {
                                                                                                                                        missingId = R.id.trends_noise_user;
                                                                                                                                        MaterialTextView materialTextView13 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_user);
                                                                                                                                        if (materialTextView13 != null) {
                                                                                                                                            missingId = R.id.trends_opinions_loading_prg;
                                                                                                                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_opinions_loading_prg);
                                                                                                                                            if (progressBar2 != null) {
                                                                                                                                                missingId = R.id.trends_opinions_status_total;
                                                                                                                                                MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_opinions_status_total);
                                                                                                                                                if (materialTextView14 != null) {
                                                                                                                                                    missingId = R.id.trends_psychologic_ratingbar;
                                                                                                                                                    RatingBar ratingBar7 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar);
                                                                                                                                                    if (ratingBar7 != null) {
                                                                                                                                                        missingId = R.id.trends_psychologic_ratingbar_text;
                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar_text)) != null) {
                                                                                                                                                            missingId = R.id.trends_psychologic_ratingbar_txt;
                                                                                                                                                            MaterialTextView materialTextView15 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar_txt);
                                                                                                                                                            if (materialTextView15 != null) {
                                                                                                                                                                missingId = R.id.trends_psychologic_user;
                                                                                                                                                                MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_user);
                                                                                                                                                                if (materialTextView16 != null) {
                                                                                                                                                                    missingId = R.id.trends_recommendation_ratingbar;
                                                                                                                                                                    RatingBar ratingBar8 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar);
                                                                                                                                                                    if (ratingBar8 != null) {
                                                                                                                                                                        missingId = R.id.trends_recommendation_ratingbar_text;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_text)) != null) {
                                                                                                                                                                            missingId = R.id.trends_recommendation_ratingbar_txt;
                                                                                                                                                                            MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_txt);
                                                                                                                                                                            if (materialTextView17 != null) {
                                                                                                                                                                                missingId = R.id.trends_recommendation_ratingbar_user;
                                                                                                                                                                                MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_user);
                                                                                                                                                                                if (materialTextView18 != null) {
                                                                                                                                                                                    missingId = R.id.trends_recyclerView_expand;
                                                                                                                                                                                    MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recyclerView_expand);
                                                                                                                                                                                    if (materialTextView19 != null) {
                                                                                                                                                                                        missingId = R.id.trends_recyclerView_expand_ll;
                                                                                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trends_recyclerView_expand_ll);
                                                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                                                            missingId = R.id.trends_security_ratingbar;
                                                                                                                                                                                            RatingBar ratingBar9 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar);
                                                                                                                                                                                            if (ratingBar9 != null) {
                                                                                                                                                                                                missingId = R.id.trends_security_ratingbar_text;
                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar_text)) != null) {
                                                                                                                                                                                                    missingId = R.id.trends_security_ratingbar_txt;
                                                                                                                                                                                                    MaterialTextView materialTextView20 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar_txt);
                                                                                                                                                                                                    if (materialTextView20 != null) {
                                                                                                                                                                                                        missingId = R.id.trends_security_user;
                                                                                                                                                                                                        MaterialTextView materialTextView21 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_user);
                                                                                                                                                                                                        if (materialTextView21 != null) {
                                                                                                                                                                                                            missingId = R.id.trends_status;
                                                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_status)) != null) {
                                                                                                                                                                                                                missingId = R.id.trends_total_opinions_loading_prg;
                                                                                                                                                                                                                ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_loading_prg);
                                                                                                                                                                                                                if (progressBar3 != null) {
                                                                                                                                                                                                                    missingId = R.id.trends_total_opinions_status_change;
                                                                                                                                                                                                                    MaterialTextView materialTextView22 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_status_change);
                                                                                                                                                                                                                    if (materialTextView22 != null) {
                                                                                                                                                                                                                        missingId = R.id.trends_total_opinions_status_change_data_input;
                                                                                                                                                                                                                        MaterialTextView materialTextView23 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_status_change_data_input);
                                                                                                                                                                                                                        if (materialTextView23 != null) {
                                                                                                                                                                                                                            missingId = R.id.trends_total_opinions_user;
                                                                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_user)) != null) {
                                                                                                                                                                                                                                missingId = R.id.trends_total_ratingbar;
                                                                                                                                                                                                                                RatingBar ratingBar10 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar);
                                                                                                                                                                                                                                if (ratingBar10 != null) {
                                                                                                                                                                                                                                    missingId = R.id.trends_total_ratingbar_text;
                                                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_text)) != null) {
                                                                                                                                                                                                                                        missingId = R.id.trends_total_ratingbar_txt;
                                                                                                                                                                                                                                        MaterialTextView materialTextView24 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_txt);
                                                                                                                                                                                                                                        if (materialTextView24 != null) {
                                                                                                                                                                                                                                            missingId = R.id.trends_total_ratingbar_user;
                                                                                                                                                                                                                                            MaterialTextView materialTextView25 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_user);
                                                                                                                                                                                                                                            if (materialTextView25 != null) {
                                                                                                                                                                                                                                                missingId = R.id.trends_transport_ratingbar;
                                                                                                                                                                                                                                                RatingBar ratingBar11 = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar);
                                                                                                                                                                                                                                                if (ratingBar11 != null) {
                                                                                                                                                                                                                                                    missingId = R.id.trends_transport_ratingbar_text;
                                                                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar_text)) != null) {
                                                                                                                                                                                                                                                        missingId = R.id.trends_transport_ratingbar_txt;
                                                                                                                                                                                                                                                        MaterialTextView materialTextView26 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar_txt);
                                                                                                                                                                                                                                                        if (materialTextView26 != null) {
                                                                                                                                                                                                                                                            missingId = R.id.trends_transport_user;
                                                                                                                                                                                                                                                            MaterialTextView materialTextView27 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_user);
                                                                                                                                                                                                                                                            if (materialTextView27 != null) {
                                                                                                                                                                                                                                                                missingId = R.id.trends_view;
                                                                                                                                                                                                                                                                // This is the last of the 63 lookups. Only when all
                                                                                                                                                                                                                                                                // of them have succeeded does the code reach the
                                                                                                                                                                                                                                                                // binding assignment.
                                                                                                                                                                                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.trends_view)) != null) {
                                                                                                                                                                                                                                                                    // The arguments are positional, and most of them
                                                                                                                                                                                                                                                                    // share the type MaterialTextView or RatingBar.
                                                                                                                                                                                                                                                                    // Swapping two of them still compiles but wires the
                                                                                                                                                                                                                                                                    // wrong views, so the order must follow the
                                                                                                                                                                                                                                                                    // TrendsRowBinding constructor. There are 45
                                                                                                                                                                                                                                                                    // arguments: the root plus the 44 views that were
                                                                                                                                                                                                                                                                    // kept. The 19 views that were only checked are not
                                                                                                                                                                                                                                                                    // among them. This is the only place binding is
                                                                                                                                                                                                                                                                    // assigned, so a failed inflation leaves the
                                                                                                                                                                                                                                                                    // previous binding in place.
                                                                                                                                                                                                                                                                    this.binding = new TrendsRowBinding(rootLayout, ratingBar, materialTextView, materialTextView2, materialCardView, materialButton, ratingBar2, materialTextView3, materialTextView4, ratingBar3, materialTextView5, materialTextView6, progressBar, materialTextView7, ratingBar4, materialTextView8, materialTextView9, ratingBar5, materialTextView10, materialTextView11, ratingBar6, materialTextView12, materialTextView13, progressBar2, materialTextView14, ratingBar7, materialTextView15, materialTextView16, ratingBar8, materialTextView17, materialTextView18, materialTextView19, linearLayout, ratingBar9, materialTextView20, materialTextView21, progressBar3, materialTextView22, materialTextView23, ratingBar10, materialTextView24, materialTextView25, ratingBar11, materialTextView26, materialTextView27);
                                                                                                                                                                                                                                                                    // The holder receives the adapter, not the row's
                                                                                                                                                                                                                                                                    // views. onBindViewHolder reaches the row through
                                                                                                                                                                                                                                                                    // owner.binding.
                                                                                                                                                                                                                                                                    return new CityViewHolder(this);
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
        // Reached only when some lookup returned null, since every path where all lookups succeed
        // returns at the holder creation above. getResourceName gives the name in
        // package:type/entry form, so the name ends in "id/trends_status" if that view was the
        // first one missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
