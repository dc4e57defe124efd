package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds 45 final view references, and the constructor takes them in declaration order.
 */
public final class TrendsCityRowBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Numbering starts at textView1 here, unlike StatsBinding, where the first text view has no
   * number. Indices are not shared between the two classes.
   */
  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Most RatingBars are followed by two text views, such as ratingBar2 with textView3 and
   * textView4. Some are followed by three, as after ratingBar3 and ratingBar8.
   */
  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final RatingBar ratingBar5;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final RatingBar ratingBar6;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView13;

  /**
   * This is the only ProgressBar inside the rating list. progressBar2 and progressBar3 come after
   * the button.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textView14;

  @NonNull
  public final RatingBar ratingBar7;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final MaterialTextView textView16;

  @NonNull
  public final RatingBar ratingBar8;

  @NonNull
  public final MaterialTextView textView17;

  @NonNull
  public final MaterialTextView textView18;

  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RatingBar ratingBar9;

  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final RatingBar ratingBar10;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final RatingBar ratingBar11;

  @NonNull
  public final MaterialTextView textView24;

  @NonNull
  public final MaterialTextView textView25;

  /**
   * The single button comes after all eleven rating bars, which is later than in
   * FollowCityRowBinding.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final MaterialTextView textView26;

  @NonNull
  public final MaterialTextView textView27;

  /** The names RatingsTask kind 10 reads: the same views as the numbered fields above. */
  public final RatingBar ecoRatingBar, lqRatingBar, secRatingBar, transRatingBar, aqRatingBar, noiseRatingBar,
      natureRatingBar, psyRatingBar, healthRatingBar, recomRatingBar, totalRatingBar;
  public final MaterialTextView ecoRatingText, lqRatingText, secRatingText, transRatingText, aqRatingText,
      noiseRatingText, natureRatingText, psyRatingText, healthRatingText, recomRatingText, totalRatingText;
  public final MaterialTextView ecoRatingUserText, lqRatingUserText, secRatingUserText, transRatingUserText,
      aqRatingUserText, noiseRatingUserText, natureRatingUserText, psyRatingUserText, healthRatingUserText,
      recomRatingUserText, totalRatingUserText, timeText, locSumText, trendText, trendStatusText;
  public final ProgressBar timeLoading, locSumLoading, trendLoading;

  public TrendsCityRowBinding(@NonNull LinearLayout rootLayout, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2,
      @NonNull MaterialCardView cardView, @NonNull RatingBar ratingBar2,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4,
      @NonNull RatingBar ratingBar3, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull RatingBar ratingBar4, @NonNull MaterialTextView textView8,
      @NonNull MaterialTextView textView9, @NonNull RatingBar ratingBar5,
      @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView11,
      @NonNull RatingBar ratingBar6, @NonNull MaterialTextView textView12,
      @NonNull MaterialTextView textView13, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textView14, @NonNull RatingBar ratingBar7,
      @NonNull MaterialTextView textView15, @NonNull MaterialTextView textView16,
      @NonNull RatingBar ratingBar8, @NonNull MaterialTextView textView17,
      @NonNull MaterialTextView textView18, @NonNull MaterialTextView textView19,
      @NonNull LinearLayout layout, @NonNull RatingBar ratingBar9,
      @NonNull MaterialTextView textView20, @NonNull MaterialTextView textView21,
      @NonNull RatingBar ratingBar10, @NonNull MaterialTextView textView22,
      @NonNull MaterialTextView textView23, @NonNull RatingBar ratingBar11,
      @NonNull MaterialTextView textView24, @NonNull MaterialTextView textView25,
      @NonNull MaterialButton button, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull MaterialTextView textView26,
      @NonNull MaterialTextView textView27) {
    // this. is needed because each parameter shadows its field. Without it the final fields stay
    // unassigned and compilation fails.
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.cardView = cardView;
    this.ratingBar2 = ratingBar2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.ratingBar3 = ratingBar3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.ratingBar4 = ratingBar4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.ratingBar5 = ratingBar5;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.ratingBar6 = ratingBar6;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.progressBar = progressBar;
    this.textView14 = textView14;
    this.ratingBar7 = ratingBar7;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.ratingBar8 = ratingBar8;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.layout = layout;
    this.ratingBar9 = ratingBar9;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.ratingBar10 = ratingBar10;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.ratingBar11 = ratingBar11;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.button = button;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.textView26 = textView26;
    // Every one of the 45 final fields must be assigned exactly once in this constructor.
    this.textView27 = textView27;
    this.ecoRatingBar = ratingBar2; this.ecoRatingText = textView3; this.ecoRatingUserText = textView4;
    this.lqRatingBar = ratingBar4; this.lqRatingText = textView8; this.lqRatingUserText = textView9;
    this.secRatingBar = ratingBar9; this.secRatingText = textView20; this.secRatingUserText = textView21;
    this.transRatingBar = ratingBar11; this.transRatingText = textView24; this.transRatingUserText = textView25;
    this.aqRatingBar = ratingBar; this.aqRatingText = textView1; this.aqRatingUserText = textView2;
    this.noiseRatingBar = ratingBar6; this.noiseRatingText = textView12; this.noiseRatingUserText = textView13;
    this.natureRatingBar = ratingBar5; this.natureRatingText = textView10; this.natureRatingUserText = textView11;
    this.psyRatingBar = ratingBar7; this.psyRatingText = textView15; this.psyRatingUserText = textView16;
    this.healthRatingBar = ratingBar3; this.healthRatingText = textView5; this.healthRatingUserText = textView6;
    this.recomRatingBar = ratingBar8; this.recomRatingText = textView17; this.recomRatingUserText = textView18;
    this.totalRatingBar = ratingBar10; this.totalRatingText = textView22; this.totalRatingUserText = textView23;
    this.timeLoading = progressBar2; this.timeText = textView7; this.locSumLoading = progressBar; this.locSumText = textView14;
    this.trendLoading = progressBar3; this.trendText = textView26; this.trendStatusText = textView27;
  }
}
