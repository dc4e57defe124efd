/*
 * Applies one fixed set of UI changes to an explore fragment, picked by an integer action code:
 * changes to its two view bindings (statsBinding and layoutBinding), its map, its bottom-sheet
 * behaviours and its comment fields. A task stores the fragment and the code when it is built and
 * does nothing until run() is called. post() hands a new task to the activity's runOnUiThread so
 * the view work happens on the main thread. Some codes lead to other work: 18 runs code 1 again
 * through post, and 17 hands code 10 to ExploreUpdateRunnable. Most branches read a binding
 * through Kotlin's Intrinsics.checkNotNull, so a binding that is null when the task runs throws
 * NullPointerException unless that branch catches exceptions.
 */
package explore;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import app.cities.CityAdapter;
import app.explore.ExploreClickListener2;
import app.explore.ExploreUpdateRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of the explore screen's UI updates, selected by {@code action}.
 */
public final class DelayedExploreTask implements Runnable
{
    /**
     * Selects the branch of run(). Codes 0 to 28 each have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int action;
    /**
     * The fragment whose bindings, map, sheets and comment fields run() reads and changes. It is
     * set at construction and never replaced.
     */
    public final ExploreFragment fragment;

    /**
     * Only stores the two values. No view is touched until run() executes, which may be later and
     * on another thread than the one that built the task.
     */
    public DelayedExploreTask(ExploreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /** Runs the fragment's task of this action on the UI thread. */
    public static void post(ExploreFragment fragment, int action, FragmentActivity activity) {
        // Activity.runOnUiThread runs the task at once when called from the UI thread and
        // otherwise queues it there. When called from another thread, the update may not have
        // happened yet when this returns.
        activity.runOnUiThread(new DelayedExploreTask(fragment, action));
    }

    /**
     * State is read from the fragment at the moment the task runs, not when it was built, so
     * values such as commentCount reflect any change made between post and execution.
     */
    @Override
    public final void run() {
        // Every case ends in a break on each of its paths, so one call runs exactly one branch.
        // The descending order of the cases has no effect on which one is chosen.
        switch (this.action) {
            case 28: {
                // Hides only the see-comments button. Action 5 does the same after scrolling the
                // sheet back to the top.
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                break;
            }
           
            // Actions 27, 25 and 22 all set the save_off icon, and actions 26 and 21 both set
            // save_on. Either code of such a group gives the same visible result.
            case 27: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.saveBtn.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 26: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.saveBtn.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_on));
                break;
            }
            case 25: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.saveBtn.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 24: {
                // Marks the share button as used. Its text becomes the youShareInLocation string,
                // it stops accepting clicks, and ColorStateList.valueOf gives it one grey tint
                // that applies in every view state.
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.sharePeopleReviewsBtn.setText(this.fragment.getResources().getString(R.string.youShareInLocation));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.sharePeopleReviewsBtn.setEnabled(false);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.sharePeopleReviewsBtn.setBackgroundTintList(ColorStateList.valueOf(this.fragment.getResources().getColor(R.color.quantum_grey200)));
                break;
            }
            case 23: {
                // Removes everything drawn on the map. Unlike action 4, it leaves the cluster
                // manager's items and both bottom sheets as they are.
                this.fragment.getMap().clear();
                break;
            }
            case 22: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.saveBtn.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 21: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.saveBtn.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_on));
                break;
            }
            case 20: {
                // Puts the search area into its active look: the search_background_on background,
                // a visible cursor, a grey50 background on cardviewLl, and both cardviewId and
                // commentNotcomments shown.
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.searchAutoCompleteEditTxt.setBackground(this.fragment.getResources().getDrawable(R.drawable.search_background_on));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.searchAutoCompleteEditTxt.setCursorVisible(true);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // getDrawable is given a colour resource here, so the background becomes a plain
                // drawable of that colour.
                this.fragment.layoutBinding.cardviewLl.setBackground(this.fragment.getResources().getDrawable(R.color.quantum_grey50));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so cardviewLl is made to fill its
                // parent in width and height. The new params object replaces the previous one in
                // full, including any margins it carried.
                this.fragment.layoutBinding.cardviewLl.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.cardviewId.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.commentNotcomments.setVisibility(View.VISIBLE);
                break;
            }
            case 19: {
                // Hides one sheet per run. For example, if the marker sheet is in state 3, it is
                // set to 5 and the info sheet is left alone. Only when the marker sheet is already
                // in state 5 does the next line change the info sheet.
                if (this.fragment.getBottomSheetBehaviorMarker().getState() != 5) {
                    this.fragment.getBottomSheetBehaviorMarker().setState(5);
                    break;
                }
                // Reached only when the marker sheet was already in state 5, so hiding both sheets
                // from a visible marker sheet takes two runs of this action.
                this.fragment.getBottomSheetBehaviorViewInfo().setState(5);
                break;
            }
            case 18: {
                // Resets every rating widget by building a new task with action 1. requireActivity
                // throws IllegalStateException if the fragment is not attached. When this code is
                // already on the UI thread, runOnUiThread runs the new task at once, before this
                // branch breaks.
                post(this.fragment, 1, this.fragment.requireActivity());
                break;
            }
            case 17: {
                // Code 10 is passed to ExploreUpdateRunnable, not to this class, so the work done
                // is decided by that class and not by case 10 below.
                this.fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(this.fragment, 10));
                break;
            }
            case 16: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                final RecyclerView recyclerView = this.fragment.statsBinding.commentRecyclerview;
                recyclerView.getContext();
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Each run installs a new layout manager and whatever adapter getCommentAdapter
                // returns at that moment, replacing the ones set before.
                this.fragment.statsBinding.commentRecyclerview.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(this.fragment.getCommentAdapter());
                break;
            }
            case 15: {
                synchronized (this) {
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    // Replaces the loading spinner with a count that reads "(-)" instead of a
                    // number. It hides the see-comments button and the no-comments view and shows
                    // learnCountryReview in their place. The comment list container is not
                    // touched.
                    this.fragment.statsBinding.locationCommentsLoadingPrg.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentsCount.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentsCount.setText("(-)");
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentNotcomments.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.learnCountryReview.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 14: {
                synchronized (this) {
                    // Switches from loading to the comment list: spinner hidden, count and list
                    // container shown, learnCountryReview and the no-comments view hidden. Unlike
                    // action 11, this branch leaves commentsLoadingPrg as it is.
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.locationCommentsLoadingPrg.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentsCount.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.learnCountryReview.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentRecyclerviewContainer.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.commentNotcomments.setVisibility(View.GONE);
                    // Here button7 stays visible only while commentCount differs from
                    // commentList.size(). Action 11 uses a different rule (commentCount of at least
                    // 3), so the same counts can show or hide the button depending on the action.
                    if (this.fragment.commentCount == this.fragment.commentList.size()) {
                        // For example, with commentCount 5 and five items in commentList, the
                        // button is hidden. With commentCount 12 and five listed, the branch below
                        // shows it.
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                        break;
                    }
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.seeCommentBtn.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 13: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch stops before writing the count if the fragment has been detached.
                // The context it returns is not used.
                Intrinsics.checkNotNullExpressionValue(this.fragment.requireContext(), "requireContext(...)");
                // This writes the same view as action 10, but the number goes through
                // CityAdapter.formatCount before the brackets are added.
                this.fragment.statsBinding.commentsCount.setText("(" + CityAdapter.formatCount(this.fragment.commentCount) + ")");
                break;
            }
            case 12: {
                synchronized (this) {
                    // Any exception in these steps, including a NullPointerException from
                    // checkNotNull, ends the rest of this branch and is dropped. Views already
                    // changed keep their new state, and run() returns normally.
                    try {
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        // Shows the empty state: spinner hidden, count shown, no-comments view
                        // shown, and learnCountryReview and the see-comments button hidden. The
                        // list container keeps whatever visibility it had.
                        this.fragment.statsBinding.locationCommentsLoadingPrg.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.commentsCount.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.learnCountryReview.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.commentNotcomments.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    break;
                }
            }
            case 11: {
                synchronized (this) {
                    // As in action 12, an exception partway through is dropped, so a null binding
                    // leaves the views changed up to that point and skips the rest.
                    try {
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.locationCommentsLoadingPrg.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.commentsCount.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.learnCountryReview.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.commentRecyclerviewContainer.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        this.fragment.statsBinding.commentNotcomments.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.statsBinding);
                        // Of the comment-list branches, this is the only one that also hides
                        // commentsLoadingPrg, the second progress view, besides
                        // locationCommentsLoadingPrg.
                        this.fragment.statsBinding.commentsLoadingPrg.setVisibility(View.GONE);
                        // The rule here is a fixed threshold. For example, with commentCount 2 the
                        // button is hidden even if more comments are listed, and with commentCount 3
                        // it is shown.
                        if (this.fragment.commentCount >= 3) {
                            Intrinsics.checkNotNull(this.fragment.statsBinding);
                            this.fragment.statsBinding.seeCommentBtn.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.checkNotNull(this.fragment.statsBinding);
                            this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
            }
            case 10: {
                // A null statsBinding here makes checkNotNull throw, and the catch drops the
                // exception, so the count text simply stays as it was.
                try {
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    // The raw count is shown in brackets, for example commentCount 1200 gives
                    // "(1200)". Action 13 writes the same view through CityAdapter.formatCount
                    // instead.
                    this.fragment.statsBinding.commentsCount.setText("(" + this.fragment.commentCount + ")");
                } catch (Exception e) {
                }
                break;
            }
            case 9: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Swaps the two panels without touching their texts. The denied panel shows
                // whatever title, subtitle and button text it last held, for example the strings
                // written by action 6 or 7.
                this.fragment.statsBinding.permissionsDenied.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionsOkay.setVisibility(View.GONE);
                break;
            }
            case 8: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // The exact inverse of action 9: the permission-granted panel is shown and the
                // denied panel hidden.
                this.fragment.statsBinding.permissionsDenied.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionsOkay.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Reuses the denied panel for a network message by writing the noNetwork strings
                // into its title, subtitle and button. Only texts change, so any click listener on
                // permissionRequireBtn stays as it was.
                this.fragment.statsBinding.permissionsOkay.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionsDenied.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionTopTitle.setText(this.fragment.getResources().getString(R.string.noNetworkTopTitle));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionSubTitle.setText(this.fragment.getResources().getString(R.string.noNetworkTopTitleDesc));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionRequireBtn.setText(this.fragment.getResources().getString(R.string.noNetworkTopBtn));
                break;
            }
            case 6: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Uses the same panel as action 7 but with the locationServiceOpen,
                // locationServiceNeedDesc and restartAppBtn strings. Whichever of 6 or 7 ran last
                // decides the texts shown.
                this.fragment.statsBinding.permissionsOkay.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionsDenied.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionTopTitle.setText(this.fragment.getResources().getString(R.string.locationServiceOpen));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionSubTitle.setText(this.fragment.getResources().getString(R.string.locationServiceNeedDesc));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.permissionRequireBtn.setText(this.fragment.getResources().getString(R.string.restartAppBtn));
                break;
            }
            case 5: {
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // Scrolls exploreSheetScroll back to its top, at a y offset of 0, and then hides
                // the see-comments button.
                this.fragment.statsBinding.exploreSheetScroll.setScrollY(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                break;
            }
            case 4: {
                synchronized (this) {
                    // Two-step close. If the marker sheet is in state 3, it only moves to state 4
                    // and nothing else changes. A second run then finds it in 4 and takes the
                    // clearing path below.
                    if (this.fragment.getBottomSheetBehaviorMarker().getState() == 3) {
                        this.fragment.getBottomSheetBehaviorMarker().setState(4);
                        break;
                    }
                    // Clears both the drawn map content and the cluster manager's items. Action 23
                    // clears only the map.
                    this.fragment.getMap().clear();
                    this.fragment.getClusterManager().clearItems();
                    // For example, a marker sheet in state 4 is moved to 5 here, while one already
                    // in 5 is left as it is.
                    if (this.fragment.getBottomSheetBehaviorMarker().getState() == 3 || this.fragment.getBottomSheetBehaviorMarker().getState() == 4) {
                        this.fragment.getBottomSheetBehaviorMarker().setState(5);
                    }
                    // On this path the info sheet is set to state 4 whatever its earlier state.
                    // The 3D, map-type and location-search buttons that action 3 hides are shown
                    // again.
                    this.fragment.getBottomSheetBehaviorViewInfo().setState(4);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    this.fragment.layoutBinding.build3DChangeBtn.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    this.fragment.layoutBinding.mapTypeBtn.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    this.fragment.layoutBinding.locationButtonSearch.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 3: {
                // The counterpart of the end of action 4: the info sheet goes to state 5 and the
                // three map buttons are hidden. The marker sheet and the map content stay as they
                // are.
                this.fragment.getBottomSheetBehaviorViewInfo().setState(5);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.build3DChangeBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.mapTypeBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.locationButtonSearch.setVisibility(View.GONE);
                break;
            }
            case 2: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // 0 is View.VISIBLE. learnCountryReview becomes GONE only if it is currently
                // visible, so an INVISIBLE one stays INVISIBLE and keeps its space.
                // subscriberOther is hidden in every case.
                if (this.fragment.statsBinding.learnCountryReview.getVisibility() == 0) {
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.learnCountryReview.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.subscriberOther.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Resets all ten rating groups the same way: each group's five seekbars go to 0,
                // its score text to "0", its rating bar to 0.0f and its user-count text to "-". A
                // group added to the layout needs its own lines here, or actions 1 and 18 will
                // leave its old values on screen.
                this.fragment.statsBinding.exploreEconomicVeryHighSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicHighSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicSuitableSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicVerySuitableSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreEconomicRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // The user count is reset to "-" and not to "0", unlike the score text two lines
                // above.
                this.fragment.statsBinding.exploreEconomicRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // In this group the Bad seekbar is reset last, unlike the later groups. The order
                // has no effect, since each widget is set on its own.
                this.fragment.statsBinding.exploreLifeQualityNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreLifeQualityRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreSecRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreTransRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreAirqRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNoiseRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreNatureeRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.explorePsyRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttNotAtAllSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttBadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttNotbadSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttVerySatisfiedSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttExcellentSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreHealttRatingbarUsersum.setText("-");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // The recommendation group has its own scale, from Never to Definitely, but it is
                // reset exactly like the other groups.
                this.fragment.statsBinding.exploreRecomLifeNeverSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeNoSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeMaybeSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeYesSeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeDefinitelySeekbar.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeRatingbarTxt.setText("0");
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeRatingbar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.exploreRecomLifeRatingbarUsersum.setText("-");
                break;
            }
            case 0: {
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                // Gives each of the five expand views its own ExploreClickListener2, built with
                // the fragment and a code from 6 to 10. A view holds one click listener, so
                // running this action again replaces them with new instances.
                this.fragment.statsBinding.bottomExploreEconomicCityExpand.setOnClickListener(new ExploreClickListener2(this.fragment, 6));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.bottomExploreSecurityTransportExpand.setOnClickListener(new ExploreClickListener2(this.fragment, 7));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.bottomExploreAirSoundExpand.setOnClickListener(new ExploreClickListener2(this.fragment, 8));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.bottomExploreNaturePsychologicExpand.setOnClickListener(new ExploreClickListener2(this.fragment, 9));
                Intrinsics.checkNotNull(this.fragment.statsBinding);
                this.fragment.statsBinding.bottomExploreRecommendationExpand.setOnClickListener(new ExploreClickListener2(this.fragment, 10));
                break;
            }
            default: {
                // Reached for any code outside 0 to 28. It only ever hides the see-comments
                // button, when commentCount equals commentList.size(), for example 4 and 4. With 7
                // and 4 the button keeps its current visibility, whereas action 14 would show it.
                if (this.fragment.commentCount == this.fragment.commentList.size()) {
                    Intrinsics.checkNotNull(this.fragment.statsBinding);
                    this.fragment.statsBinding.seeCommentBtn.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
