/*
 * Supplies RecyclerView with one row per element of `items`, each row built from one inflated
 * layout whose views are gathered into a ReviewDetailsBinding. onCreateViewHolder inflates the row
 * and requires 59 view ids in a fixed order. It then stores the resulting binding in the adapter
 * field `binding` and builds a TrendsCityViewHolder from the adapter, so that field has to be set
 * before the holder constructor runs. onBindViewHolder reads the element at a position, writes its
 * countries text into the expand view and attaches a CityRowClickListener of kind 2. On a tap,
 * that listener passes the row binding, the element and the holder's layout position to
 * `callback`. The three fields are the only shared state: `items` is read by both count and bind,
 * `binding` is rewritten by every creation, and `callback` is read only when a row is tapped.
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

import app.binding.screens.ReviewDetailsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
/**
 * Adapter over `items`, one row per element. Every row is shown through a ReviewDetailsBinding,
 * put on the adapter each time a row view is inflated and kept by that row's holder.
 */
public final class TrendsCitiesAdapter extends RecyclerView.Adapter {
    /**
     * Elements must be TrendsModelCountries, because onBindViewHolder casts each one and any other
     * type fails there. The list must be assigned before RecyclerView asks for the item count,
     * since getItemCount reads it directly.
     */
    public ArrayList items;

    /**
     * Set by onCreateViewHolder just before each holder is built, which keeps it. It stays null
     * until the first row is created.
     */
    public ReviewDetailsBinding binding;
    /**
     * May be null. In that case a tap on a row's name does nothing.
     */
    public Function3 callback;
    /**
     * The count is read from the live list on every call, so adding an element to `items` or
     * removing one changes it at once. For example, a count of 3 makes positions 0, 1 and 2 the
     * only ones RecyclerView asks onBindViewHolder to fill.
     */
    @Override
    public final int getItemCount() {
        // A null list throws here. An empty list yields no rows and no calls to onBindViewHolder.
        return items.size();
    }
    /**
     * Fills an existing holder for `position`. It checks the holder, fetches and checks the
     * element, writes the countries text and wires the tap listener, in that order. Nothing here
     * reads or writes the adapter's own `binding` field, so the order in which rows are bound has
     * no effect on that field or on rows created later.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast comes before the null check, so a null holder passes the cast and is rejected
        // on the next line. A holder of another class fails here with ClassCastException.
        TrendsCityViewHolder viewHolder = (TrendsCityViewHolder) holder;
        // Kotlin's checkNotNullParameter throws at once for a null value and puts "holder" in the
        // message. The failure therefore names the argument, instead of turning up later as a
        // NullPointerException on viewHolder.owner.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size()-1. A
        // null element is rejected on the next line, before the cast.
        Object element = items.get(position);
        // The label "get(...)" only names, in the exception message, the expression that produced
        // null. It has no effect when the element is present.
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        // A non-null element of another class fails at this cast with ClassCastException. Example:
        // with a TrendsModelCountries at index 0 and a String at index 1, position 0 binds
        // normally and only position 1 throws. A wrong element therefore shows up only when its
        // own row is bound, not when the list is assigned.
        TrendsModelCountries item = (TrendsModelCountries) element;
        // The binding is the one this holder kept when its row was inflated.
        TrendsCitiesAdapter adapter = viewHolder.owner;
        // Reading the binding through the holder, not through the adapter field, keeps each row
        // tied to its own views. The adapter field is replaced on every onCreateViewHolder and
        // points at whichever row was inflated last. Example: rows 0 and 1 are created in that
        // order, so the field ends on row 1, yet binding row 0 still goes through row 0's holder.
        ReviewDetailsBinding rowBinding = viewHolder.binding;
        // A null here means the holder kept no binding. The branch turns that state into an
        // exception before any view is touched, so no row is ever left half bound with text but no
        // listener.
        if (rowBinding == null) {
            // The exception reports "binding" as a property read before it was assigned.
            // CityViewHolder raises the same error when the adapter binding it reads is missing.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The call above is expected to throw. `throw null` ends the branch for Java's flow
            // analysis, so rowBinding is known non-null below. If this line is ever reached, it
            // raises a NullPointerException.
            throw null;
        }
        // Only the name text is set while binding. Every other view in the binding keeps whatever
        // the layout or earlier code left in it.
        rowBinding.trendsCitiesRecyclerViewExpand.setText(item.getCountries());
        // Kind 2 falls to the default branch of CityRowClickListener, which casts to
        // TrendsCitiesAdapter and ReviewDetailsBinding. Passing 0 or 1 here would make the tap
        // cast to TrendsAdapter and fail. The listener keeps this holder, so the row position is
        // read at tap time rather than now.
        rowBinding.trendsCitiesRecyclerViewExpand.setOnClickListener(new CityRowClickListener(adapter, rowBinding, item,  viewHolder, 2));
        // A holder marked non-recyclable is not put into RecyclerView's recycle pool. Positions
        // scrolled into view therefore get fresh holders from onCreateViewHolder, and each of
        // those calls sets `binding` for its new holder.
        viewHolder.setIsRecyclable(false);
    }
    /**
     * Inflates one row, checks that every required view id is present, stores the found views in
     * `binding`, and returns a holder. The first absent view stops creation with a
     * NullPointerException naming that id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is the only source of the LayoutInflater used below. A null parent
        // is therefore rejected here, with "parent" named in the message, before inflation starts.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself, and a view
        // that already has a parent cannot be added again. The parent is still passed so that the
        // row's layout params are built against it.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_trends_city_row, parent, false);
        // The layout root must be a LinearLayout. Any other root class throws ClassCastException
        // here, before any id is checked.
        LinearLayout rootLayout = (LinearLayout) rowView;
        // missingId is always set to an id just before that id is looked up. So when a lookup
        // returns null, the throw at the end names exactly that view. Example: if
        // trends_cities_air_user is absent, missingId was set to it one step earlier, no later
        // lookup runs, and the message names trends_cities_air_user.
        int missingId = R.id.trends_cities_air_ratingbar;
        // The null tests do not cover the casts. A view that exists under the right id but has a
        // different class throws ClassCastException, not the missing-view error.
        RatingBar airRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_air_ratingbar);
        // To require another view, set missingId to its id, look it up, and nest everything after
        // it inside its null check, following the same pattern. A lookup placed outside this chain
        // would not stop creation when its view is absent.
        if (airRatingBar != null) {
            // Reaching this line means trends_cities_air_ratingbar was found and is a RatingBar,
            // so from here on the message can no longer name it. Each later assignment narrows the
            // report in the same way, one id at a time.
            missingId = R.id.trends_cities_air_ratingbar_text;
            // This view is checked for presence only and is not passed to the binding. The same
            // holds for the other ten _ratingbar_text ids, trends_cities_lastupdate,
            // trends_cities__ll, trends_cities_status, trends_cities_total_opinions_user and
            // trends_cities_view. That makes 15 presence-only checks alongside the 44 views that
            // are stored.
            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_air_ratingbar_text) != null) {
                // Unlike the _text id checked above, this _txt view is kept and becomes
                // constructor argument 3, right after airRatingBar. The two ids differ only in
                // their last letters, so each must exist in the layout under its exact spelling,
                // and keeping one does not satisfy the other.
                missingId = R.id.trends_cities_air_ratingbar_txt;
                // If this lookup returns null, the chain stops with missingId equal to
                // trends_cities_air_ratingbar_txt, and none of the later lookups run. The final
                // message names only this id, whatever else the layout lacks.
                MaterialTextView airRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_air_ratingbar_txt);
                if (airRatingText != null) {
                    // Each metric group repeats four lookups in a fixed order: rating bar,
                    // presence-only _text, stored _txt, stored _user. For air, the three stored
                    // views become constructor arguments 2, 3 and 4 after the root.
                    missingId = R.id.trends_cities_air_user;
                    // findChildViewById returns null, rather than throwing, when no view in the
                    // row has the id. That null result is what lets this chain of if statements
                    // decide which error to raise.
                    MaterialTextView airUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_air_user);
                    // Four lookups are done here, three of them kept. A failure past this point
                    // still loses these views: they live only in locals of this call, and on the
                    // failure path rowView is never returned or attached to parent.
                    if (airUser != null) {
                        // The card view comes between the air and economic groups in lookup order
                        // and fills constructor argument 5.
                        missingId = R.id.trends_cities_cardview;
                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_cardview);
                        if (cardView != null) {
                            // Economic group: its stored views become arguments 6, 7 and 8. If
                            // this rating bar is missing, the message names
                            // trends_cities_economic_ratingbar even when health views are missing
                            // as well, since the chain stops at the first null.
                            missingId = R.id.trends_cities_economic_ratingbar;
                            RatingBar economicRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_economic_ratingbar);
                            if (economicRatingBar != null) {
                                // Presence-only: the result is compared with null and then
                                // dropped, so the binding holds no reference to it. A layout
                                // without this view still cannot produce a row.
                                missingId = R.id.trends_cities_economic_ratingbar_text;
                                if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_economic_ratingbar_text) != null) {
                                    missingId = R.id.trends_cities_economic_ratingbar_txt;
                                    MaterialTextView economicRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_economic_ratingbar_txt);
                                    if (economicRatingText != null) {
                                        // Stored views are passed to the constructor in exactly
                                        // the order they are looked up here. Keeping that
                                        // alignment when a view is added makes its argument
                                        // position easy to find by counting the stored lookups
                                        // before it.
                                        missingId = R.id.trends_cities_economic_user;
                                        MaterialTextView economicUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_economic_user);
                                        if (economicUser != null) {
                                            // Health group: arguments 9, 10 and 11. Its ids start
                                            // with trends_cities_healt_ as written, and each
                                            // lookup goes through the generated R.id constant. The
                                            // layout must declare those exact ids for this group
                                            // to pass.
                                            missingId = R.id.trends_cities_healt_ratingbar;
                                            RatingBar healthRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_healt_ratingbar);
                                            if (healthRatingBar != null) {
                                                // Like the other _text checks, this one is
                                                // presence-only. A missing view yields a message
                                                // naming trends_cities_healt_ratingbar_text, even
                                                // though no code reads that view after this test.
                                                missingId = R.id.trends_cities_healt_ratingbar_text;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_healt_ratingbar_text) != null) {
                                                    missingId = R.id.trends_cities_healt_ratingbar_txt;
                                                    MaterialTextView healthRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_healt_ratingbar_txt);
                                                    if (healthRatingText != null) {
                                                        missingId = R.id.trends_cities_healt_user;
                                                        MaterialTextView healthUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_healt_user);
                                                        if (healthUser != null) {
                                                            // At this point 13 views have been found, 3 of them
                                                            // presence-only, and the three metric groups plus
                                                            // the card are complete.
                                                            missingId = R.id.trends_cities_lastupdate;
                                                            // The row must contain trends_cities_lastupdate, but
                                                            // only trends_cities_lastupdate_total below is kept
                                                            // in the binding.
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_lastupdate) != null) {
                                                                // trends_cities_lastupdate_total fills argument 12,
                                                                // the only stored view between the health and life
                                                                // groups.
                                                                missingId = R.id.trends_cities_lastupdate_total;
                                                                MaterialTextView lastUpdateTotal = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_lastupdate_total);
                                                                if (lastUpdateTotal != null) {
                                                                    // Life group: arguments 13, 14 and 15. It follows
                                                                    // the same rating bar, _text, _txt, _user sequence
                                                                    // as the groups before it.
                                                                    missingId = R.id.trends_cities_life_ratingbar;
                                                                    RatingBar lifeRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_life_ratingbar);
                                                                    if (lifeRatingBar != null) {
                                                                        missingId = R.id.trends_cities_life_ratingbar_text;
                                                                        // Example of the failure here: a layout that has
                                                                        // every earlier id but lacks
                                                                        // trends_cities_life_ratingbar_text stops at this
                                                                        // test, and the exception message carries the full
                                                                        // resource name of that id.
                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_life_ratingbar_text) != null) {
                                                                            missingId = R.id.trends_cities_life_ratingbar_txt;
                                                                            MaterialTextView lifeRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_life_ratingbar_txt);
                                                                            if (lifeRatingText != null) {
                                                                                missingId = R.id.trends_cities_life_user;
                                                                                MaterialTextView lifeUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_life_user);
                                                                                if (lifeUser != null) {
                                                                                    // trends_cities__ll, written with two underscores,
                                                                                    // is cast to LinearLayout and only null-tested. It
                                                                                    // is the one LinearLayout among the presence-only
                                                                                    // checks; the rest are text views and one card view.
                                                                                    missingId = R.id.trends_cities__ll;
                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(rowView, R.id.trends_cities__ll) != null) {
                                                                                        // Nature group: arguments 16, 17 and 18.
                                                                                        missingId = R.id.trends_cities_nature_ratingbar;
                                                                                        RatingBar natureRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_nature_ratingbar);
                                                                                        if (natureRatingBar != null) {
                                                                                            missingId = R.id.trends_cities_nature_ratingbar_text;
                                                                                            // This presence-only test is the seventh of its kind
                                                                                            // in the chain, after the air, economic, health and
                                                                                            // life _text checks, trends_cities_lastupdate and
                                                                                            // trends_cities__ll.
                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_nature_ratingbar_text) != null) {
                                                                                                missingId = R.id.trends_cities_nature_ratingbar_txt;
                                                                                                MaterialTextView natureRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_nature_ratingbar_txt);
                                                                                                if (natureRatingText != null) {
                                                                                                    missingId = R.id.trends_cities_nature_user;
                                                                                                    MaterialTextView natureUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_nature_user);
                                                                                                    if (natureUser != null) {
                                                                                                        // Noise group: arguments 19, 20 and 21. Example of
                                                                                                        // the reported id: a layout lacking both
                                                                                                        // trends_cities_noise_user and
                                                                                                        // trends_city_location_share_btn fails with
                                                                                                        // noise_user named. Only after that view is added
                                                                                                        // does a second run get as far as the share button
                                                                                                        // and name it.
                                                                                                        missingId = R.id.trends_cities_noise_ratingbar;
                                                                                                        RatingBar noiseRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_noise_ratingbar);
                                                                                                        if (noiseRatingBar != null) {
                                                                                                            missingId = R.id.trends_cities_noise_ratingbar_text;
                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_noise_ratingbar_text) != null) {
                                                                                                                missingId = R.id.trends_cities_noise_ratingbar_txt;
                                                                                                                MaterialTextView noiseRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_noise_ratingbar_txt);
                                                                                                                if (noiseRatingText != null) {
                                                                                                                    missingId = R.id.trends_cities_noise_user;
                                                                                                                    MaterialTextView noiseUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_noise_user);
                                                                                                                    if (noiseUser != null) {
                                                                                                                        // Two views outside the metric groups follow: this
                                                                                                                        // ProgressBar as argument 22 and the opinions status
                                                                                                                        // text as argument 23. It is the first of three
                                                                                                                        // ProgressBar lookups in the row.
                                                                                                                        missingId = R.id.trends_cities_opinions_loading_prg;
                                                                                                                        ProgressBar opinionsLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_opinions_loading_prg);
                                                                                                                        if (opinionsLoading != null) {
                                                                                                                            missingId = R.id.trends_cities_opinions_status_total;
                                                                                                                            MaterialTextView opinionsStatusTotal = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_opinions_status_total);
                                                                                                                            if (opinionsStatusTotal != null) {
                                                                                                                                // Psychologic group: arguments 24, 25 and 26.
                                                                                                                                missingId = R.id.trends_cities_psychologic_ratingbar;
                                                                                                                                RatingBar psychologicRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_psychologic_ratingbar);
                                                                                                                                if (psychologicRatingBar != null) {
                                                                                                                                    missingId = R.id.trends_cities_psychologic_ratingbar_text;
                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_psychologic_ratingbar_text) != null) {
                                                                                                                                        missingId = R.id.trends_cities_psychologic_ratingbar_txt;
                                                                                                                                        MaterialTextView psychologicRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_psychologic_ratingbar_txt);
                                                                                                                                        if (psychologicRatingText != null) {
                                                                                                                                            missingId = R.id.trends_cities_psychologic_user;
                                                                                                                                            MaterialTextView psychologicUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_psychologic_user);
                                                                                                                                            if (psychologicUser != null) {
                                                                                                                                                // Recommendation group: arguments 27, 28 and 29. Its
                                                                                                                                                // user id ends in _ratingbar_user, as the total
                                                                                                                                                // group's does, while the other groups end in a
                                                                                                                                                // plain _user. The constants therefore do not all
                                                                                                                                                // follow one naming rule and have to be copied
                                                                                                                                                // exactly.
                                                                                                                                                missingId = R.id.trends_cities_recommendation_ratingbar;
                                                                                                                                                RatingBar recommendationRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recommendation_ratingbar);
                                                                                                                                                if (recommendationRatingBar != null) {
                                                                                                                                                    missingId = R.id.trends_cities_recommendation_ratingbar_text;
                                                                                                                                                    // Presence-only, like every _text check. A rename of
                                                                                                                                                    // this id in the layout alone makes every row
                                                                                                                                                    // creation fail here until this constant is renamed
                                                                                                                                                    // to match.
                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recommendation_ratingbar_text) != null) {
                                                                                                                                                        missingId = R.id.trends_cities_recommendation_ratingbar_txt;
                                                                                                                                                        MaterialTextView recommendationRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recommendation_ratingbar_txt);
                                                                                                                                                        if (recommendationRatingText != null) {
                                                                                                                                                            missingId = R.id.trends_cities_recommendation_ratingbar_user;
                                                                                                                                                            MaterialTextView recommendationUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recommendation_ratingbar_user);
                                                                                                                                                            if (recommendationUser != null) {
                                                                                                                                                                // This MaterialTextView is argument 30, followed by
                                                                                                                                                                // a LinearLayout at argument 31. onBindViewHolder
                                                                                                                                                                // later writes the countries text and the tap
                                                                                                                                                                // listener into the binding's
                                                                                                                                                                // trendsCitiesRecyclerViewExpand, so the argument
                                                                                                                                                                // order here decides which view receives them.
                                                                                                                                                                missingId = R.id.trends_cities_recyclerView_expand;
                                                                                                                                                                MaterialTextView expandText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recyclerView_expand);
                                                                                                                                                                if (expandText != null) {
                                                                                                                                                                    // This lookup returns a container rather than a text
                                                                                                                                                                    // or rating view. It is stored, while the other
                                                                                                                                                                    // LinearLayout checked, trends_cities__ll, is not.
                                                                                                                                                                    missingId = R.id.trends_cities_recyclerView_expand_ll;
                                                                                                                                                                    LinearLayout expandLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, R.id.trends_cities_recyclerView_expand_ll);
                                                                                                                                                                    if (expandLayout != null) {
                                                                                                                                                                        // Security group: arguments 32, 33 and 34.
                                                                                                                                                                        missingId = R.id.trends_cities_security_ratingbar;
                                                                                                                                                                        RatingBar securityRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_security_ratingbar);
                                                                                                                                                                        if (securityRatingBar != null) {
                                                                                                                                                                            missingId = R.id.trends_cities_security_ratingbar_text;
                                                                                                                                                                            // Presence-only. Together with the nine other _text
                                                                                                                                                                            // checks, it makes ten presence tests that belong to
                                                                                                                                                                            // metric groups.
                                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_security_ratingbar_text) != null) {
                                                                                                                                                                                missingId = R.id.trends_cities_security_ratingbar_txt;
                                                                                                                                                                                MaterialTextView securityRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_security_ratingbar_txt);
                                                                                                                                                                                if (securityRatingText != null) {
                                                                                                                                                                                    missingId = R.id.trends_cities_security_user;
                                                                                                                                                                                    MaterialTextView securityUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_security_user);
                                                                                                                                                                                    if (securityUser != null) {
                                                                                                                                                                                        // Three presence-only checks come close together
                                                                                                                                                                                        // from here: trends_cities_status,
                                                                                                                                                                                        // trends_cities_total_opinions_user and, after the
                                                                                                                                                                                        // total and transport groups, trends_cities_view.
                                                                                                                                                                                        missingId = R.id.trends_cities_status;
                                                                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_status) != null) {
                                                                                                                                                                                            missingId = R.id.trends_cities_total_opinions_user;
                                                                                                                                                                                            // Both trends_cities_status and
                                                                                                                                                                                            // trends_cities_total_opinions_user must exist, yet
                                                                                                                                                                                            // neither is stored. Removing either from the layout
                                                                                                                                                                                            // still fails row creation.
                                                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_total_opinions_user) != null) {
                                                                                                                                                                                                // Total group: it has no _text lookup, so it takes
                                                                                                                                                                                                // three steps instead of four and fills arguments
                                                                                                                                                                                                // 35, 36 and 37.
                                                                                                                                                                                                missingId = R.id.trends_cities_total_ratingbar;
                                                                                                                                                                                                RatingBar totalRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_total_ratingbar);
                                                                                                                                                                                                if (totalRatingBar != null) {
                                                                                                                                                                                                    missingId = R.id.trends_cities_total_ratingbar_txt;
                                                                                                                                                                                                    MaterialTextView totalRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_total_ratingbar_txt);
                                                                                                                                                                                                    if (totalRatingText != null) {
                                                                                                                                                                                                        missingId = R.id.trends_cities_total_ratingbar_user;
                                                                                                                                                                                                        MaterialTextView totalUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_total_ratingbar_user);
                                                                                                                                                                                                        if (totalUser != null) {
                                                                                                                                                                                                            // Transport group: arguments 38, 39 and 40. It is
                                                                                                                                                                                                            // the last metric group; after it come one
                                                                                                                                                                                                            // presence-only card check and five stored views.
                                                                                                                                                                                                            missingId = R.id.trends_cities_transport_ratingbar;
                                                                                                                                                                                                            RatingBar transportRatingBar = (RatingBar) ViewBindings.findChildViewById(rowView, R.id.trends_cities_transport_ratingbar);
                                                                                                                                                                                                            if (transportRatingBar != null) {
                                                                                                                                                                                                                missingId = R.id.trends_cities_transport_ratingbar_text;
                                                                                                                                                                                                                // The last _text check of the chain. If it fails,
                                                                                                                                                                                                                // every metric group before it has already passed,
                                                                                                                                                                                                                // and the message names
                                                                                                                                                                                                                // trends_cities_transport_ratingbar_text.
                                                                                                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_transport_ratingbar_text) != null) {
                                                                                                                                                                                                                    missingId = R.id.trends_cities_transport_ratingbar_txt;
                                                                                                                                                                                                                    MaterialTextView transportRatingText = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_transport_ratingbar_txt);
                                                                                                                                                                                                                    if (transportRatingText != null) {
                                                                                                                                                                                                                        missingId = R.id.trends_cities_transport_user;
                                                                                                                                                                                                                        MaterialTextView transportUser = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_transport_user);
                                                                                                                                                                                                                        if (transportUser != null) {
                                                                                                                                                                                                                            // trends_cities_view is cast to MaterialCardView and
                                                                                                                                                                                                                            // only null-tested. It is the last presence-only
                                                                                                                                                                                                                            // check, so every lookup after it feeds the binding.
                                                                                                                                                                                                                            missingId = R.id.trends_cities_view;
                                                                                                                                                                                                                            if ((MaterialCardView) ViewBindings.findChildViewById(rowView, R.id.trends_cities_view) != null) {
                                                                                                                                                                                                                                // The share button is argument 41 and the only
                                                                                                                                                                                                                                // MaterialButton in the row. This id and the four
                                                                                                                                                                                                                                // after it do not start with trends_cities_, so a
                                                                                                                                                                                                                                // search of the layout by that prefix does not find
                                                                                                                                                                                                                                // them.
                                                                                                                                                                                                                                missingId = R.id.trends_city_location_share_btn;
                                                                                                                                                                                                                                MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rowView, R.id.trends_city_location_share_btn);
                                                                                                                                                                                                                                if (shareButton != null) {
                                                                                                                                                                                                                                    // A ProgressBar as argument 42. With the one at
                                                                                                                                                                                                                                    // argument 43 and opinionsLoading at 22, the row has
                                                                                                                                                                                                                                    // three ProgressBar lookups.
                                                                                                                                                                                                                                    missingId = R.id.trends_lastupdate_loading_prg;
                                                                                                                                                                                                                                    ProgressBar lastUpdateLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.trends_lastupdate_loading_prg);
                                                                                                                                                                                                                                    if (lastUpdateLoading != null) {
                                                                                                                                                                                                                                        missingId = R.id.trends_total_opinions_loading_prg;
                                                                                                                                                                                                                                        ProgressBar totalOpinionsLoading = (ProgressBar) ViewBindings.findChildViewById(rowView, R.id.trends_total_opinions_loading_prg);
                                                                                                                                                                                                                                        if (totalOpinionsLoading != null) {
                                                                                                                                                                                                                                            // Argument 44. Its id is a prefix of the next and
                                                                                                                                                                                                                                            // last id. Each is resolved through its own R.id
                                                                                                                                                                                                                                            // constant, so the shared prefix does not let one
                                                                                                                                                                                                                                            // lookup match the other's view.
                                                                                                                                                                                                                                            missingId = R.id.trends_total_opinions_status_change;
                                                                                                                                                                                                                                            MaterialTextView statusChange = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_total_opinions_status_change);
                                                                                                                                                                                                                                            if (statusChange != null) {
                                                                                                                                                                                                                                                // Final lookup and argument 45. When it succeeds,
                                                                                                                                                                                                                                                // missingId still holds this id, but the method
                                                                                                                                                                                                                                                // returns inside the branch. The closing throw
                                                                                                                                                                                                                                                // therefore only ever sees an id whose lookup
                                                                                                                                                                                                                                                // returned null.
                                                                                                                                                                                                                                                missingId = R.id.trends_total_opinions_status_change_data_input;
                                                                                                                                                                                                                                                MaterialTextView statusChangeDataInput = (MaterialTextView) ViewBindings.findChildViewById(rowView, R.id.trends_total_opinions_status_change_data_input);
                                                                                                                                                                                                                                                // Inside this branch all 59 lookups returned
                                                                                                                                                                                                                                                // non-null and every cast succeeded, so the
                                                                                                                                                                                                                                                // constructor below receives no null view.
                                                                                                                                                                                                                                                if (statusChangeDataInput != null) {
                                                                                                                                                                                                                                                    // The arguments are positional and must follow the
                                                                                                                                                                                                                                                    // parameter order of the ReviewDetailsBinding
                                                                                                                                                                                                                                                    // constructor. Many neighbours share the type
                                                                                                                                                                                                                                                    // MaterialTextView, so swapping two of them, for
                                                                                                                                                                                                                                                    // example a _txt view and a _user view, still
                                                                                                                                                                                                                                                    // compiles but wires the wrong view. The root plus
                                                                                                                                                                                                                                                    // the 44 found views make 45 arguments.
                                                                                                                                                                                                                                                    this.binding = new ReviewDetailsBinding(rootLayout, airRatingBar, airRatingText, airUser, cardView, economicRatingBar, economicRatingText, economicUser, healthRatingBar, healthRatingText, healthUser, lastUpdateTotal, lifeRatingBar, lifeRatingText, lifeUser, natureRatingBar, natureRatingText, natureUser, noiseRatingBar, noiseRatingText, noiseUser, opinionsLoading, opinionsStatusTotal, psychologicRatingBar, psychologicRatingText, psychologicUser, recommendationRatingBar, recommendationRatingText, recommendationUser, expandText, expandLayout, securityRatingBar, securityRatingText, securityUser, totalRatingBar, totalRatingText, totalUser, transportRatingBar, transportRatingText, transportUser, shareButton, lastUpdateLoading, totalOpinionsLoading, statusChange, statusChangeDataInput);
                                                                                                                                                                                                                                                    // binding is stored before the holder is built, and
                                                                                                                                                                                                                                                    // onBindViewHolder later reaches it through the
                                                                                                                                                                                                                                                    // holder's binding.
                                                                                                                                                                                                                                                    return new TrendsCityViewHolder(this);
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
        // missingId holds the ID of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }
}
