package app.explore;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.welbetec.lifequality.R;

import app.binding.screens.ScreenLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one UI update on a LocationDialogFragment, chosen by action. Any value other than 0, 1 or
 * 2, including negatives, takes the same closing path as 3.
 */
public final class ExploreViewAction implements Runnable {
    public final int action;
    public final LocationDialogFragment owner;

    public ExploreViewAction(LocationDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            // Closes the dialog without resetting the button or the progress bar.
            case 0: {
                final LocationDialogFragment fragment = this.owner;
                synchronized (this) {
                    fragment.dismiss();
                }
                return;
            }

            // Ends loading but keeps the dialog open. The label and grey tint match the closing
            // paths.
            case 1: {
                final LocationDialogFragment owner = this.owner;
                synchronized (this) {

                    ScreenLayoutBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ProgressBar progressLayout = (ProgressBar) binding.dividerView;
                    progressLayout.setVisibility(View.GONE);

                    ScreenLayoutBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    Resources res9 = owner.getResources();
                    String string9 = res9.getString(R.string.youShareInLocation);
                    binding2.actionButton.setText(string9);

                    ScreenLayoutBinding binding3 = owner.binding;
                    Intrinsics.checkNotNull(binding3);
                    Resources res10 = owner.getResources();
                    ColorStateList color = ColorStateList.valueOf(res10.getColor(R.color.quantum_grey200));
                    binding3.actionButton.setBackgroundTintList(color);
                }
                return;
            }
            // Enters the loading state: the progress bar shows and the button is disabled and
            // greyed, so it takes no further clicks.
            case 2: {
                final LocationDialogFragment owner = this.owner;
                synchronized (this) {

                    ScreenLayoutBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ProgressBar progressLayout = (ProgressBar) binding.dividerView;
                    progressLayout.setVisibility(View.VISIBLE);

                    ScreenLayoutBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.actionButton.setEnabled(false);

                    ColorStateList color;

                    ScreenLayoutBinding binding3 = owner.binding;
                    Intrinsics.checkNotNull(binding3);
                    Resources res11 = owner.getResources();
                    color = ColorStateList.valueOf(res11.getColor(R.color.quantum_grey200));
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
                final LocationDialogFragment context = this.owner;

                synchronized (this) {

                    ScreenLayoutBinding binding = context.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ProgressBar) binding.dividerView).setVisibility(View.GONE);

                    ScreenLayoutBinding binding5 = context.binding;
                    Intrinsics.checkNotNull(binding5);
                    String string10 = context.getResources().getString(R.string.youShareInLocation);
                    binding5.actionButton.setText(string10);

                    ScreenLayoutBinding binding6 = context.binding;
                    Intrinsics.checkNotNull(binding6);
                    ColorStateList color;
                    Resources res15 = context.getResources();
                    color = ColorStateList.valueOf(res15.getColor(R.color.quantum_grey200));
                    binding6.actionButton.setBackgroundTintList(color);

                    context.dismiss();
                }
                return;
            }
            // Same steps as case 3.
            default: {
                final LocationDialogFragment context3 = this.owner;

                synchronized (this) {

                    ScreenLayoutBinding binding = context3.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ProgressBar) binding.dividerView).setVisibility(View.GONE);

                    ScreenLayoutBinding binding7 = context3.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.actionButton.setText(context3.getResources().getString(R.string.youShareInLocation));

                    ScreenLayoutBinding binding8 = context3.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.actionButton.setBackgroundTintList(ColorStateList.valueOf(context3.getResources().getColor(R.color.quantum_grey200)));

                    context3.dismiss();
                }
                return;
            }
        }
    }
}
