/*
 * Gathers the Trends screen's already-found views into final fields; it performs no lookups, so
 * the builder must hand over views from one inflated layout.
 */
package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of the Trends screen (fragment_trends), built by Trends.onCreateView. countryList is the scroll view around the list. */
public final class TrendsBinding {
  public final LinearLayout rootLayout;
  public final ProgressBar loadingBar;
  public final NestedScrollView countryList;
  public final MaterialTextView infoText, nextUpdateText;
  public final MaterialCardView loginCardView, noDataView, subscriberCardView;
  public final MaterialButton noDataButton;
  public final RecyclerView recyclerView;

  /**
   * Parameter order differs from the field order above; the three MaterialCardView parameters are
   * not adjacent, so passing them in field order would compile but misplace the login, no-data and
   * subscriber cards.
   */
  public TrendsBinding(LinearLayout rootLayout, ProgressBar loadingBar, NestedScrollView countryList, MaterialTextView infoText,
      MaterialCardView loginCardView, MaterialButton noDataButton, MaterialTextView nextUpdateText, MaterialCardView noDataView,
      RecyclerView recyclerView, MaterialCardView subscriberCardView) {
    // Each parameter is stored once; as the fields are final the compiler flags an unassigned one
    // but not a swapped one.
    this.rootLayout = rootLayout; this.loadingBar = loadingBar; this.countryList = countryList; this.infoText = infoText;
    this.loginCardView = loginCardView; this.noDataButton = noDataButton; this.nextUpdateText = nextUpdateText;
    this.noDataView = noDataView; this.recyclerView = recyclerView; this.subscriberCardView = subscriberCardView;
  }
}
