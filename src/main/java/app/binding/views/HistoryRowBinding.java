package app.binding.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of one search-history row (search__history_autocomplete_row): the text and the delete button.
 * type names the row layout.
 */
public final class HistoryRowBinding {
  @NonNull public final LinearLayout root;
  public final int type;
  @NonNull public final View firstView;
  @NonNull public final View secondView;

  public HistoryRowBinding(@NonNull LinearLayout root, int type, @NonNull View firstView, @NonNull View secondView) {
    this.root = root;
    this.type = type;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
