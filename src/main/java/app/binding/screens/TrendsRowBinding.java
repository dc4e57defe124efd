/*
 * Gathers the already-found views of one Trends row into final fields: a header with country,
 * time, location-sum and trend values, then eleven rating categories that each have a RatingBar, a
 * rating text and a user text. Nothing is looked up here, so the builder must pass every view from
 * the same inflated row.
 */
package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of one Trends row (fragment_trends_row), built by TrendsAdapter; DispatchCallback kind 8 reads its loading
 * and content views.
 */
public final class TrendsRowBinding {
  public final LinearLayout rootLayout, layout;
  public final MaterialCardView cardView;
  public final MaterialButton detailsButton;
  public final MaterialTextView countryText, timeText, locSumText, trendText, trendStatusText;
  /**
   * Each ProgressBar belongs to the text beside it in the constructor: timeLoading with timeText,
   * locSumLoading with locSumText, trendLoading with trendText and trendStatusText.
   */
  public final ProgressBar timeLoading, locSumLoading, trendLoading;
  /**
   * The three lists below name the same eleven categories in the same order, so entry n of each
   * list belongs to one category; total is the last.
   */
  public final RatingBar ecoRatingBar, lqRatingBar, secRatingBar, transRatingBar, aqRatingBar, noiseRatingBar,
      natureRatingBar, psyRatingBar, healthRatingBar, recomRatingBar, totalRatingBar;
  public final MaterialTextView ecoRatingText, lqRatingText, secRatingText, transRatingText, aqRatingText,
      noiseRatingText, natureRatingText, psyRatingText, healthRatingText, recomRatingText, totalRatingText;
  public final MaterialTextView ecoRatingUserText, lqRatingUserText, secRatingUserText, transRatingUserText,
      aqRatingUserText, noiseRatingUserText, natureRatingUserText, psyRatingUserText, healthRatingUserText,
      recomRatingUserText, totalRatingUserText;

  /**
   * Forty-five parameters in an order that matches neither the fields nor the screen; most are
   * MaterialTextView, so dropping or shifting one argument still compiles and moves every later
   * view into the wrong field. Within each category the order is always bar, rating text, user
   * text.
   */
  public TrendsRowBinding(LinearLayout rootLayout, RatingBar aqRatingBar, MaterialTextView aqRatingText,
      MaterialTextView aqRatingUserText, MaterialCardView cardView, MaterialButton detailsButton,
      RatingBar ecoRatingBar, MaterialTextView ecoRatingText, MaterialTextView ecoRatingUserText,
      RatingBar healthRatingBar, MaterialTextView healthRatingText, MaterialTextView healthRatingUserText,
      ProgressBar timeLoading, MaterialTextView timeText,
      RatingBar lqRatingBar, MaterialTextView lqRatingText, MaterialTextView lqRatingUserText,
      RatingBar natureRatingBar, MaterialTextView natureRatingText, MaterialTextView natureRatingUserText,
      RatingBar noiseRatingBar, MaterialTextView noiseRatingText, MaterialTextView noiseRatingUserText,
      ProgressBar locSumLoading, MaterialTextView locSumText,
      RatingBar psyRatingBar, MaterialTextView psyRatingText, MaterialTextView psyRatingUserText,
      RatingBar recomRatingBar, MaterialTextView recomRatingText, MaterialTextView recomRatingUserText,
      MaterialTextView countryText, LinearLayout layout,
      RatingBar secRatingBar, MaterialTextView secRatingText, MaterialTextView secRatingUserText,
      ProgressBar trendLoading, MaterialTextView trendText, MaterialTextView trendStatusText,
      RatingBar totalRatingBar, MaterialTextView totalRatingText, MaterialTextView totalRatingUserText,
      RatingBar transRatingBar, MaterialTextView transRatingText, MaterialTextView transRatingUserText) {
    // Assignments are grouped by part, not by parameter order: the header views first, then one
    // line per category.
    this.rootLayout = rootLayout; this.cardView = cardView; this.detailsButton = detailsButton;
    this.countryText = countryText; this.layout = layout;
    this.timeLoading = timeLoading; this.timeText = timeText; this.locSumLoading = locSumLoading; this.locSumText = locSumText;
    this.trendLoading = trendLoading; this.trendText = trendText; this.trendStatusText = trendStatusText;
    // Each category line sets bar, text and user text together, so a new category needs a
    // parameter triple, three fields and one such line.
    this.ecoRatingBar = ecoRatingBar; this.ecoRatingText = ecoRatingText; this.ecoRatingUserText = ecoRatingUserText;
    this.lqRatingBar = lqRatingBar; this.lqRatingText = lqRatingText; this.lqRatingUserText = lqRatingUserText;
    this.secRatingBar = secRatingBar; this.secRatingText = secRatingText; this.secRatingUserText = secRatingUserText;
    this.transRatingBar = transRatingBar; this.transRatingText = transRatingText; this.transRatingUserText = transRatingUserText;
    this.aqRatingBar = aqRatingBar; this.aqRatingText = aqRatingText; this.aqRatingUserText = aqRatingUserText;
    this.noiseRatingBar = noiseRatingBar; this.noiseRatingText = noiseRatingText; this.noiseRatingUserText = noiseRatingUserText;
    this.natureRatingBar = natureRatingBar; this.natureRatingText = natureRatingText; this.natureRatingUserText = natureRatingUserText;
    this.psyRatingBar = psyRatingBar; this.psyRatingText = psyRatingText; this.psyRatingUserText = psyRatingUserText;
    this.healthRatingBar = healthRatingBar; this.healthRatingText = healthRatingText; this.healthRatingUserText = healthRatingUserText;
    this.recomRatingBar = recomRatingBar; this.recomRatingText = recomRatingText; this.recomRatingUserText = recomRatingUserText;
    // Every field is final, so leaving one unassigned fails to compile, but assigning it from the
    // wrong parameter does not.
    this.totalRatingBar = totalRatingBar; this.totalRatingText = totalRatingText; this.totalRatingUserText = totalRatingUserText;
  }
}
