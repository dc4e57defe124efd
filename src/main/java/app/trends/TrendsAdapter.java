/*
 * Supplies a RecyclerView with one row for each element of a public list of TrendsModelCountries
 * entries. onCreateViewHolder inflates the fragment_trends_row layout and looks up 63 child views
 * by id in a fixed order. From the root and 44 of those views it builds a TrendsRowBinding, stores
 * it in the binding field and returns a CityViewHolder that receives the adapter. If any child is
 * absent, creation stops with an exception naming the first missing id. onBindViewHolder works on
 * the holder's own binding: it writes the country name, attaches two click listeners carrying the
 * item, the holder and a 0 or 1 flag, and marks the holder non-recyclable.
 */
package app.trends;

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
    /**
     * Kotlin's three-argument function type, used raw, so the compiler checks neither the types of
     * the three arguments nor the result. It is public and can be assigned from outside the
     * adapter. The click listeners built in onBindViewHolder receive the adapter itself, so this
     * field can be reached through it.
     */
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
        // RecyclerView asks for this count during its layout passes, and the value always reflects
        // the list's current size. If elements are added or removed without a matching notify call
        // on the adapter, the count and the rows already laid out disagree. A position computed
        // from the old count can then fall outside the list when a row is bound.
        return items.size();
    }

    /**
     * Shows one item's country name and wires the two click listeners for that item. It can run
     * more than once for the same holder, so every listener is set again on each call and none is
     * left over from an earlier bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds CityViewHolder, so this
        // cast holds. A null holder also passes the cast and reaches the parameter check on the
        // next line.
        CityViewHolder viewHolder = (CityViewHolder) holder;
        // Intrinsics.checkNotNullParameter throws at once on a null value and names holder in the
        // message. A null holder therefore never reaches the list read or the field reads below.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The position lies in the range 0 to getItemCount() - 1, so the list must not change size
        // without the adapter being notified.
        Object element = this.items.get(position);
        // The Kotlin helper throws when the list holds null at this position, with get(...) in its
        // message. A null element therefore fails here, before the cast on the next line, and the
        // error points at the list read rather than at a later field access on the item.
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        // The item is read once for each bind. If the same TrendsModelCountries object changes
        // afterwards, the row keeps showing the old name until RecyclerView binds this position
        // again, for example after a notify call for that position.
        final TrendsModelCountries item = (TrendsModelCountries) element;
        // The binding is the holder's own row
        TrendsAdapter adapter = viewHolder.owner;
        // Taking the holder's binding rather than this.binding ties the bind to the right row. The
        // adapter field points at the row inflated most recently, so once several rows exist it
        // usually belongs to a different holder, and writing through it would change a row other
        // than the one being bound.
        final TrendsRowBinding rowBinding = viewHolder.binding;
        // A null binding ends the bind here, before any of the field reads below.
        if (rowBinding == null) {
            // The helper throws UninitializedPropertyAccessException, a Kotlin runtime exception
            // whose message names the binding property.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // If the helper call returns instead of throwing, throw null still raises a
            // NullPointerException. Execution therefore never reaches the field reads with a null
            // binding.
            throw null;
        }
        // A null country name leaves the text view empty, because TextView.setText treats null as
        // empty text.
        String country = item.getCountries();
        // countryText is read from the binding once and kept in a local because it receives both
        // the country name and the first of the two click listeners.
        MaterialTextView countryText = rowBinding.countryText;
        // The text is written on every bind, so a holder bound to a new position shows that item's
        // name and never the name of the previous item.
        countryText.setText(country);

        // Both listeners capture this item and this holder. They are set on every bind, so a row
        // that is bound again never keeps a listener pointing at its previous item. The last
        // argument is the only difference between them: 0 for the country text, 1 for the details
        // button.
        countryText.setOnClickListener(new CityRowClickListener(adapter, rowBinding, item, viewHolder, 0));
        // setOnClickListener also makes the view clickable. After the first bind, both the country
        // text and the button respond to taps even if the layout left them non-clickable. The
        // button gets only a listener here and no text.
        rowBinding.detailsButton.setOnClickListener(new CityRowClickListener(adapter, rowBinding, item, viewHolder, 1));
        // A holder marked non-recyclable is not put back into the recycled view pool when it
        // leaves the screen. Rows that come into view are therefore built by onCreateViewHolder,
        // which assigns a fresh binding each time.
        viewHolder.setIsRecyclable(false);
    }

    /**
     * Builds one row view and its holder. The same layout is inflated whatever viewType is passed,
     * so every holder this adapter creates has the same shape. The binding field is written only
     * after all 63 lookups have succeeded, and the returned holder receives the adapter. An absent
     * child ends the method with a NullPointerException naming that child. A child of the wrong
     * widget class ends it earlier, with a ClassCastException from the cast around its lookup.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent makes this helper throw before any inflation, naming parent in the
        // message. The parent is needed both for its context and for the layout parameters the
        // row's root receives.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent's context gives the row the parent's theme, and the Material
        // widgets in the layout take their styling from it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false lets the layout's root take LayoutParams from
        // the RecyclerView without being added to it. RecyclerView attaches the view itself and
        // rejects a view that is already attached when the holder is created.
        View view = inflater.inflate(R.layout.fragment_trends_row, parent, false);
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
            // Each step assigns missingId just before its own lookup, so whenever a lookup returns
            // null, missingId already names that view and control drops straight to the throw. If
            // the first card is absent, this assignment never runs and missingId keeps the
            // comment_notcomments id from its declaration. The lookups run in alphabetical order
            // of their id names. Reordering them changes only which id is reported when several
            // are missing, not whether the row is built.
            missingId = R.id.trends_air_ratingbar;
            // ViewBindings.findChildViewById searches beneath the row's root and returns null when
            // no view there carries the id. The cast around it is checked at run time. If a view
            // with this id exists but is not a RatingBar, a ClassCastException is thrown and the
            // missing-view message is never built.
            RatingBar airRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar);
            // Every later lookup sits inside this block, so a null here skips all 61 lookups that
            // follow as well as the binding assignment.
            if (airRatingBar != null) {
                missingId = R.id.trends_air_ratingbar_text;
                // A check-only lookup: the found view is compared with null and then dropped. The
                // cast still runs, so a view with this id that is not a MaterialTextView fails
                // with ClassCastException even though nothing keeps it.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar_text)) != null) {
                    missingId = R.id.trends_air_ratingbar_txt;
                    // trends_air_ratingbar_txt and trends_air_ratingbar_text are two distinct ids,
                    // one lookup apart. Only the view with the _txt id is kept for the binding;
                    // the _text one must merely exist with the right class.
                    MaterialTextView airRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_ratingbar_txt);
                    if (airRatingText != null) {
                        missingId = R.id.trends_air_user;
                        // This completes the pattern every rating category follows: a RatingBar, a
                        // text view that is only checked, a text view kept as the rating text, and
                        // a user text view. Eleven categories use it, 44 lookups in all, and 33 of
                        // those views are kept. The kept views reach the constructor in the same
                        // order as they are looked up here.
                        MaterialTextView airUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_air_user);
                        if (airUser != null) {
                            // Example: with trends_cardview absent from the layout, the first five
                            // lookups succeed. missingId is R.id.trends_cardview when its lookup
                            // returns null, and control falls straight through to the throw at the
                            // end. The message then ends in "id/trends_cardview".
                            missingId = R.id.trends_cardview;
                            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.trends_cardview);
                            if (cardView != null) {
                                missingId = R.id.trends_city_details_toptitle_btn;
                                // The only MaterialButton among the lookups. It becomes the sixth
                                // constructor argument, directly after the card. Any view under
                                // this id of another class fails at the cast.
                                MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_btn);
                                if (detailsButton != null) {
                                    missingId = R.id.trends_city_details_toptitle_desc;
                                    // trends_city_details_toptitle_desc and
                                    // trends_city_details_toptitle_text are both check-only. The
                                    // layout must contain them as MaterialTextView, but neither is
                                    // passed to the binding.
                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_desc)) != null) {
                                        missingId = R.id.trends_city_details_toptitle_text;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_city_details_toptitle_text)) != null) {
                                            missingId = R.id.trends_economic_ratingbar;
                                            // The economic category repeats the four-step pattern.
                                            // Example: when only trends_economic_ratingbar is
                                            // absent, nine lookups succeed and the tenth returns
                                            // null with missingId already set to its id, so the
                                            // message ends in id/trends_economic_ratingbar.
                                            RatingBar economicRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar);
                                            if (economicRatingBar != null) {
                                                missingId = R.id.trends_economic_ratingbar_text;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar_text)) != null) {
                                                    missingId = R.id.trends_economic_ratingbar_txt;
                                                    // economicRatingText is kept; it becomes the eighth
                                                    // constructor argument, after economicRatingBar and
                                                    // before economicUser, matching its place in the
                                                    // lookup order.
                                                    MaterialTextView economicRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_ratingbar_txt);
                                                    if (economicRatingText != null) {
                                                        missingId = R.id.trends_economic_user;
                                                        MaterialTextView economicUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_economic_user);
                                                        if (economicUser != null) {
                                                            missingId = R.id.trends_healt_ratingbar;
                                                            // The locals for this category are spelled
                                                            // differently from the ids they hold. A search of
                                                            // the layout for these views therefore has to use
                                                            // the spelling in the ids, not the local names.
                                                            RatingBar healthRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar);
                                                            if (healthRatingBar != null) {
                                                                missingId = R.id.trends_healt_ratingbar_text;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar_text)) != null) {
                                                                    missingId = R.id.trends_healt_ratingbar_txt;
                                                                    MaterialTextView healthRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_ratingbar_txt);
                                                                    if (healthRatingText != null) {
                                                                        missingId = R.id.trends_healt_user;
                                                                        MaterialTextView healthUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_healt_user);
                                                                        if (healthUser != null) {
                                                                            missingId = R.id.trends_lastupdate;
                                                                            // trends_lastupdate is check-only. The two views
                                                                            // after it, a ProgressBar and a MaterialTextView,
                                                                            // are kept and passed to the binding in that order,
                                                                            // between healthUser and lifeRatingBar.
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_lastupdate)) != null) {
                                                                                missingId = R.id.trends_lastupdate_loading_prg;
                                                                                // Cast to the platform ProgressBar rather than to a
                                                                                // Material class, so the layout must declare a
                                                                                // ProgressBar or a subclass of it under this id.
                                                                                ProgressBar lastUpdateLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_lastupdate_loading_prg);
                                                                                if (lastUpdateLoading != null) {
                                                                                    missingId = R.id.trends_lastupdate_total;
                                                                                    MaterialTextView lastUpdateTotal = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_lastupdate_total);
                                                                                    if (lastUpdateTotal != null) {
                                                                                        missingId = R.id.trends_life_ratingbar;
                                                                                        RatingBar lifeRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar);
                                                                                        // By the time this RatingBar is reached, 20 lookups
                                                                                        // have succeeded. If it is missing, the 21st lookup
                                                                                        // returns null and the message ends in
                                                                                        // id/trends_life_ratingbar.
                                                                                        if (lifeRatingBar != null) {
                                                                                            missingId = R.id.trends_life_ratingbar_text;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar_text)) != null) {
                                                                                                missingId = R.id.trends_life_ratingbar_txt;
                                                                                                MaterialTextView lifeRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_ratingbar_txt);
                                                                                                if (lifeRatingText != null) {
                                                                                                    missingId = R.id.trends_life_user;
                                                                                                    MaterialTextView lifeUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_life_user);
                                                                                                    if (lifeUser != null) {
                                                                                                        missingId = R.id.trends_ll;
                                                                                                        // trends_ll must be a LinearLayout and is the only
                                                                                                        // check-only lookup of that class. Like the other
                                                                                                        // check-only views, it is not among the constructor
                                                                                                        // arguments.
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.trends_ll)) != null) {
                                                                                                            missingId = R.id.trends_nature_ratingbar;
                                                                                                            RatingBar natureRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar);
                                                                                                            if (natureRatingBar != null) {
                                                                                                                missingId = R.id.trends_nature_ratingbar_text;
                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar_text)) != null) {
                                                                                                                    missingId = R.id.trends_nature_ratingbar_txt;
                                                                                                                    // natureRatingText is the nineteenth constructor
                                                                                                                    // argument. Counting the root as the first argument,
                                                                                                                    // the nature category fills positions 18 to 20.
                                                                                                                    MaterialTextView natureRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_ratingbar_txt);
                                                                                                                    if (natureRatingText != null) {
                                                                                                                        missingId = R.id.trends_nature_user;
                                                                                                                        MaterialTextView natureUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_nature_user);
                                                                                                                        if (natureUser != null) {
                                                                                                                            missingId = R.id.trends_noise_ratingbar;
                                                                                                                            RatingBar noiseRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar);
                                                                                                                            if (noiseRatingBar != null) {
                                                                                                                                missingId = R.id.trends_noise_ratingbar_text;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar_text)) != null) {
                                                                                                                                    missingId = R.id.trends_noise_ratingbar_txt;
                                                                                                                                    MaterialTextView noiseRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_ratingbar_txt);
                                                                                                                                    if (noiseRatingText != null) {
                                                                                                                                        // Example: if trends_noise_user were the only view
                                                                                                                                        // missing, 32 lookups would succeed and the 33rd
                                                                                                                                        // would return null with missingId already holding
                                                                                                                                        // R.id.trends_noise_user. The message would then end
                                                                                                                                        // in id/trends_noise_user.
                                                                                                                                        missingId = R.id.trends_noise_user;
                                                                                                                                        MaterialTextView noiseUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_noise_user);
                                                                                                                                        if (noiseUser != null) {
                                                                                                                                            missingId = R.id.trends_opinions_loading_prg;
                                                                                                                                            // opinionsLoading and opinionsStatusTotal sit
                                                                                                                                            // between the noise and psychologic categories. In
                                                                                                                                            // the constructor call they follow noiseUser in the
                                                                                                                                            // same order.
                                                                                                                                            ProgressBar opinionsLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_opinions_loading_prg);
                                                                                                                                            if (opinionsLoading != null) {
                                                                                                                                                missingId = R.id.trends_opinions_status_total;
                                                                                                                                                MaterialTextView opinionsStatusTotal = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_opinions_status_total);
                                                                                                                                                if (opinionsStatusTotal != null) {
                                                                                                                                                    missingId = R.id.trends_psychologic_ratingbar;
                                                                                                                                                    RatingBar psychologicRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar);
                                                                                                                                                    // The psychologic category is the seventh to follow
                                                                                                                                                    // the four-step pattern. It fills constructor
                                                                                                                                                    // positions 26 to 28.
                                                                                                                                                    if (psychologicRatingBar != null) {
                                                                                                                                                        missingId = R.id.trends_psychologic_ratingbar_text;
                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar_text)) != null) {
                                                                                                                                                            missingId = R.id.trends_psychologic_ratingbar_txt;
                                                                                                                                                            MaterialTextView psychologicRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_ratingbar_txt);
                                                                                                                                                            if (psychologicRatingText != null) {
                                                                                                                                                                missingId = R.id.trends_psychologic_user;
                                                                                                                                                                MaterialTextView psychologicUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_psychologic_user);
                                                                                                                                                                if (psychologicUser != null) {
                                                                                                                                                                    missingId = R.id.trends_recommendation_ratingbar;
                                                                                                                                                                    RatingBar recommendationRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar);
                                                                                                                                                                    if (recommendationRatingBar != null) {
                                                                                                                                                                        missingId = R.id.trends_recommendation_ratingbar_text;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_text)) != null) {
                                                                                                                                                                            missingId = R.id.trends_recommendation_ratingbar_txt;
                                                                                                                                                                            MaterialTextView recommendationRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_txt);
                                                                                                                                                                            if (recommendationRatingText != null) {
                                                                                                                                                                                missingId = R.id.trends_recommendation_ratingbar_user;
                                                                                                                                                                                // This user id is
                                                                                                                                                                                // trends_recommendation_ratingbar_user, not the
                                                                                                                                                                                // trends_<category>_user form that most categories
                                                                                                                                                                                // use. The layout id must match this exact name, or
                                                                                                                                                                                // the lookup returns null and the message names it.
                                                                                                                                                                                MaterialTextView recommendationUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recommendation_ratingbar_user);
                                                                                                                                                                                if (recommendationUser != null) {
                                                                                                                                                                                    missingId = R.id.trends_recyclerView_expand;
                                                                                                                                                                                    // Looked up as a MaterialTextView. The LinearLayout
                                                                                                                                                                                    // lookup follows right after it, and both are kept
                                                                                                                                                                                    // and passed as a pair after recommendationUser.
                                                                                                                                                                                    MaterialTextView expandText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_recyclerView_expand);
                                                                                                                                                                                    if (expandText != null) {
                                                                                                                                                                                        missingId = R.id.trends_recyclerView_expand_ll;
                                                                                                                                                                                        // expandLayout is the second kept LinearLayout after
                                                                                                                                                                                        // the root itself, and it takes constructor position
                                                                                                                                                                                        // 33.
                                                                                                                                                                                        LinearLayout expandLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trends_recyclerView_expand_ll);
                                                                                                                                                                                        if (expandLayout != null) {
                                                                                                                                                                                            missingId = R.id.trends_security_ratingbar;
                                                                                                                                                                                            RatingBar securityRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar);
                                                                                                                                                                                            if (securityRatingBar != null) {
                                                                                                                                                                                                missingId = R.id.trends_security_ratingbar_text;
                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar_text)) != null) {
                                                                                                                                                                                                    missingId = R.id.trends_security_ratingbar_txt;
                                                                                                                                                                                                    MaterialTextView securityRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_ratingbar_txt);
                                                                                                                                                                                                    if (securityRatingText != null) {
                                                                                                                                                                                                        missingId = R.id.trends_security_user;
                                                                                                                                                                                                        MaterialTextView securityUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_security_user);
                                                                                                                                                                                                        if (securityUser != null) {
                                                                                                                                                                                                            missingId = R.id.trends_status;
                                                                                                                                                                                                            // trends_status is check-only, like
                                                                                                                                                                                                            // trends_lastupdate earlier in the chain.
                                                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_status)) != null) {
                                                                                                                                                                                                                missingId = R.id.trends_total_opinions_loading_prg;
                                                                                                                                                                                                                ProgressBar totalOpinionsLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_loading_prg);
                                                                                                                                                                                                                // This ProgressBar and the two MaterialTextViews
                                                                                                                                                                                                                // after it are kept. They reach the constructor
                                                                                                                                                                                                                // between securityUser and totalRatingBar, at
                                                                                                                                                                                                                // positions 37 to 39.
                                                                                                                                                                                                                if (totalOpinionsLoading != null) {
                                                                                                                                                                                                                    missingId = R.id.trends_total_opinions_status_change;
                                                                                                                                                                                                                    MaterialTextView statusChange = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_status_change);
                                                                                                                                                                                                                    if (statusChange != null) {
                                                                                                                                                                                                                        missingId = R.id.trends_total_opinions_status_change_data_input;
                                                                                                                                                                                                                        // This is the 53rd lookup. A row whose layout lacks
                                                                                                                                                                                                                        // only this view fails after 52 successes, with a
                                                                                                                                                                                                                        // message ending in
                                                                                                                                                                                                                        // id/trends_total_opinions_status_change_data_input.
                                                                                                                                                                                                                        MaterialTextView statusChangeDataInput = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_status_change_data_input);
                                                                                                                                                                                                                        if (statusChangeDataInput != null) {
                                                                                                                                                                                                                            missingId = R.id.trends_total_opinions_user;
                                                                                                                                                                                                                            // trends_total_opinions_user is check-only, unlike
                                                                                                                                                                                                                            // trends_total_ratingbar_user a few lookups later,
                                                                                                                                                                                                                            // which is kept. The two ids differ only in their
                                                                                                                                                                                                                            // middle part, so a rename in the layout must keep
                                                                                                                                                                                                                            // both names as they are.
                                                                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_opinions_user)) != null) {
                                                                                                                                                                                                                                missingId = R.id.trends_total_ratingbar;
                                                                                                                                                                                                                                RatingBar totalRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar);
                                                                                                                                                                                                                                if (totalRatingBar != null) {
                                                                                                                                                                                                                                    missingId = R.id.trends_total_ratingbar_text;
                                                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_text)) != null) {
                                                                                                                                                                                                                                        missingId = R.id.trends_total_ratingbar_txt;
                                                                                                                                                                                                                                        MaterialTextView totalRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_txt);
                                                                                                                                                                                                                                        if (totalRatingText != null) {
                                                                                                                                                                                                                                            missingId = R.id.trends_total_ratingbar_user;
                                                                                                                                                                                                                                            // Like the recommendation category, the total
                                                                                                                                                                                                                                            // category's user view uses the _ratingbar_user
                                                                                                                                                                                                                                            // form. It is kept as the 42nd constructor argument.
                                                                                                                                                                                                                                            MaterialTextView totalUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_total_ratingbar_user);
                                                                                                                                                                                                                                            if (totalUser != null) {
                                                                                                                                                                                                                                                missingId = R.id.trends_transport_ratingbar;
                                                                                                                                                                                                                                                // Transport is the eleventh and last rating
                                                                                                                                                                                                                                                // category. Its four lookups run just before the
                                                                                                                                                                                                                                                // final card, and its three kept views close the
                                                                                                                                                                                                                                                // constructor's argument list.
                                                                                                                                                                                                                                                RatingBar transportRatingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar);
                                                                                                                                                                                                                                                if (transportRatingBar != null) {
                                                                                                                                                                                                                                                    missingId = R.id.trends_transport_ratingbar_text;
                                                                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar_text)) != null) {
                                                                                                                                                                                                                                                        missingId = R.id.trends_transport_ratingbar_txt;
                                                                                                                                                                                                                                                        MaterialTextView transportRatingText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_ratingbar_txt);
                                                                                                                                                                                                                                                        if (transportRatingText != null) {
                                                                                                                                                                                                                                                            missingId = R.id.trends_transport_user;
                                                                                                                                                                                                                                                            MaterialTextView transportUser = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_transport_user);
                                                                                                                                                                                                                                                            if (transportUser != null) {
                                                                                                                                                                                                                                                                // Each earlier assignment is overwritten by the next
                                                                                                                                                                                                                                                                // step. After this one, the method either returns
                                                                                                                                                                                                                                                                // the holder or throws with missingId still at
                                                                                                                                                                                                                                                                // trends_view.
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
                                                                                                                                                                                                                                                                    this.binding = new TrendsRowBinding(rootLayout, airRatingBar, airRatingText, airUser, cardView, detailsButton, economicRatingBar, economicRatingText, economicUser, healthRatingBar, healthRatingText, healthUser, lastUpdateLoading, lastUpdateTotal, lifeRatingBar, lifeRatingText, lifeUser, natureRatingBar, natureRatingText, natureUser, noiseRatingBar, noiseRatingText, noiseUser, opinionsLoading, opinionsStatusTotal, psychologicRatingBar, psychologicRatingText, psychologicUser, recommendationRatingBar, recommendationRatingText, recommendationUser, expandText, expandLayout, securityRatingBar, securityRatingText, securityUser, totalOpinionsLoading, statusChange, statusChangeDataInput, totalRatingBar, totalRatingText, totalUser, transportRatingBar, transportRatingText, transportUser);
                                                                                                                                                                                                                                                                    // The holder receives the adapter, not the row's
                                                                                                                                                                                                                                                                    // views. onBindViewHolder reaches the row through
                                                                                                                                                                                                                                                                    // holder.binding.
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
        // String.concat joins the fixed prefix with the resource name. The throw leaves
        // onCreateViewHolder without a holder, and the inflated view is dropped. The exception
        // propagates to the RecyclerView code that asked for the holder, because nothing in this
        // class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
