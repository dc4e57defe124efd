package app.binding.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of one autocomplete row (search_autocomplete_row): the primary text, the clickable row and the
 * secondary text. kind names the row layout.
 */
public final class AutocompleteRowBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final View firstView;
  @NonNull public final View secondView;
  @NonNull public final View thirdView;
  public final int kind;

  public AutocompleteRowBinding(@NonNull LinearLayout root, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, int kind) {
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.kind = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
