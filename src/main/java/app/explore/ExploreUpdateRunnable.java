package app.explore;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import app.binding.screens.ExploreBinding;
import app.binding.screens.StatsBinding;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * Runs one of several view updates on the explore fragment, picked by the action code given at
 * construction. Codes 0 to 10 each have their own branch and any other code falls to the reset in
 * default. Every branch touches views, so the runnable has to be posted to the main thread.
 */
public final class ExploreUpdateRunnable implements Runnable {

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
                // Each view access reads fragment.exploreBinding again and checks it for null. In
                // cases 0 to 10 a cleared binding makes checkNotNull throw out of run(), and only
                // default catches that.
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.cardView6.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.cardView5.setVisibility(View.VISIBLE);
                // Code 14 is not one of the listener's numbered cases, so button2 gets
                // ExploreClickListener2's default branch. That branch hides cardView5, shows the
                // progress bar and layout21, sets shouldLoadComments and loads the comments.
                if (!fragment.shouldLoadComments) {
                    binding = fragment.exploreBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.button2.setOnClickListener(new ExploreClickListener2(fragment, 14));
                } else {
                    // When comments are already due, cardView5, which was shown just above, ends
                    // hidden and layout21 is shown in its place. The flag stays true.
                    binding = fragment.exploreBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.cardView5.setVisibility(View.GONE);
                    binding = fragment.exploreBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.layout21.setVisibility(View.VISIBLE);
                    fragment.shouldLoadComments = true;
                }
                break;
            }
            case 1: {
                fragment.loadComments(null, false);
                break;
            }
            case 2: {
                // Step 1 ignores the other arguments (see updateStatus).
                fragment.updateStatus("", 1, "", true);
                break;
            }
            case 3: {
                // Cases 3 and 6 put the sharing buttons into the grey, disabled
                // "youShareInLocation" state, and case 5 restores the yellow, enabled
                // "share_people" state. Case 3 changes only button9, while cases 5 and 6 change
                // both button9 and button.
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.youShareInLocation);
                binding.button9.setText(button9Label);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.button9.setEnabled(false);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.button9.setBackgroundTintList(button9Tint);
                break;
            }
            case 4: {
                fragment.getBottomSheetBehaviorMarker().setState(4);
                break;
            }
            case 5: {
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.share_people);
                binding.button9.setText(button9Label);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.button9.setEnabled(true);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.yellow_A500));
                binding.button9.setBackgroundTintList(button9Tint);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String buttonLabel = fragment.getResources().getString(R.string.share_people);
                binding.button.setText(buttonLabel);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.button.setEnabled(true);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList buttonTint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.yellow_A500));
                binding.button.setBackgroundTintList(buttonTint);
                break;
            }
            case 6: {
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String button9Label = fragment.getResources().getString(R.string.youShareInLocation);
                binding.button9.setText(button9Label);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.button9.setEnabled(false);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList button9Tint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.button9.setBackgroundTintList(button9Tint);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String buttonLabel = fragment.getResources().getString(R.string.youShareInLocation);
                binding.button.setText(buttonLabel);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.button.setEnabled(false);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                ColorStateList buttonTint = ColorStateList.valueOf(fragment.getResources().getColor(R.color.quantum_grey200));
                binding.button.setBackgroundTintList(buttonTint);
                break;
            }
            case 7: {
                ExploreBinding layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                Drawable drawable = fragment.getResources().getDrawable(R.drawable.search_background_off);
                layoutBinding.searchInput.setBackground(drawable);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the search
                // field does not shift when the icon hides.
                layoutBinding.imageView.setVisibility(View.INVISIBLE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.scrollView.setVisibility(View.GONE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.imageView2.setVisibility(View.GONE);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.searchInput.setCursorVisible(false);
                layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.contentLayout.setBackground(null);
                break;
            }
            case 8: {
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                // This reverses what default does for this pair: progressBar55 is hidden and
                // textView20 is shown.
                binding.progressBar55.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView20.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                StatsBinding binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                String noDataLabel = fragment.getResources().getString(R.string.explore_is_location_notdatainput);
                binding.textView20.setText(noDataLabel);
                break;
            }
            case 10: {
                StatsBinding binding = fragment.exploreBinding;
                // Case 10 collapses all five expandable sections at once. This is the collapse
                // half of the listener's toggles in cases 6 to 10, and it uses the same section,
                // arrow and animated-parent pairs. Each beginDelayedTransition has to run before
                // its visibility change so the change gets animated. Moving it after the change
                // would make the section snap shut.
                AutoTransition transition = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.layout7, transition);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.layout2.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.exploreBinding;
                AutoTransition transition1 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.layout16, transition1);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.layout5.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.exploreBinding;
                AutoTransition transition2 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.layout6, transition2);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.layout.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.exploreBinding;
                AutoTransition transition3 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.layout14, transition3);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.layout3.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                binding = fragment.exploreBinding;
                AutoTransition transition4 = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.layout15, transition4);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.layout4.setVisibility(View.GONE);
                binding = fragment.exploreBinding;
                Intrinsics.checkNotNull(binding);
                binding.textView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                break;
            }
            default:
                // Unlike the numbered cases, a null binding here lands in the catch and is dropped
                // silently. The steps after the failing one are skipped, so the views can be left
                // partly reset.
                try {
                    View target = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView6;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    target = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView41;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    target = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView20;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.GONE);
                    // The text views are hidden and emptied while their three progress bars are
                    // shown. Case 8 reverses this for progressBar55 and textView20.
                    target = fragment.exploreBinding == null ? null : fragment.exploreBinding.progressBar53;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    target = fragment.exploreBinding == null ? null : fragment.exploreBinding.progressBar54;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    target = fragment.exploreBinding == null ? null : fragment.exploreBinding.progressBar55;
                    Intrinsics.checkNotNull(target);
                    target.setVisibility(View.VISIBLE);
                    TextView textView = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView6;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    textView = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView41;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    textView = fragment.exploreBinding == null ? null : fragment.exploreBinding.textView20;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
