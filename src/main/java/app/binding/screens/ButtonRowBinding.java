/*
 * Holds a row's root ConstraintLayout and its MaterialButton as final references, set once by the
 * constructor, so callers reach both views directly.
 */
package app.binding.screens;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  public ButtonRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, int unused) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }
}
