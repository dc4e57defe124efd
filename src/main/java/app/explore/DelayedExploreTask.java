package app.explore;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import app.cities.CityAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of the explore screen's UI updates, selected by {@code action}.
 */
public final class DelayedExploreTask implements Runnable
{
    public final int action;
    public final ExploreFragment fragment;

    /**
     * The action is fixed for the life of the task. Values 0 to 28 each select one branch below,
     * and any other value falls to the default branch.
     */
    public DelayedExploreTask(ExploreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /** Runs the fragment's task of this action on the UI thread. */
    public static void post(ExploreFragment fragment, int action, FragmentActivity activity) {
        activity.runOnUiThread(new DelayedExploreTask(fragment, action));
    }

    /**
     * Every branch reads the fragment's fields and bindings when it runs, not when the task is
     * built, so a delayed task reflects counts and views as they are at that moment.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 28: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Hides button7 only, with no other change.
                this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                break;
            }
           
            case 27: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button6.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 26: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button6.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_on));
                break;
            }
            case 25: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button6.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 24: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button9.setText(this.fragment.getResources().getString(R.string.youShareInLocation));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // The button keeps its text but is disabled and tinted grey.
                this.fragment.exploreBinding.button9.setEnabled(false);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button9.setBackgroundTintList(ColorStateList.valueOf(this.fragment.getResources().getColor(R.color.quantum_grey200)));
                break;
            }
            case 23: {
                // Only the map is cleared here. Action 4 also clears the cluster manager.
                this.fragment.getMap().clear();
                break;
            }
            case 22: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button6.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_off));
                break;
            }
            case 21: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button6.setIcon(this.fragment.getResources().getDrawable(R.drawable.save_on));
                break;
            }
            case 20: {
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // Search mode: the search field gets its active background and a visible cursor,
                // and the scroll view and card are shown.
                this.fragment.layoutBinding.searchInput.setBackground(this.fragment.getResources().getDrawable(R.drawable.search_background_on));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.searchInput.setCursorVisible(true);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // The background comes from a color resource loaded as a drawable.
                this.fragment.layoutBinding.contentLayout.setBackground(this.fragment.getResources().getDrawable(R.color.quantum_grey50));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills its parent in
                // both width and height. Plain ViewGroup.LayoutParams replace any parent-specific
                // params the view had.
                this.fragment.layoutBinding.contentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.scrollView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.cardView.setVisibility(View.VISIBLE);
                break;
            }
            case 19: {
                // Only one sheet is changed per run. If the marker sheet's L is not 5, it alone is
                // moved to 5 and the view-info sheet is left as it is. The view-info sheet is
                // moved only when the marker sheet is already at 5, so closing both takes two
                // runs.
                if (this.fragment.getBottomSheetBehaviorMarker().getState() != 5) {
                    this.fragment.getBottomSheetBehaviorMarker().setState(5);
                    break;
                }
                this.fragment.getBottomSheetBehaviorViewInfo().setState(5);
                break;
            }
            case 18: {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                post(this.fragment, 1, this.fragment.requireActivity());
                break;
            }
            case 17: {
                // Activity.runOnUiThread runs the update at once when called on the UI thread and
                // posts it otherwise. requireActivity throws if the fragment is detached.
                this.fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(this.fragment, 10));
                break;
            }
            case 16: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                final RecyclerView recyclerView = this.fragment.exploreBinding.recyclerView;
                recyclerView.getContext();
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Each run installs a new layout manager and whatever adapter getCommentAdapter
                // returns at that moment, replacing the ones set before.
                this.fragment.exploreBinding.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(this.fragment.getCommentAdapter());
                break;
            }
            case 15: {
                synchronized (this) {
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.progressBar52.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.textView7.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    // "(-)" is shown as a placeholder in place of a count. Cards 2 and 8 are set
                    // the opposite way to actions 11, 12 and 14.
                    this.fragment.exploreBinding.textView7.setText("(-)");
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView2.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView8.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 14: {
                synchronized (this) {
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.progressBar52.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.textView7.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView8.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView3.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView2.setVisibility(View.GONE);
                    // Here button7 stays visible only while commentCount differs from
                    // commentList.size(). Action 11 uses a different rule (commentCount of at least
                    // 3), so the same counts can show or hide the button depending on the action.
                    if (this.fragment.commentCount == this.fragment.commentList.size()) {
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                        break;
                    }
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.button7.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 13: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this action must run only while the fragment is attached.
                Intrinsics.checkNotNullExpressionValue(this.fragment.requireContext(), "requireContext(...)");
                // This writes the same view as action 10, but the number goes through
                // CityAdapter.formatCount before the brackets are added.
                this.fragment.exploreBinding.textView7.setText("(" + CityAdapter.formatCount(this.fragment.commentCount) + ")");
                break;
            }
            case 12: {
                synchronized (this) {
                    // As in action 11, an exception here is dropped partway through, which leaves
                    // the cards in a mixed state.
                    try {
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.progressBar52.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.textView7.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.cardView8.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.cardView2.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    break;
                }
            }
            case 11: {
                synchronized (this) {
                    // Any exception thrown in this block is dropped. If one call fails, the
                    // visibility changes made before it stay applied and the ones after it are
                    // skipped.
                    try {
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.progressBar52.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.textView7.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.cardView8.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.cardView3.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        this.fragment.exploreBinding.cardView2.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.fragment.exploreBinding);
                        // Only this action also hides progressBar. Actions 12, 14 and 15 hide only
                        // progressBar52.
                        this.fragment.exploreBinding.progressBar.setVisibility(View.GONE);
                        // The rule here is a fixed threshold. For example, with commentCount 2 the
                        // button is hidden even if more comments are listed, and with commentCount 3
                        // it is shown.
                        if (this.fragment.commentCount >= 3) {
                            Intrinsics.checkNotNull(this.fragment.exploreBinding);
                            this.fragment.exploreBinding.button7.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.checkNotNull(this.fragment.exploreBinding);
                            this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
            }
            case 10: {
                // A failure while setting the count text is dropped, so the old count stays on
                // screen.
                try {
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    // The raw count is shown in brackets, for example commentCount 1200 gives
                    // "(1200)". Action 13 writes the same view through CityAdapter.formatCount
                    // instead.
                    this.fragment.exploreBinding.textView7.setText("(" + this.fragment.commentCount + ")");
                } catch (Exception e) {
                }
                break;
            }
            case 9: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Actions 8 and 9 switch between layout19 and layout20. Exactly one of the two is
                // left visible.
                this.fragment.exploreBinding.layout19.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout20.setVisibility(View.GONE);
                break;
            }
            case 8: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout19.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout20.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout20.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout19.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // These texts fill the same three views as action 6, with the network message in
                // place of the location-service message. layout19 must be visible for them to
                // show.
                this.fragment.exploreBinding.textView40.setText(this.fragment.getResources().getString(R.string.noNetworkTopTitle));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView39.setText(this.fragment.getResources().getString(R.string.noNetworkTopTitleDesc));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button5.setText(this.fragment.getResources().getString(R.string.noNetworkTopBtn));
                break;
            }
            case 6: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout20.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout19.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Same layout as action 7, filled with the location-service texts and the
                // restart-button label.
                this.fragment.exploreBinding.textView40.setText(this.fragment.getResources().getString(R.string.locationServiceOpen));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView39.setText(this.fragment.getResources().getString(R.string.locationServiceNeedDesc));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button5.setText(this.fragment.getResources().getString(R.string.restartAppBtn));
                break;
            }
            case 5: {
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                // The info sheet content scrolls back to the top, so new content starts at the
                // top.
                this.fragment.exploreBinding.scrollView.setScrollY(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                break;
            }
            case 4: {
                synchronized (this) {
                    // When the marker sheet's L is 3, this run only moves it to 4 and returns. The
                    // map, the cluster manager, the view-info sheet and the header buttons are
                    // left untouched until a later run.
                    if (this.fragment.getBottomSheetBehaviorMarker().getState() == 3) {
                        this.fragment.getBottomSheetBehaviorMarker().setState(4);
                        break;
                    }
                    // This path clears the map and then the cluster manager. The marker sheet is
                    // moved to 5 only when its L is 3 or 4, and the view-info sheet is always
                    // moved to 4.
                    this.fragment.getMap().clear();
                    this.fragment.getClusterManager().clearItems();
                    if (this.fragment.getBottomSheetBehaviorMarker().getState() == 3 || this.fragment.getBottomSheetBehaviorMarker().getState() == 4) {
                        this.fragment.getBottomSheetBehaviorMarker().setState(5);
                    }
                    this.fragment.getBottomSheetBehaviorViewInfo().setState(4);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    // These three buttons are shown here and hidden again by action 3. Both
                    // actions have to change the same set of buttons, or one will be left visible
                    // or hidden.
                    this.fragment.layoutBinding.backButton.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    this.fragment.layoutBinding.favoriteButton.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.layoutBinding);
                    this.fragment.layoutBinding.shareButton.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 3: {
                // This undoes the end of action 4: the view-info sheet goes to 5 and the back,
                // favorite and share buttons are hidden.
                this.fragment.getBottomSheetBehaviorViewInfo().setState(5);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.backButton.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.favoriteButton.setVisibility(View.GONE);
                Intrinsics.checkNotNull(this.fragment.layoutBinding);
                this.fragment.layoutBinding.shareButton.setVisibility(View.GONE);
                break;
            }
            case 2: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // 0 is View.VISIBLE. cardView8 is hidden only if it is currently visible, and
                // layout21 is hidden either way.
                if (this.fragment.exploreBinding.cardView8.getVisibility() == 0) {
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.cardView8.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.layout21.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Ten rating groups are reset the same way: five progress bars to 0, a count text
                // to "0", a rating bar to 0 and a label to "-". A new group in the layout needs a
                // matching reset here, or it keeps the previous values.
                this.fragment.exploreBinding.progressBar10.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar7.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar8.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar9.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar11.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView11.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar2.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView12.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar19.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar20.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar21.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar18.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar17.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView17.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar4.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView18.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar44.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar42.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar45.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar46.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar43.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView33.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar9.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView34.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar49.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar47.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar50.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar51.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar48.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView36.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar10.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView37.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar4.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar2.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar5.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar6.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar3.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView9.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView10.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar29.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar27.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar30.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar31.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar28.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView24.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar6.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView25.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar24.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar22.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar25.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar26.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar23.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView22.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar5.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView23.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar34.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar32.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar35.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar36.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar33.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView27.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar7.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView28.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar14.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar12.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar15.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar16.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar13.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView15.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar3.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView16.setText("-");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar39.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar40.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar38.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar41.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.progressBar37.setProgress(0);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView30.setText("0");
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.ratingBar8.setRating(0.0f);
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView31.setText("-");
                break;
            }
            case 0: {
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                // Each run replaces any earlier click listeners on these five views. The codes 6
                // to 10 are handed to ExploreClickListener2, one code per view.
                this.fragment.exploreBinding.textView2.setOnClickListener(new ExploreClickListener2(this.fragment, 6));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView5.setOnClickListener(new ExploreClickListener2(this.fragment, 7));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView.setOnClickListener(new ExploreClickListener2(this.fragment, 8));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView3.setOnClickListener(new ExploreClickListener2(this.fragment, 9));
                Intrinsics.checkNotNull(this.fragment.exploreBinding);
                this.fragment.exploreBinding.textView4.setOnClickListener(new ExploreClickListener2(this.fragment, 10));
                break;
            }
            default: {
                // Unknown action codes still apply the same button7 rule as action 14, but only in
                // the hiding direction: the button is never made visible here.
                if (this.fragment.commentCount == this.fragment.commentList.size()) {
                    Intrinsics.checkNotNull(this.fragment.exploreBinding);
                    this.fragment.exploreBinding.button7.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
