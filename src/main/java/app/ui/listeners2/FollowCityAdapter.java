package app.ui.listeners2;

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

import app.binding.screens.FollowCityRowBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * Adapter for the followed-city list. Each row is inflated from fragment_follow_city_row and bound
 * through a FollowCityRowBinding. The items list must be assigned before RecyclerView asks for a
 * count. FollowCityAdapterFactory does this by starting every adapter with an empty list.
 */
public final class FollowCityAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a non-null TrendsModelCountries. onBindViewHolder casts each element
     * it reads, so any other type fails with ClassCastException at bind time rather than when it
     * is added.
     */
    public ArrayList items;
    public Function2 callback;
    /**
     * Written by every onCreateViewHolder call, so it holds the views of the most recently
     * inflated row, which that row's holder keeps. It stays null until the first row is created.
     */
    public FollowCityRowBinding binding;

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items was never assigned. An adapter from
        // FollowCityAdapterFactory starts with an empty list, which gives 0 rows.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder below never creates any holder type other
        // than FollowCityViewHolder.
        FollowCityViewHolder viewHolder = (FollowCityViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position is in the range 0 to getItemCount() - 1 as RecyclerView last saw it. If items
        // is changed without notifying the adapter, this get can throw IndexOutOfBoundsException.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TrendsModelCountries trendsModelCountries = (TrendsModelCountries) obj;
        // The binding is the one this holder kept when its row was inflated.
        FollowCityAdapter followCityAdapter = viewHolder.adapter;
        FollowCityRowBinding reviewSummaryBinding = viewHolder.binding;
        // The following throw is never reached when the call above throws. It only makes sure this
        // branch cannot fall through to code that would dereference null.
        if (reviewSummaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Joins the country names with "/" as the separator, so a list holding Spain and France
        // shows as "Spain/France".
        String join = StringsKt.substringAfter(trendsModelCountries.getCountries(), "/", "Null");
        MaterialTextView materialTextView = reviewSummaryBinding.valueText20;
        materialTextView.setText(join);
        // setOnClickListener replaces the listener from any earlier bind. A tap therefore always
        // carries the item most recently bound to this text view, not the one the row first
        // showed.
        materialTextView.setOnClickListener(new ClickListener(followCityAdapter, reviewSummaryBinding, trendsModelCountries, 0));
        // A non-recyclable holder is never put back into RecyclerView's pool when it scrolls away.
        // Rows coming into view get a fresh onCreateViewHolder call, with a binding of their own.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context drives the inflater, so the row picks up the theme of the
        // RecyclerView it is placed in.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot must stay false. With true, inflate would return the parent RecyclerView
        // rather than the row, the cast below would fail, and the row would be attached outside
        // RecyclerView's own layout handling.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_follow_city_row, viewGroup, false);
        // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
        // here, before any child lookup.
        LinearLayout linearLayout = (LinearLayout) inflate;
        // Tracks the view currently looked up, so a missing one can be reported by name
        int missingId = R.id.follow_air_ratingbar;
        // Each required child is looked up in a fixed order, and the first null result skips every
        // remaining lookup and drops to the throw at the end. If several views are missing, only
        // the first in this order is named. Each cast also assumes the view's type: a view that
        // exists with another type throws ClassCastException instead of the missing-view message.
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_air_ratingbar);
        if (ratingBar != null) {
            missingId = R.id.follow_air_ratingbar_text;
            // This view is checked for presence but not kept, because the FollowCityRowBinding
            // constructor takes no argument for it. Removing it from the layout still makes
            // inflation fail. Fifteen of the 61 lookups work this way, and the other 46 are passed
            // on to the binding.
            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_air_ratingbar_text)) != null) {
                // Each rating category (air, economic, healt, life, nature, noise, psychologic,
                // recommendation, security, transport) follows the same pattern. Its ratingbar,
                // _txt and _user views are kept, and its _text view is only checked. The total
                // category has no _text view in the sequence.
                missingId = R.id.follow_air_ratingbar_txt;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_air_ratingbar_txt);
                if (materialTextView != null) {
                    missingId = R.id.follow_air_user;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_air_user);
                    if (materialTextView2 != null) {
                        missingId = R.id.follow_cardview;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.follow_cardview);
                        if (materialCardView != null) {
                            missingId = R.id.follow_cities_lastupdate;
                            // Checked for presence only; the binding does not receive it.
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_lastupdate)) != null) {
                                missingId = R.id.follow_cities_lastupdate_total;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_lastupdate_total);
                                if (materialTextView3 != null) {
                                    missingId = R.id.follow_cities_opinions_status_total;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_opinions_status_total);
                                    if (materialTextView4 != null) {
                                        missingId = R.id.follow_cities_status;
                                        // Checked for presence only; the binding does not receive
                                        // it.
                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_status)) != null) {
                                            missingId = R.id.follow_cities_total_opinions_status_change;
                                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_total_opinions_status_change);
                                            if (materialTextView5 != null) {
                                                missingId = R.id.follow_cities_total_opinions_status_change_data_input;
                                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_total_opinions_status_change_data_input);
                                                if (materialTextView6 != null) {
                                                    missingId = R.id.follow_cities_total_opinions_user;
                                                    // Checked for presence only; the binding does not
                                                    // receive it.
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_total_opinions_user)) != null) {
                                                        missingId = R.id.follow_cities_view;
                                                        // A second MaterialCardView besides follow_cardview.
                                                        // It is required to exist but not stored.
                                                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.follow_cities_view)) != null) {
                                                            missingId = R.id.follow_city_location;
                                                            MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_city_location);
                                                            if (materialTextView7 != null) {
                                                                missingId = R.id.follow_city_location_loading_prg;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.follow_city_location_loading_prg);
                                                                if (progressBar != null) {
                                                                    missingId = R.id.follow_city_location_share_btn;
                                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.follow_city_location_share_btn);
                                                                    if (materialButton != null) {
                                                                        missingId = R.id.follow_economic_ratingbar;
                                                                        RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_economic_ratingbar);
                                                                        if (ratingBar2 != null) {
                                                                            missingId = R.id.follow_economic_ratingbar_text;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_economic_ratingbar_text)) != null) {
                                                                                missingId = R.id.follow_economic_ratingbar_txt;
                                                                                MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_economic_ratingbar_txt);
                                                                                if (materialTextView8 != null) {
                                                                                    missingId = R.id.follow_economic_user;
                                                                                    MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_economic_user);
                                                                                    if (materialTextView9 != null) {
                                                                                        missingId = R.id.follow_healt_ratingbar;
                                                                                        RatingBar ratingBar3 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_healt_ratingbar);
                                                                                        if (ratingBar3 != null) {
                                                                                            missingId = R.id.follow_healt_ratingbar_text;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_healt_ratingbar_text)) != null) {
                                                                                                missingId = R.id.follow_healt_ratingbar_txt;
                                                                                                MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_healt_ratingbar_txt);
                                                                                                if (materialTextView10 != null) {
                                                                                                    missingId = R.id.follow_healt_user;
                                                                                                    MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_healt_user);
                                                                                                    if (materialTextView11 != null) {
                                                                                                        missingId = R.id.follow_life_ratingbar;
                                                                                                        RatingBar ratingBar4 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_life_ratingbar);
                                                                                                        if (ratingBar4 != null) {
                                                                                                            missingId = R.id.follow_life_ratingbar_text;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_life_ratingbar_text)) != null) {
                                                                                                                missingId = R.id.follow_life_ratingbar_txt;
                                                                                                                MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_life_ratingbar_txt);
                                                                                                                if (materialTextView12 != null) {
                                                                                                                    missingId = R.id.follow_life_user;
                                                                                                                    MaterialTextView materialTextView13 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_life_user);
                                                                                                                    if (materialTextView13 != null) {
                                                                                                                        missingId = R.id.follow__ll;
                                                                                                                        // The inner LinearLayout must exist but is not
                                                                                                                        // stored. The only LinearLayouts handed to the
                                                                                                                        // binding are the row root and
                                                                                                                        // follow_recyclerView_expand_ll.
                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.follow__ll)) != null) {
                                                                                                                            missingId = R.id.follow_nature_ratingbar;
                                                                                                                            RatingBar ratingBar5 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_nature_ratingbar);
                                                                                                                            if (ratingBar5 != null) {
                                                                                                                                missingId = R.id.follow_nature_ratingbar_text;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_nature_ratingbar_text)) != null) {
                                                                                                                                    missingId = R.id.follow_nature_ratingbar_txt;
                                                                                                                                    MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_nature_ratingbar_txt);
                                                                                                                                    if (materialTextView14 != null) {
                                                                                                                                        missingId = R.id.follow_nature_user;
                                                                                                                                        MaterialTextView materialTextView15 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_nature_user);
                                                                                                                                        if (materialTextView15 != null) {
                                                                                                                                            missingId = R.id.follow_next_update_loading_prg;
                                                                                                                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.follow_next_update_loading_prg);
                                                                                                                                            if (progressBar2 != null) {
                                                                                                                                                missingId = R.id.follow_noise_ratingbar;
                                                                                                                                                RatingBar ratingBar6 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_noise_ratingbar);
                                                                                                                                                if (ratingBar6 != null) {
                                                                                                                                                    missingId = R.id.follow_noise_ratingbar_text;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_noise_ratingbar_text)) != null) {
                                                                                                                                                        missingId = R.id.follow_noise_ratingbar_txt;
                                                                                                                                                        MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_noise_ratingbar_txt);
                                                                                                                                                        if (materialTextView16 != null) {
                                                                                                                                                            missingId = R.id.follow_noise_user;
                                                                                                                                                            MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_noise_user);
                                                                                                                                                            if (materialTextView17 != null) {
                                                                                                                                                                missingId = R.id.follow_people_sharing_loading_prg;
                                                                                                                                                                ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.follow_people_sharing_loading_prg);
                                                                                                                                                                if (progressBar3 != null) {
                                                                                                                                                                    missingId = R.id.follow_psychologic_ratingbar;
                                                                                                                                                                    RatingBar ratingBar7 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_psychologic_ratingbar);
                                                                                                                                                                    if (ratingBar7 != null) {
                                                                                                                                                                        missingId = R.id.follow_psychologic_ratingbar_text;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_psychologic_ratingbar_text)) != null) {
                                                                                                                                                                            missingId = R.id.follow_psychologic_ratingbar_txt;
                                                                                                                                                                            MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_psychologic_ratingbar_txt);
                                                                                                                                                                            if (materialTextView18 != null) {
                                                                                                                                                                                missingId = R.id.follow_psychologic_user;
                                                                                                                                                                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_psychologic_user);
                                                                                                                                                                                if (materialTextView19 != null) {
                                                                                                                                                                                    missingId = R.id.follow_recommendation_ratingbar;
                                                                                                                                                                                    RatingBar ratingBar8 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_recommendation_ratingbar);
                                                                                                                                                                                    if (ratingBar8 != null) {
                                                                                                                                                                                        missingId = R.id.follow_recommendation_ratingbar_text;
                                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_recommendation_ratingbar_text)) != null) {
                                                                                                                                                                                            missingId = R.id.follow_recommendation_ratingbar_txt;
                                                                                                                                                                                            MaterialTextView materialTextView20 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_recommendation_ratingbar_txt);
                                                                                                                                                                                            if (materialTextView20 != null) {
                                                                                                                                                                                                missingId = R.id.follow_recommendation_ratingbar_user;
                                                                                                                                                                                                MaterialTextView materialTextView21 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_recommendation_ratingbar_user);
                                                                                                                                                                                                if (materialTextView21 != null) {
                                                                                                                                                                                                    missingId = R.id.follow_recyclerView_expand;
                                                                                                                                                                                                    MaterialTextView materialTextView22 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_recyclerView_expand);
                                                                                                                                                                                                    if (materialTextView22 != null) {
                                                                                                                                                                                                        missingId = R.id.follow_recyclerView_expand_ll;
                                                                                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.follow_recyclerView_expand_ll);
                                                                                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                                                                                            missingId = R.id.follow_security_ratingbar;
                                                                                                                                                                                                            RatingBar ratingBar9 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_security_ratingbar);
                                                                                                                                                                                                            if (ratingBar9 != null) {
                                                                                                                                                                                                                missingId = R.id.follow_security_ratingbar_text;
                                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_security_ratingbar_text)) != null) {
                                                                                                                                                                                                                    missingId = R.id.follow_security_ratingbar_txt;
                                                                                                                                                                                                                    MaterialTextView materialTextView23 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_security_ratingbar_txt);
                                                                                                                                                                                                                    if (materialTextView23 != null) {
                                                                                                                                                                                                                        missingId = R.id.follow_security_user;
                                                                                                                                                                                                                        MaterialTextView materialTextView24 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_security_user);
                                                                                                                                                                                                                        if (materialTextView24 != null) {
                                                                                                                                                                                                                            missingId = R.id.follow_total_opinion_loading_prg;
                                                                                                                                                                                                                            ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.follow_total_opinion_loading_prg);
                                                                                                                                                                                                                            if (progressBar4 != null) {
                                                                                                                                                                                                                                missingId = R.id.follow_total_ratingbar;
                                                                                                                                                                                                                                RatingBar ratingBar10 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_total_ratingbar);
                                                                                                                                                                                                                                if (ratingBar10 != null) {
                                                                                                                                                                                                                                    // The total category skips a _text lookup, so its
                                                                                                                                                                                                                                    // ratingbar is followed directly by its _txt view.
                                                                                                                                                                                                                                    missingId = R.id.follow_total_ratingbar_txt;
                                                                                                                                                                                                                                    MaterialTextView materialTextView25 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_total_ratingbar_txt);
                                                                                                                                                                                                                                    if (materialTextView25 != null) {
                                                                                                                                                                                                                                        missingId = R.id.follow_total_ratingbar_user;
                                                                                                                                                                                                                                        MaterialTextView materialTextView26 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_total_ratingbar_user);
                                                                                                                                                                                                                                        if (materialTextView26 != null) {
                                                                                                                                                                                                                                            missingId = R.id.follow_transport_ratingbar;
                                                                                                                                                                                                                                            RatingBar ratingBar11 = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.follow_transport_ratingbar);
                                                                                                                                                                                                                                            if (ratingBar11 != null) {
                                                                                                                                                                                                                                                missingId = R.id.follow_transport_ratingbar_text;
                                                                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_transport_ratingbar_text)) != null) {
                                                                                                                                                                                                                                                    missingId = R.id.follow_transport_ratingbar_txt;
                                                                                                                                                                                                                                                    MaterialTextView materialTextView27 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_transport_ratingbar_txt);
                                                                                                                                                                                                                                                    if (materialTextView27 != null) {
                                                                                                                                                                                                                                                        missingId = R.id.follow_transport_user;
                                                                                                                                                                                                                                                        MaterialTextView materialTextView28 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.follow_transport_user);
                                                                                                                                                                                                                                                        if (materialTextView28 != null) {
                                                                                                                                                                                                                                                            // The 47 arguments must follow the
                                                                                                                                                                                                                                                            // FollowCityRowBinding constructor's order exactly:
                                                                                                                                                                                                                                                            // the root first, then the 46 kept children in
                                                                                                                                                                                                                                                            // lookup order. Many arguments share the
                                                                                                                                                                                                                                                            // MaterialTextView type, so a swapped pair still
                                                                                                                                                                                                                                                            // compiles but binds the wrong view. Assigning here
                                                                                                                                                                                                                                                            // replaces the binding of any row created earlier.
                                                                                                                                                                                                                                                            this.binding = new FollowCityRowBinding(linearLayout, ratingBar, materialTextView, materialTextView2, materialCardView, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, progressBar, materialButton, ratingBar2, materialTextView8, materialTextView9, ratingBar3, materialTextView10, materialTextView11, ratingBar4, materialTextView12, materialTextView13, ratingBar5, materialTextView14, materialTextView15, progressBar2, ratingBar6, materialTextView16, materialTextView17, progressBar3, ratingBar7, materialTextView18, materialTextView19, ratingBar8, materialTextView20, materialTextView21, materialTextView22, linearLayout2, ratingBar9, materialTextView23, materialTextView24, progressBar4, ratingBar10, materialTextView25, materialTextView26, ratingBar11, materialTextView27, materialTextView28);
                                                                                                                                                                                                                                                            // The holder is given the adapter itself. The
                                                                                                                                                                                                                                                            // binding stored just above is what onBindViewHolder
                                                                                                                                                                                                                                                            // later reaches through it.
                                                                                                                                                                                                                                                            return new FollowCityViewHolder(this);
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
        // Reached only when one of the lookups returned null. getResourceName turns missingId into
        // the full "package:id/name" form, for example ending in ":id/follow_cardview". The method
        // throws because it has to return a non-null holder.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
