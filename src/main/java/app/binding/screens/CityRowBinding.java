/*
 * Bundles the views of one city row into final fields; it looks nothing up, so its builder must
 * pass views from the same inflated row in the constructor's order.
 */
package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Holds the views of one city row of the marker sheet (fragment_allcities_row). */
public final class CityRowBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView allCitiesCity;
  @NonNull public final ProgressBar allCitiesNewOpinionsLoadingPrg;
  @NonNull public final MaterialTextView allCitiesNewOpinionsStatusChangeDataInput;
  @NonNull public final MaterialTextView allCitiesNewOpinionsStatusChangeTxt;
  /**
   * Buttons are typed MaterialButton, so listeners and icons can be set without casting.
   */
  @NonNull public final MaterialButton allCitiesSeeDetailsUpBtn;
  @NonNull public final MaterialButton allCitiesShareBtn;
  @NonNull public final ProgressBar allCitiesTotalOpinionsLoadingPrg;
  @NonNull public final MaterialTextView allCitiesTotalOpinionsStatusTxt;
  @NonNull public final ProgressBar allCitiesTotalRatingLoadingPrg;
  /**
   * The total rating appears both as stars and as text, so updating one without the other leaves
   * them disagreeing.
   */
  @NonNull public final RatingBar allCitiesTotalRatingbar;
  @NonNull public final MaterialTextView allCitiesTotalRatingbarTxt;
  @NonNull public final MaterialCardView allCitiesView;
  @NonNull public final MaterialButton allCitiesWriteBtn;

  public CityRowBinding(@NonNull LinearLayout root, @NonNull MaterialTextView allCitiesCity,
      @NonNull ProgressBar allCitiesNewOpinionsLoadingPrg,
      @NonNull MaterialTextView allCitiesNewOpinionsStatusChangeDataInput,
      @NonNull MaterialTextView allCitiesNewOpinionsStatusChangeTxt, @NonNull MaterialButton allCitiesSeeDetailsUpBtn,
      @NonNull MaterialButton allCitiesShareBtn, @NonNull ProgressBar allCitiesTotalOpinionsLoadingPrg,
      @NonNull MaterialTextView allCitiesTotalOpinionsStatusTxt, @NonNull ProgressBar allCitiesTotalRatingLoadingPrg,
      @NonNull RatingBar allCitiesTotalRatingbar, @NonNull MaterialTextView allCitiesTotalRatingbarTxt,
      @NonNull MaterialCardView allCitiesView, @NonNull MaterialButton allCitiesWriteBtn) {
    // Each view is stored by reference, so changes made through a field apply to the view itself.
    this.root = root;
    this.allCitiesCity = allCitiesCity;
    this.allCitiesNewOpinionsLoadingPrg = allCitiesNewOpinionsLoadingPrg;
    this.allCitiesNewOpinionsStatusChangeDataInput = allCitiesNewOpinionsStatusChangeDataInput;
    this.allCitiesNewOpinionsStatusChangeTxt = allCitiesNewOpinionsStatusChangeTxt;
    this.allCitiesSeeDetailsUpBtn = allCitiesSeeDetailsUpBtn;
    this.allCitiesShareBtn = allCitiesShareBtn;
    this.allCitiesTotalOpinionsLoadingPrg = allCitiesTotalOpinionsLoadingPrg;
    this.allCitiesTotalOpinionsStatusTxt = allCitiesTotalOpinionsStatusTxt;
    this.allCitiesTotalRatingLoadingPrg = allCitiesTotalRatingLoadingPrg;
    this.allCitiesTotalRatingbar = allCitiesTotalRatingbar;
    this.allCitiesTotalRatingbarTxt = allCitiesTotalRatingbarTxt;
    this.allCitiesView = allCitiesView;
    this.allCitiesWriteBtn = allCitiesWriteBtn;
  }
}
