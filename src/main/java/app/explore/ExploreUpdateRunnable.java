/*
 * Applies one of eleven numbered UI updates, or a default reset, to an ExploreFragment as a
 * Runnable, chosen by the integer given at construction. It keeps no state besides the fragment
 * and the action, and each run reads the fragment's statsBinding or layoutBinding at the moment it
 * executes. The updates cover the comment upload card, enabling or greying out the share buttons,
 * returning the search bar to its idle look, location-info loading states, collapsing all stats
 * panels and resetting the location header. Case 0 can attach an ExploreClickListener2, tying the
 * comment flow of the two classes together through the fragment's shouldLoadComments flag.
 */
package app.explore;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import app.binding.screens.MainScreenBinding;
import app.binding.screens.StatsBinding;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * Bindings are read when run() executes, not when the object is built, so the views changed are
 * the ones present at that moment.
 */
public final class ExploreUpdateRunnable implements Runnable {

    /**
     * Values 0 to 10 pick a specific update. Any other value runs the guarded header reset in
     * default.
     */
    public final int action;
    public final ExploreFragment fragment;

    public ExploreUpdateRunnable(ExploreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Each view access reads fragment.statsBinding again and checks it for null. In
                // cases 0 to 10 a cleared binding makes checkNotNull throw out of run(), and only
                // default catches that.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.exploreSubscriberCardview.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.exploreCommentUploadCardview.setVisibility(View.VISIBLE);
                // While comments are not flagged for loading, the upload button gets an
                // ExploreClickListener2 with action 14, which falls into that listener's default
                // branch and starts a comment load. When the flag is set, the card shown just
                // above is hidden again and subscriberOther is shown instead.
                if (!fragment.shouldLoadComments) {
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.exploreCommentsUploadBtn.setOnClickListener(new ExploreClickListener2(fragment, 14));
                } else {
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.exploreCommentUploadCardview.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.subscriberOther.setVisibility(View.VISIBLE);
                    fragment.shouldLoadComments = true;
                }
                break;
            }
            case 1: {
                // Unlike ExploreClickListener2's default branch, which passes the current location
                // document and true, this call passes null and false.
                fragment.loadComments(null, false);
                break;
            }
            case 2: {
                // Step 1 ignores the other arguments (see updateStatus).
                fragment.updateStatus("", 1, "", true);
                break;
            }
            case 3: {
                // Case 3 puts the share-reviews button into its disabled look: youShareInLocation
                // label, no clicks, grey tint. Case 6 applies the same look to both share buttons,
                // and case 5 is the enabled counterpart.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.youShareInLocation);
                binding.sharePeopleReviewsBtn.setText(button9Label);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.sharePeopleReviewsBtn.setEnabled(false);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.sharePeopleReviewsBtn.setBackgroundTintList(button9Tint);
                break;
            }
            case 4: {
                // Case 4 moves only the marker sheet to state 4 and leaves the info sheet as it
                // is.
                fragment.getBottomSheetBehaviorMarker().setState(4);
                break;
            }
            case 5: {
                // Case 5 puts both share buttons into their enabled look, with the share_people
                // label, clicks allowed and a yellow tint. It matches case 6 field for field with
                // the opposite values.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.share_people);
                binding.sharePeopleReviewsBtn.setText(button9Label);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.sharePeopleReviewsBtn.setEnabled(true);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.yellow_A500));
                binding.sharePeopleReviewsBtn.setBackgroundTintList(button9Tint);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                String buttonLabel = fragment.getResources().getString(R.string.share_people);
                binding.commentNotcommentsBtn.setText(buttonLabel);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.commentNotcommentsBtn.setEnabled(true);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList buttonTint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.yellow_A500));
                binding.commentNotcommentsBtn.setBackgroundTintList(buttonTint);
                break;
            }
            case 6: {
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.youShareInLocation);
                binding.sharePeopleReviewsBtn.setText(button9Label);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.sharePeopleReviewsBtn.setEnabled(false);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.sharePeopleReviewsBtn.setBackgroundTintList(button9Tint);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                String buttonLabel = fragment.getResources().getString(R.string.youShareInLocation);
                binding.commentNotcommentsBtn.setText(buttonLabel);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.commentNotcommentsBtn.setEnabled(false);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList buttonTint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.commentNotcommentsBtn.setBackgroundTintList(buttonTint);
                break;
            }
            case 7: {
                // Case 7 returns the search bar to its idle look: the off background and a hidden
                // cursor. INVISIBLE keeps the clear button's layout space, while the result card
                // and logo are set to GONE and so take none. The card container's background is
                // removed by setting it to null.
                MainScreenBinding layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                Drawable drawable = fragment.getResources().getDrawable(R.drawable.search_background_off);
                layoutBinding.searchAutoCompleteEditTxt.setBackground(drawable);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.cancelTxtBtn.setVisibility(View.INVISIBLE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.cardviewId.setVisibility(View.GONE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.searchGoogleLogo.setVisibility(View.GONE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.searchAutoCompleteEditTxt.setCursorVisible(false);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.cardviewLl.setBackground(null);
                break;
            }
            case 8: {
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                // Case 8 ends location-info loading by swapping the progress bar for the count
                // text.
                binding.locationaboutLoadingPrg.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.exploreLocationInfoCount.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                // Case 9 replaces the count text with the no-data message and leaves its
                // visibility to case 8 or default.
                String noDataLabel = fragment.getResources().getString(R.string.explore_is_location_notdatainput);
                binding.exploreLocationInfoCount.setText(noDataLabel);
                break;
            }
            case 10: {
                StatsBinding binding = fragment.statsBinding;
                // Case 10 collapses all five stats panels unconditionally, starting a separate
                // AutoTransition on each panel's container before its change, and sets every arrow
                // to open_list_open. ExploreClickListener2 cases 6 to 10 toggle these same panels
                // one at a time.
                AutoTransition transition = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.exploreEconomicCityLL, transition);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreEconomicCityExpandLl.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreEconomicCityExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.statsBinding;
                AutoTransition transition1 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.exploreSecurityTransportLL, transition1);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreSecurityTransportExpandLl.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreSecurityTransportExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.statsBinding;
                AutoTransition transition2 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.exploreAirSoundLL, transition2);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreAirSoundExpandLl.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreAirSoundExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.statsBinding;
                AutoTransition transition3 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.exploreNaturePsychologicLL, transition3);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreNaturePsychologicExpandLl.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreNaturePsychologicExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.statsBinding;
                AutoTransition transition4 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.exploreRecommendationCityLL, transition4);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreRecommendationExpandLl.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.bottomExploreRecommendationExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                break;
            }
            default:
                try {
                    // Unlike the numbered cases, each view here is read through a null-safe check,
                    // and the whole block sits inside a catch of Exception. A cleared binding
                    // therefore stops the reset partway without crashing, and any steps already
                    // done stay applied. The address, city and count texts are hidden and three
                    // progress bars are shown.
                    View target = fragment.statsBinding == null ? null : fragment.statsBinding.bottomSearchThoroughfareId;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    target = fragment.statsBinding == null ? null : fragment.statsBinding.searchCountryCity;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    target = fragment.statsBinding == null ? null : fragment.statsBinding.exploreLocationInfoCount;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    target = fragment.statsBinding == null ? null : fragment.statsBinding.locationLoadingPrg;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    target = fragment.statsBinding == null ? null : fragment.statsBinding.locationTopAboutLoadingPrg;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    target = fragment.statsBinding == null ? null : fragment.statsBinding.locationaboutLoadingPrg;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    // The three views hidden above are then emptied, so their old text is gone
                    // when they are shown again.
                    TextView textView = fragment.statsBinding == null ? null : fragment.statsBinding.bottomSearchThoroughfareId;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    textView = fragment.statsBinding == null ? null : fragment.statsBinding.searchCountryCity;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    textView = fragment.statsBinding == null ? null : fragment.statsBinding.exploreLocationInfoCount;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
