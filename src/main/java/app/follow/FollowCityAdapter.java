/*
 * Turns a list of place entries into RecyclerView rows, each showing the text after the first
 * slash of the entry's countries string in a tappable view. onCreateViewHolder inflates
 * fragment_follow_city_row and requires 61 child views to exist. It wraps the root and 46 of those
 * views in a ReviewSummaryBinding stored on the adapter, then returns a holder built from the
 * adapter. onBindViewHolder takes the item at the position, reads the holder's binding, sets the
 * text and a new click listener, and marks the holder non-recyclable. The items list is read by
 * both getItemCount and onBindViewHolder, so every change to it must be reported to the
 * RecyclerView.
 */
package app.follow;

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

import app.binding.screens.ReviewSummaryBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * Adapter for the followed-city list. Each row is inflated from fragment_follow_city_row and bound
 * through a ReviewSummaryBinding. The items list must be assigned before RecyclerView asks for a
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
    public ReviewSummaryBinding binding;

    /**
     * RecyclerView calls this to learn how many positions exist. The count is the list size
     * itself, so a list of 3 entries gives onBindViewHolder the positions 0, 1 and 2. Adding to
     * items without a notify call leaves RecyclerView working from the older count.
     */
    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items was never assigned. An adapter from
        // FollowCityAdapterFactory starts with an empty list, which gives 0 rows.
        return this.items.size();
    }

    /**
     * Fills one row for the given position. It fetches the item from items, reaches the row's
     * views through the holder's binding, writes the place name into the expand text view, and
     * attaches a click listener built from the adapter, the binding and the item. Only the expand
     * text and its listener are written here. Every other view in the binding keeps whatever the
     * layout inflated into it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder below never creates any holder type other
        // than FollowCityViewHolder.
        FollowCityViewHolder viewHolder = (FollowCityViewHolder) holder;
        // The check comes after the cast because a null holder passes a cast in Java. A null
        // holder is therefore caught here and reported under the name holder, instead of failing
        // later on a field read.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position is in the range 0 to getItemCount() - 1 as RecyclerView last saw it. If items
        // is changed without notifying the adapter, this get can throw IndexOutOfBoundsException.
        Object element = this.items.get(position);
        // A null element in items is stopped here with a NullPointerException naming get(...),
        // before the cast and before getCountries could be called on it.
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        TrendsModelCountries item = (TrendsModelCountries) element;
        // The binding is the one this holder kept when its row was inflated.
        FollowCityAdapter adapter = viewHolder.adapter;
        // The holder's own binding is read, not the adapter's binding field. That field is
        // overwritten by every onCreateViewHolder call, so reading it would point every row at the
        // views of the newest row.
        ReviewSummaryBinding rowBinding = viewHolder.binding;
        // The following throw is never reached when the call above throws. It only makes sure this
        // branch cannot fall through to code that would dereference null.
        if (rowBinding == null) {
            // The Kotlin runtime raises UninitializedPropertyAccessException here, naming binding,
            // when a holder reaches this point before its binding was set.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows what follows the first "/" as the name, so an entry that has no slash
        // shows as "Null".
        String placeName = StringsKt.substringAfter(item.getCountries(), "/", "Null");
        // For example, a countries value of Europe/Lisbon shows Lisbon, and Europe/Portugal/Lisbon
        // shows Portugal/Lisbon, because only the first slash splits the string.
        MaterialTextView expandText = rowBinding.followRecyclerViewExpand;
        // setText replaces the text left by any earlier bind of this holder, so a rebound row
        // never keeps the name of the item it showed before.
        expandText.setText(placeName);
        // setOnClickListener replaces the listener from any earlier bind. A tap therefore always
        // carries the item most recently bound to this text view, not the one the row first
        // showed.
        expandText.setOnClickListener(new ClickListener(adapter, rowBinding, item, 0));
        // A non-recyclable holder is never put back into RecyclerView's pool when it scrolls away.
        // Rows coming into view get a fresh onCreateViewHolder call, with a binding of their own.
        viewHolder.setIsRecyclable(false);
    }

    /**
     * Builds one row holder. It inflates the row layout and looks up each required child by id in
     * a fixed order. It then either builds the binding from the root plus the 46 kept children, or
     * throws naming the first id that was not found. viewType is not read, so every row uses the
     * same layout whatever getItemViewType returns.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context drives the inflater, so the row picks up the theme of the
        // RecyclerView it is placed in.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot must stay false. With true, inflate would return the parent RecyclerView
        // rather than the row, the cast below would fail, and the row would be attached outside
        // RecyclerView's own layout handling.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_follow_city_row, parent, false);
        // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
        // here, before any child lookup.
        LinearLayout rootLayout = (LinearLayout) rowView;
        // Tracks the view currently looked up, so a missing one can be reported by name
        int missingId = R.id.follow_air_ratingbar;
        // Each required child is looked up in a fixed order, and the first null result skips every
        // remaining lookup and drops to the throw at the end. If several views are missing, only
        // the first in this order is named. Each cast also assumes the view's type: a view that
        // exists with another type throws ClassCastException instead of the missing-view message.
        RatingBar airRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_air_ratingbar);
        // ViewBindings.findChildViewById searches only the root's children and their descendants,
        // so an id placed on the root LinearLayout itself would count as missing. Each lookup
        // nests one level deeper, so a row is built only when all 61 lookups return views. Eleven
        // rating categories each give the binding a RatingBar and two texts, which makes 33 of the
        // 46 kept views. The other 13 are the card, the status texts, the location group, the
        // loading bars and the expand views.
        if (airRatingBar != null) {
            // missingId is moved to the next id before that id's lookup, so at the final throw it
            // holds the id whose lookup just failed. Dropping one of these assignments would make
            // the message name the previous view, which was found.
            missingId = R.id.follow_air_ratingbar_text;
            // This view is checked for presence but not kept, because the ReviewSummaryBinding
            // constructor takes no argument for it. Removing it from the layout still makes
            // inflation fail. Fifteen of the 61 lookups work this way, and the other 46 are passed
            // on to the binding.
            if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_air_ratingbar_text)) != null) {
                // Each rating category (air, economic, healt, life, nature, noise, psychologic,
                // recommendation, security, transport) follows the same pattern. Its ratingbar,
                // _txt and _user views are kept, and its _text view is only checked. The total
                // category has no _text view in the sequence.
                missingId = R.id.follow_air_ratingbar_txt;
                // The air rating bar, this text and the air user text below become binding
                // arguments 2, 3 and 4, right after the root.
                MaterialTextView airRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_air_ratingbar_txt);
                if (airRatingText != null) {
                    missingId = R.id.follow_air_user;
                    MaterialTextView airUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_air_user);
                    if (airUser != null) {
                        missingId = R.id.follow_cardview;
                        // Argument 5 of the binding, and the only MaterialCardView the binding
                        // receives.
                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rowView, R.id.follow_cardview);
                        if (cardView != null) {
                            missingId = R.id.follow_cities_lastupdate;
                            // Checked for presence only; the binding does not receive it.
                            if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_lastupdate)) != null) {
                                missingId = R.id.follow_cities_lastupdate_total;
                                // This view and the next three kept texts, opinionsStatusTotal,
                                // statusChange and statusChangeDataInput, fill binding arguments 6
                                // to 9. The presence-only status lookup sits between them and
                                // takes no argument slot.
                                MaterialTextView lastUpdateTotal = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_lastupdate_total);
                                if (lastUpdateTotal != null) {
                                    missingId = R.id.follow_cities_opinions_status_total;
                                    MaterialTextView opinionsStatusTotal = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_opinions_status_total);
                                    if (opinionsStatusTotal != null) {
                                        // For example, if the layout lacks follow_cities_status
                                        // but has every earlier view, missingId holds
                                        // follow_cities_status when that lookup returns null. The
                                        // body is then skipped and the message names that id, even
                                        // if later views are also absent.
                                        missingId = R.id.follow_cities_status;
                                        // Checked for presence only; the binding does not receive
                                        // it.
                                        if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_status)) != null) {
                                            missingId = R.id.follow_cities_total_opinions_status_change;
                                            // A MaterialTextView kept as argument 8. A view with
                                            // this id but another type throws ClassCastException
                                            // rather than the named error.
                                            MaterialTextView statusChange = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_total_opinions_status_change);
                                            if (statusChange != null) {
                                                missingId = R.id.follow_cities_total_opinions_status_change_data_input;
                                                // Argument 9, the last of the status texts before
                                                // the location group.
                                                MaterialTextView statusChangeDataInput = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_total_opinions_status_change_data_input);
                                                if (statusChangeDataInput != null) {
                                                    missingId = R.id.follow_cities_total_opinions_user;
                                                    // Checked for presence only; the binding does not
                                                    // receive it.
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_total_opinions_user)) != null) {
                                                        missingId = R.id.follow_cities_view;
                                                        // A second MaterialCardView besides follow_cardview.
                                                        // It is required to exist but not stored.
                                                        if (((MaterialCardView) ViewBindings.findChildViewById(rowView, R.id.follow_cities_view)) != null) {
                                                            missingId = R.id.follow_city_location;
                                                            // The location text, its ProgressBar and the share
                                                            // MaterialButton become arguments 10, 11 and 12.
                                                            // Each cast accepts the named widget type or a
                                                            // subclass of it.
                                                            MaterialTextView locationText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_city_location);
                                                            if (locationText != null) {
                                                                missingId = R.id.follow_city_location_loading_prg;
                                                                // The first of four ProgressBars the binding
                                                                // receives. The others are the next update, people
                                                                // sharing and total opinion bars, at arguments 25,
                                                                // 29 and 41.
                                                                ProgressBar locationLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.follow_city_location_loading_prg);
                                                                if (locationLoading != null) {
                                                                    missingId = R.id.follow_city_location_share_btn;
                                                                    // The only MaterialButton among all the lookups.
                                                                    MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rowView, R.id.follow_city_location_share_btn);
                                                                    if (shareButton != null) {
                                                                        missingId = R.id.follow_economic_ratingbar;
                                                                        // The economic rating bar, rating text and user text
                                                                        // become arguments 13 to 15.
                                                                        RatingBar economicRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_economic_ratingbar);
                                                                        if (economicRatingBar != null) {
                                                                            missingId = R.id.follow_economic_ratingbar_text;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_economic_ratingbar_text)) != null) {
                                                                                missingId = R.id.follow_economic_ratingbar_txt;
                                                                                MaterialTextView economicRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_economic_ratingbar_txt);
                                                                                if (economicRatingText != null) {
                                                                                    missingId = R.id.follow_economic_user;
                                                                                    MaterialTextView economicUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_economic_user);
                                                                                    if (economicUser != null) {
                                                                                        missingId = R.id.follow_healt_ratingbar;
                                                                                        // The ids in this category are spelled healt as
                                                                                        // written in the layout. Its rating bar, rating text
                                                                                        // and user text become arguments 16 to 18.
                                                                                        RatingBar healthRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_healt_ratingbar);
                                                                                        if (healthRatingBar != null) {
                                                                                            missingId = R.id.follow_healt_ratingbar_text;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_healt_ratingbar_text)) != null) {
                                                                                                missingId = R.id.follow_healt_ratingbar_txt;
                                                                                                MaterialTextView healthRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_healt_ratingbar_txt);
                                                                                                if (healthRatingText != null) {
                                                                                                    missingId = R.id.follow_healt_user;
                                                                                                    MaterialTextView healthUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_healt_user);
                                                                                                    if (healthUser != null) {
                                                                                                        missingId = R.id.follow_life_ratingbar;
                                                                                                        // The life rating bar, rating text and user text
                                                                                                        // become arguments 19 to 21.
                                                                                                        RatingBar lifeRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_life_ratingbar);
                                                                                                        if (lifeRatingBar != null) {
                                                                                                            missingId = R.id.follow_life_ratingbar_text;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_life_ratingbar_text)) != null) {
                                                                                                                missingId = R.id.follow_life_ratingbar_txt;
                                                                                                                MaterialTextView lifeRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_life_ratingbar_txt);
                                                                                                                if (lifeRatingText != null) {
                                                                                                                    missingId = R.id.follow_life_user;
                                                                                                                    MaterialTextView lifeUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_life_user);
                                                                                                                    if (lifeUser != null) {
                                                                                                                        missingId = R.id.follow__ll;
                                                                                                                        // The inner LinearLayout must exist but is not
                                                                                                                        // stored. The only LinearLayouts handed to the
                                                                                                                        // binding are the row root and
                                                                                                                        // follow_recyclerView_expand_ll.
                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(rowView, R.id.follow__ll)) != null) {
                                                                                                                            missingId = R.id.follow_nature_ratingbar;
                                                                                                                            // The nature rating bar, rating text and user text
                                                                                                                            // become arguments 22 to 24.
                                                                                                                            RatingBar natureRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_nature_ratingbar);
                                                                                                                            if (natureRatingBar != null) {
                                                                                                                                missingId = R.id.follow_nature_ratingbar_text;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_nature_ratingbar_text)) != null) {
                                                                                                                                    missingId = R.id.follow_nature_ratingbar_txt;
                                                                                                                                    MaterialTextView natureRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_nature_ratingbar_txt);
                                                                                                                                    if (natureRatingText != null) {
                                                                                                                                        missingId = R.id.follow_nature_user;
                                                                                                                                        MaterialTextView natureUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_nature_user);
                                                                                                                                        if (natureUser != null) {
                                                                                                                                            missingId = R.id.follow_next_update_loading_prg;
                                                                                                                                            // Argument 25. It sits between the nature and noise
                                                                                                                                            // categories in both the lookup order and the
                                                                                                                                            // constructor order.
                                                                                                                                            ProgressBar nextUpdateLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.follow_next_update_loading_prg);
                                                                                                                                            if (nextUpdateLoading != null) {
                                                                                                                                                missingId = R.id.follow_noise_ratingbar;
                                                                                                                                                // The noise rating bar, rating text and user text
                                                                                                                                                // become arguments 26 to 28.
                                                                                                                                                RatingBar noiseRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_noise_ratingbar);
                                                                                                                                                if (noiseRatingBar != null) {
                                                                                                                                                    missingId = R.id.follow_noise_ratingbar_text;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_noise_ratingbar_text)) != null) {
                                                                                                                                                        missingId = R.id.follow_noise_ratingbar_txt;
                                                                                                                                                        MaterialTextView noiseRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_noise_ratingbar_txt);
                                                                                                                                                        if (noiseRatingText != null) {
                                                                                                                                                            missingId = R.id.follow_noise_user;
                                                                                                                                                            MaterialTextView noiseUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_noise_user);
                                                                                                                                                            if (noiseUser != null) {
                                                                                                                                                                missingId = R.id.follow_people_sharing_loading_prg;
                                                                                                                                                                // Argument 29, placed between the noise and
                                                                                                                                                                // psychologic categories.
                                                                                                                                                                ProgressBar peopleSharingLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.follow_people_sharing_loading_prg);
                                                                                                                                                                if (peopleSharingLoading != null) {
                                                                                                                                                                    missingId = R.id.follow_psychologic_ratingbar;
                                                                                                                                                                    // The psychologic rating bar, rating text and user
                                                                                                                                                                    // text become arguments 30 to 32.
                                                                                                                                                                    RatingBar psychologicRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_psychologic_ratingbar);
                                                                                                                                                                    if (psychologicRatingBar != null) {
                                                                                                                                                                        missingId = R.id.follow_psychologic_ratingbar_text;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_psychologic_ratingbar_text)) != null) {
                                                                                                                                                                            missingId = R.id.follow_psychologic_ratingbar_txt;
                                                                                                                                                                            MaterialTextView psychologicRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_psychologic_ratingbar_txt);
                                                                                                                                                                            if (psychologicRatingText != null) {
                                                                                                                                                                                missingId = R.id.follow_psychologic_user;
                                                                                                                                                                                MaterialTextView psychologicUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_psychologic_user);
                                                                                                                                                                                if (psychologicUser != null) {
                                                                                                                                                                                    missingId = R.id.follow_recommendation_ratingbar;
                                                                                                                                                                                    // The recommendation rating bar, rating text and
                                                                                                                                                                                    // user text become arguments 33 to 35.
                                                                                                                                                                                    RatingBar recommendationRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_recommendation_ratingbar);
                                                                                                                                                                                    if (recommendationRatingBar != null) {
                                                                                                                                                                                        missingId = R.id.follow_recommendation_ratingbar_text;
                                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_recommendation_ratingbar_text)) != null) {
                                                                                                                                                                                            missingId = R.id.follow_recommendation_ratingbar_txt;
                                                                                                                                                                                            MaterialTextView recommendationRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_recommendation_ratingbar_txt);
                                                                                                                                                                                            if (recommendationRatingText != null) {
                                                                                                                                                                                                missingId = R.id.follow_recommendation_ratingbar_user;
                                                                                                                                                                                                // This user view's id ends in _ratingbar_user, as
                                                                                                                                                                                                // the total category's does, while the other
                                                                                                                                                                                                // categories end in _user. A rename or search by one
                                                                                                                                                                                                // id pattern alone misses these two.
                                                                                                                                                                                                MaterialTextView recommendationUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_recommendation_ratingbar_user);
                                                                                                                                                                                                if (recommendationUser != null) {
                                                                                                                                                                                                    missingId = R.id.follow_recyclerView_expand;
                                                                                                                                                                                                    // The one view onBindViewHolder writes to, argument
                                                                                                                                                                                                    // 36. If it is absent the throw fires before any
                                                                                                                                                                                                    // holder exists, so no row can be shown at all.
                                                                                                                                                                                                    MaterialTextView expandText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_recyclerView_expand);
                                                                                                                                                                                                    if (expandText != null) {
                                                                                                                                                                                                        missingId = R.id.follow_recyclerView_expand_ll;
                                                                                                                                                                                                        // Argument 37 of the binding, and the second
                                                                                                                                                                                                        // LinearLayout the binding receives after the root.
                                                                                                                                                                                                        LinearLayout expandLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, R.id.follow_recyclerView_expand_ll);
                                                                                                                                                                                                        if (expandLayout != null) {
                                                                                                                                                                                                            missingId = R.id.follow_security_ratingbar;
                                                                                                                                                                                                            // The security rating bar, rating text and user text
                                                                                                                                                                                                            // become arguments 38 to 40.
                                                                                                                                                                                                            RatingBar securityRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_security_ratingbar);
                                                                                                                                                                                                            if (securityRatingBar != null) {
                                                                                                                                                                                                                missingId = R.id.follow_security_ratingbar_text;
                                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_security_ratingbar_text)) != null) {
                                                                                                                                                                                                                    missingId = R.id.follow_security_ratingbar_txt;
                                                                                                                                                                                                                    MaterialTextView securityRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_security_ratingbar_txt);
                                                                                                                                                                                                                    if (securityRatingText != null) {
                                                                                                                                                                                                                        missingId = R.id.follow_security_user;
                                                                                                                                                                                                                        MaterialTextView securityUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_security_user);
                                                                                                                                                                                                                        if (securityUser != null) {
                                                                                                                                                                                                                            missingId = R.id.follow_total_opinion_loading_prg;
                                                                                                                                                                                                                            // Argument 41, the last ProgressBar looked up.
                                                                                                                                                                                                                            ProgressBar totalOpinionLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.follow_total_opinion_loading_prg);
                                                                                                                                                                                                                            if (totalOpinionLoading != null) {
                                                                                                                                                                                                                                missingId = R.id.follow_total_ratingbar;
                                                                                                                                                                                                                                // The total rating bar, rating text and user text
                                                                                                                                                                                                                                // become arguments 42 to 44.
                                                                                                                                                                                                                                RatingBar totalRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_total_ratingbar);
                                                                                                                                                                                                                                if (totalRatingBar != null) {
                                                                                                                                                                                                                                    // The total category skips a _text lookup, so its
                                                                                                                                                                                                                                    // ratingbar is followed directly by its _txt view.
                                                                                                                                                                                                                                    missingId = R.id.follow_total_ratingbar_txt;
                                                                                                                                                                                                                                    MaterialTextView totalRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_total_ratingbar_txt);
                                                                                                                                                                                                                                    if (totalRatingText != null) {
                                                                                                                                                                                                                                        missingId = R.id.follow_total_ratingbar_user;
                                                                                                                                                                                                                                        MaterialTextView totalUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_total_ratingbar_user);
                                                                                                                                                                                                                                        if (totalUser != null) {
                                                                                                                                                                                                                                            missingId = R.id.follow_transport_ratingbar;
                                                                                                                                                                                                                                            // The transport category is the last lookup group.
                                                                                                                                                                                                                                            // Its rating bar, rating text and user text close
                                                                                                                                                                                                                                            // the argument list at 45 to 47.
                                                                                                                                                                                                                                            RatingBar transportRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.follow_transport_ratingbar);
                                                                                                                                                                                                                                            if (transportRatingBar != null) {
                                                                                                                                                                                                                                                missingId = R.id.follow_transport_ratingbar_text;
                                                                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_transport_ratingbar_text)) != null) {
                                                                                                                                                                                                                                                    missingId = R.id.follow_transport_ratingbar_txt;
                                                                                                                                                                                                                                                    MaterialTextView transportRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_transport_ratingbar_txt);
                                                                                                                                                                                                                                                    if (transportRatingText != null) {
                                                                                                                                                                                                                                                        missingId = R.id.follow_transport_user;
                                                                                                                                                                                                                                                        MaterialTextView transportUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.follow_transport_user);
                                                                                                                                                                                                                                                        // The last of the 61 lookups. Entering this branch
                                                                                                                                                                                                                                                        // means every required view was found with a
                                                                                                                                                                                                                                                        // castable type.
                                                                                                                                                                                                                                                        if (transportUser != null) {
                                                                                                                                                                                                                                                            // The 47 arguments must follow the
                                                                                                                                                                                                                                                            // ReviewSummaryBinding constructor's order exactly:
                                                                                                                                                                                                                                                            // the root first, then the 46 kept children in
                                                                                                                                                                                                                                                            // lookup order. Many arguments share the
                                                                                                                                                                                                                                                            // MaterialTextView type, so a swapped pair still
                                                                                                                                                                                                                                                            // compiles but binds the wrong view. Assigning here
                                                                                                                                                                                                                                                            // replaces the binding of any row created earlier.
                                                                                                                                                                                                                                                            this.binding = new ReviewSummaryBinding(rootLayout, airRatingBar, airRatingText, airUser, cardView, lastUpdateTotal, opinionsStatusTotal, statusChange, statusChangeDataInput, locationText, locationLoading, shareButton, economicRatingBar, economicRatingText, economicUser, healthRatingBar, healthRatingText, healthUser, lifeRatingBar, lifeRatingText, lifeUser, natureRatingBar, natureRatingText, natureUser, nextUpdateLoading, noiseRatingBar, noiseRatingText, noiseUser, peopleSharingLoading, psychologicRatingBar, psychologicRatingText, psychologicUser, recommendationRatingBar, recommendationRatingText, recommendationUser, expandText, expandLayout, securityRatingBar, securityRatingText, securityUser, totalOpinionLoading, totalRatingBar, totalRatingText, totalUser, transportRatingBar, transportRatingText, transportUser);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }
}
