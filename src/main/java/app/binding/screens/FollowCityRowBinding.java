package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds 47 final view references, and the constructor takes them in declaration order.
 */
public final class FollowCityRowBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The valueText fields start at 1, while ratingBar and progressBar start without a number. So
   * valueText1 is the first text field, but ratingBar2 is the second rating bar.
   */
  @NonNull
  public final MaterialTextView valueText1;

  @NonNull
  public final MaterialTextView valueText2;

  @NonNull
  public final MaterialTextView valueText3;

  @NonNull
  public final MaterialTextView valueText4;

  @NonNull
  public final MaterialTextView valueText5;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the only button in the binding.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * From here on, each RatingBar is followed by two MaterialTextView fields, such as ratingBar2
   * with valueText6 and valueText7. Swapping the texts of one pair still compiles.
   */
  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final MaterialTextView valueText6;

  @NonNull
  public final MaterialTextView valueText7;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final MaterialTextView valueText8;

  @NonNull
  public final MaterialTextView valueText9;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final MaterialTextView valueText10;

  @NonNull
  public final MaterialTextView valueText11;

  @NonNull
  public final RatingBar ratingBar5;

  @NonNull
  public final MaterialTextView valueText12;

  @NonNull
  public final MaterialTextView valueText13;

  /**
   * A ProgressBar sits between some rating pairs but not others, so the rating-pair pattern cannot
   * be assumed to advance by a fixed step.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RatingBar ratingBar6;

  @NonNull
  public final MaterialTextView valueText14;

  @NonNull
  public final MaterialTextView valueText15;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RatingBar ratingBar7;

  @NonNull
  public final MaterialTextView valueText16;

  @NonNull
  public final MaterialTextView valueText17;

  @NonNull
  public final RatingBar ratingBar8;

  @NonNull
  public final MaterialTextView valueText18;

  @NonNull
  public final MaterialTextView valueText19;

  /**
   * This third text field breaks the pair pattern that ratingBar8 started.
   */
  @NonNull
  public final MaterialTextView valueText20;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RatingBar ratingBar9;

  @NonNull
  public final MaterialTextView valueText21;

  @NonNull
  public final MaterialTextView valueText22;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RatingBar ratingBar10;

  @NonNull
  public final MaterialTextView valueText23;

  @NonNull
  public final MaterialTextView valueText24;

  @NonNull
  public final RatingBar ratingBar11;

  @NonNull
  public final MaterialTextView valueText25;

  @NonNull
  public final MaterialTextView valueText26;

  /** The names RatingsTask kind 8 and ExploreAction read: the same views as the generic fields above. */
  public final ProgressBar noDataLoading, ratingsLoading, opinionsLoading, countriesLoading;
  public final MaterialTextView noDataText, ratingsLayout, opinionsLayout, opinionsFooter, countriesText;
  public final LinearLayout linearLayout;
  public final MaterialCardView materialCardView;

  public FollowCityRowBinding(@NonNull LinearLayout rootLayout, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialCardView cardView, @NonNull MaterialTextView valueText1,
      @NonNull MaterialTextView valueText2, @NonNull MaterialTextView valueText3,
      @NonNull MaterialTextView valueText4, @NonNull MaterialTextView valueText5,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton button,
      @NonNull RatingBar ratingBar2, @NonNull MaterialTextView valueText6,
      @NonNull MaterialTextView valueText7, @NonNull RatingBar ratingBar3,
      @NonNull MaterialTextView valueText8, @NonNull MaterialTextView valueText9,
      @NonNull RatingBar ratingBar4, @NonNull MaterialTextView valueText10,
      @NonNull MaterialTextView valueText11, @NonNull RatingBar ratingBar5,
      @NonNull MaterialTextView valueText12, @NonNull MaterialTextView valueText13,
      @NonNull ProgressBar progressBar2, @NonNull RatingBar ratingBar6,
      @NonNull MaterialTextView valueText14, @NonNull MaterialTextView valueText15,
      @NonNull ProgressBar progressBar3, @NonNull RatingBar ratingBar7,
      @NonNull MaterialTextView valueText16, @NonNull MaterialTextView valueText17,
      @NonNull RatingBar ratingBar8, @NonNull MaterialTextView valueText18,
      @NonNull MaterialTextView valueText19, @NonNull MaterialTextView valueText20,
      @NonNull LinearLayout layout, @NonNull RatingBar ratingBar9,
      @NonNull MaterialTextView valueText21, @NonNull MaterialTextView valueText22,
      @NonNull ProgressBar progressBar4, @NonNull RatingBar ratingBar10,
      @NonNull MaterialTextView valueText23, @NonNull MaterialTextView valueText24,
      @NonNull RatingBar ratingBar11, @NonNull MaterialTextView valueText25,
      @NonNull MaterialTextView valueText26) {
    // this. is required on each line because the parameters shadow the fields of the same name.
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.progressBar = progressBar;
    this.button = button;
    this.ratingBar2 = ratingBar2;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.ratingBar3 = ratingBar3;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.ratingBar4 = ratingBar4;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.ratingBar5 = ratingBar5;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.progressBar2 = progressBar2;
    this.ratingBar6 = ratingBar6;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.progressBar3 = progressBar3;
    this.ratingBar7 = ratingBar7;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.ratingBar8 = ratingBar8;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.valueText20 = valueText20;
    this.layout = layout;
    this.ratingBar9 = ratingBar9;
    this.valueText21 = valueText21;
    this.valueText22 = valueText22;
    this.progressBar4 = progressBar4;
    this.ratingBar10 = ratingBar10;
    this.valueText23 = valueText23;
    this.valueText24 = valueText24;
    this.ratingBar11 = ratingBar11;
    this.valueText25 = valueText25;
    // Each of the 47 final fields is assigned exactly once. Dropping a line fails compilation, but
    // a swapped pair does not.
    this.valueText26 = valueText26;
    this.noDataLoading = progressBar2; this.noDataText = valueText1; this.ratingsLoading = progressBar4; this.ratingsLayout = valueText2;
    this.opinionsLoading = progressBar3; this.opinionsLayout = valueText3; this.opinionsFooter = valueText4;
    this.countriesLoading = progressBar; this.countriesText = valueText5; this.linearLayout = layout; this.materialCardView = cardView;
  }
}
