/*
 * Carries out one of several UI steps on a LocationDialogFragment, picked by the integer action
 * given at construction. Action 0 dismisses the dialog, 1 returns the progress bar and action
 * button to their idle look, and 2 switches to a loading look and stores the field text in the
 * owner's comment. Action 3 and any other value restore the idle look and then dismiss. The idle
 * and loading looks share the same grey tint, so they differ only in progress bar visibility and,
 * for 2, the disabled button.
 */
package app.explore;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.welbetec.lifequality.R;

import app.binding.screens.ScreenLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewAction implements Runnable {
    /**
     * Any value outside 0 to 3, for example 4 or -1, falls through to the default branch, which
     * behaves like 3.
     */
    public final int action;
    public final LocationDialogFragment owner;

    public ExploreViewAction(LocationDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                final LocationDialogFragment fragment = this.owner;
                // Each branch locks on this Runnable, not on the dialog, so only concurrent run()
                // calls on the same instance exclude one another; two instances built for the same
                // dialog do not.
                synchronized (this) {
                    // Case 0 only dismisses and leaves the progress bar, label and tint as they
                    // are.
                    fragment.dismiss();
                }
                return;
            }

            case 1: {
                final LocationDialogFragment owner = this.owner;
                synchronized (this) {

                    ScreenLayoutBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    // The binding field dividerView holds the progress bar, so this cast throws a
                    // ClassCastException if the layout puts another view type there.
                    ProgressBar progressBar = (ProgressBar) binding.dividerView;
                    progressBar.setVisibility(View.GONE);

                    // Case 1 never calls setEnabled, so a button disabled by case 2 stays disabled
                    // after this runs.
                    ScreenLayoutBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    Resources resources = owner.getResources();
                    String label = resources.getString(R.string.youShareInLocation);
                    binding2.actionButton.setText(label);

                    ScreenLayoutBinding binding3 = owner.binding;
                    Intrinsics.checkNotNull(binding3);
                    Resources tintResources = owner.getResources();
                    // ColorStateList.valueOf wraps the single grey200 colour, so every button
                    // state gets the same tint.
                    ColorStateList color = ColorStateList.valueOf(tintResources.getColor(R.color.quantum_grey200));
                    binding3.actionButton.setBackgroundTintList(color);
                }
                return;
            }
            case 2: {
                final LocationDialogFragment owner = this.owner;
                synchronized (this) {

                    ScreenLayoutBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ProgressBar progressBar = (ProgressBar) binding.dividerView;
                    progressBar.setVisibility(View.VISIBLE);

                    ScreenLayoutBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.actionButton.setEnabled(false);

                    ColorStateList color;

                    ScreenLayoutBinding binding3 = owner.binding;
                    Intrinsics.checkNotNull(binding3);
                    Resources resources = owner.getResources();
                    color = ColorStateList.valueOf(resources.getColor(R.color.quantum_grey200));
                    binding3.actionButton.setBackgroundTintList(color);

                    ScreenLayoutBinding binding4 = owner.binding;
                    Intrinsics.checkNotNull(binding4);
                    // Copies the field text now, so edits made while loading do not change
                    // comment.
                    owner.comment = String.valueOf(((TextInputEditText) binding4.subtitleText).getText());
                }
                return;
            }

            // Restores the idle look first, then dismisses the dialog.
            case 3: {
                final LocationDialogFragment dialog = this.owner;

                synchronized (this) {

                    ScreenLayoutBinding binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ProgressBar) binding.dividerView).setVisibility(View.GONE);

                    ScreenLayoutBinding binding5 = dialog.binding;
                    Intrinsics.checkNotNull(binding5);
                    String label = dialog.getResources().getString(R.string.youShareInLocation);
                    binding5.actionButton.setText(label);

                    ScreenLayoutBinding binding6 = dialog.binding;
                    Intrinsics.checkNotNull(binding6);
                    ColorStateList color;
                    Resources resources = dialog.getResources();
                    color = ColorStateList.valueOf(resources.getColor(R.color.quantum_grey200));
                    binding6.actionButton.setBackgroundTintList(color);

                    dialog.dismiss();
                }
                return;
            }
            // Repeats case 3 step for step, including the final dismiss.
            default: {
                final LocationDialogFragment dialog = this.owner;

                synchronized (this) {

                    ScreenLayoutBinding binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ProgressBar) binding.dividerView).setVisibility(View.GONE);

                    ScreenLayoutBinding binding7 = dialog.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.actionButton.setText(dialog.getResources().getString(R.string.youShareInLocation));

                    ScreenLayoutBinding binding8 = dialog.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.actionButton.setBackgroundTintList(ColorStateList.valueOf(dialog.getResources().getColor(R.color.quantum_grey200)));

                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
