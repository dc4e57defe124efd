/*
 * Keeps final references to the views of a review details layout: eleven rating categories, each a
 * RatingBar with its text views, plus one card, three loading ProgressBars, a share button and
 * several more text views. After rootLayout, fields and the matching constructor parameters follow
 * the alphabetical order of their names, so a new view goes where its name sorts. The constructor
 * only stores its 45 arguments; setting ratings, texts and visibility is left to callers, and
 * nothing here keeps a bar and its texts in step.
 */
package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shares its eleven rating categories with ReviewSummaryBinding, which uses the follow prefix, but
 * the two classes have no common supertype besides Object, so code that fills one cannot take the
 * other; their field sets also differ, 45 here against 47 there.
 */
public final class ReviewDetailsBinding {
  /**
   * The one exception to name order: it comes first in both the field list and the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A RatingBar takes a float through setRating, while its text views need text:
   * TextView.setText(int) reads the int as a string resource id, so
   * trendsCitiesAirUser.setText(12) looks up resource 12 and throws Resources.NotFoundException
   * when no such resource exists; pass String.valueOf(12) to show 12.
   */
  @NonNull
  public final RatingBar trendsCitiesAirRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesAirRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesAirUser;

  /**
   * The only MaterialCardView in this class; name order puts it between the Air and Economic
   * views.
   */
  @NonNull
  public final MaterialCardView trendsCitiesCardview;

  /**
   * Most RatingBars are followed by two text views, such as trendsCitiesEconomicRatingbar with trendsCitiesEconomicRatingbarTxt and
   * trendsCitiesEconomicUser. Some are followed by three, as after trendsCitiesHealtRatingbar and trendsCitiesRecommendationRatingbar.
   */
  @NonNull
  public final RatingBar trendsCitiesEconomicRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesEconomicRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesEconomicUser;

  @NonNull
  public final RatingBar trendsCitiesHealtRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesHealtRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesHealtUser;

  /**
   * Related by name to trendsLastupdateLoadingPrg, which name order places near the end because
   * trendsL sorts after trendsCities and trendsCity; the two are the 12th and 42nd constructor
   * parameters.
   */
  @NonNull
  public final MaterialTextView trendsCitiesLastupdateTotal;

  @NonNull
  public final RatingBar trendsCitiesLifeRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesLifeRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesLifeUser;

  @NonNull
  public final RatingBar trendsCitiesNatureRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesNatureRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesNatureUser;

  @NonNull
  public final RatingBar trendsCitiesNoiseRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesNoiseRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesNoiseUser;

  /**
   * This is the only ProgressBar inside the rating list. trendsLastupdateLoadingPrg and trendsTotalOpinionsLoadingPrg come after
   * the trendsCityLocationShareBtn.
   */
  @NonNull
  public final ProgressBar trendsCitiesOpinionsLoadingPrg;

  /**
   * Follows trendsCitiesOpinionsLoadingPrg directly because OpinionsL sorts before OpinionsS;
   * nothing here hides that bar when this text is filled.
   */
  @NonNull
  public final MaterialTextView trendsCitiesOpinionsStatusTotal;

  @NonNull
  public final RatingBar trendsCitiesPsychologicRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesPsychologicRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesPsychologicUser;

  @NonNull
  public final RatingBar trendsCitiesRecommendationRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesRecommendationRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesRecommendationRatingbarUser;

  /**
   * Typed MaterialTextView, with a LinearLayout partner ending in Ll; this class holds no
   * RecyclerView, so code reaching for one by this name gets a text view.
   */
  @NonNull
  public final MaterialTextView trendsCitiesRecyclerViewExpand;

  @NonNull
  public final LinearLayout trendsCitiesRecyclerViewExpandLl;

  @NonNull
  public final RatingBar trendsCitiesSecurityRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesSecurityRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesSecurityUser;

  /**
   * Total and Recommendation end their user text in RatingbarUser while the other nine categories
   * end in User, so a lookup built from one suffix finds nine of the eleven.
   */
  @NonNull
  public final RatingBar trendsCitiesTotalRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesTotalRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesTotalRatingbarUser;

  @NonNull
  public final RatingBar trendsCitiesTransportRatingbar;

  @NonNull
  public final MaterialTextView trendsCitiesTransportRatingbarTxt;

  @NonNull
  public final MaterialTextView trendsCitiesTransportUser;

  /**
   * The single trendsCityLocationShareBtn comes after all eleven rating bars, which is later than in
   * ReviewSummaryBinding.
   */
  @NonNull
  public final MaterialButton trendsCityLocationShareBtn;

  @NonNull
  public final ProgressBar trendsLastupdateLoadingPrg;

  @NonNull
  public final ProgressBar trendsTotalOpinionsLoadingPrg;

  /**
   * The last two fields, both MaterialTextView and adjacent in the constructor, so passing them in
   * swapped order still compiles and shows each text in the other's place.
   */
  @NonNull
  public final MaterialTextView trendsTotalOpinionsStatusChange;

  @NonNull
  public final MaterialTextView trendsTotalOpinionsStatusChangeDataInput;

  /**
   * Takes 45 view references by position; with the receiver that is 46 of the 255 parameter slots
   * the JVM allows a method. Runs of one type let swaps compile unnoticed: in each category the
   * RatingbarTxt and User views are neighbours of one type, and trendsCitiesLastupdateTotal
   * extends the Healt pair to three MaterialTextViews in a row.
   */
  public ReviewDetailsBinding(@NonNull LinearLayout rootLayout, @NonNull RatingBar trendsCitiesAirRatingbar,
      @NonNull MaterialTextView trendsCitiesAirRatingbarTxt, @NonNull MaterialTextView trendsCitiesAirUser,
      @NonNull MaterialCardView trendsCitiesCardview, @NonNull RatingBar trendsCitiesEconomicRatingbar,
      @NonNull MaterialTextView trendsCitiesEconomicRatingbarTxt, @NonNull MaterialTextView trendsCitiesEconomicUser,
      @NonNull RatingBar trendsCitiesHealtRatingbar, @NonNull MaterialTextView trendsCitiesHealtRatingbarTxt,
      @NonNull MaterialTextView trendsCitiesHealtUser, @NonNull MaterialTextView trendsCitiesLastupdateTotal,
      @NonNull RatingBar trendsCitiesLifeRatingbar, @NonNull MaterialTextView trendsCitiesLifeRatingbarTxt,
      @NonNull MaterialTextView trendsCitiesLifeUser, @NonNull RatingBar trendsCitiesNatureRatingbar,
      @NonNull MaterialTextView trendsCitiesNatureRatingbarTxt, @NonNull MaterialTextView trendsCitiesNatureUser,
      @NonNull RatingBar trendsCitiesNoiseRatingbar, @NonNull MaterialTextView trendsCitiesNoiseRatingbarTxt,
      @NonNull MaterialTextView trendsCitiesNoiseUser, @NonNull ProgressBar trendsCitiesOpinionsLoadingPrg,
      @NonNull MaterialTextView trendsCitiesOpinionsStatusTotal, @NonNull RatingBar trendsCitiesPsychologicRatingbar,
      @NonNull MaterialTextView trendsCitiesPsychologicRatingbarTxt, @NonNull MaterialTextView trendsCitiesPsychologicUser,
      @NonNull RatingBar trendsCitiesRecommendationRatingbar, @NonNull MaterialTextView trendsCitiesRecommendationRatingbarTxt,
      @NonNull MaterialTextView trendsCitiesRecommendationRatingbarUser, @NonNull MaterialTextView trendsCitiesRecyclerViewExpand,
      @NonNull LinearLayout trendsCitiesRecyclerViewExpandLl, @NonNull RatingBar trendsCitiesSecurityRatingbar,
      @NonNull MaterialTextView trendsCitiesSecurityRatingbarTxt, @NonNull MaterialTextView trendsCitiesSecurityUser,
      @NonNull RatingBar trendsCitiesTotalRatingbar, @NonNull MaterialTextView trendsCitiesTotalRatingbarTxt,
      @NonNull MaterialTextView trendsCitiesTotalRatingbarUser, @NonNull RatingBar trendsCitiesTransportRatingbar,
      @NonNull MaterialTextView trendsCitiesTransportRatingbarTxt, @NonNull MaterialTextView trendsCitiesTransportUser,
      @NonNull MaterialButton trendsCityLocationShareBtn, @NonNull ProgressBar trendsLastupdateLoadingPrg,
      @NonNull ProgressBar trendsTotalOpinionsLoadingPrg, @NonNull MaterialTextView trendsTotalOpinionsStatusChange,
      @NonNull MaterialTextView trendsTotalOpinionsStatusChangeDataInput) {
    // Assigns in field order, which matches parameter order; every field is final, so a field left
    // out here is a compile error and no field can be reassigned later.
    this.rootLayout = rootLayout;
    this.trendsCitiesAirRatingbar = trendsCitiesAirRatingbar;
    this.trendsCitiesAirRatingbarTxt = trendsCitiesAirRatingbarTxt;
    this.trendsCitiesAirUser = trendsCitiesAirUser;
    this.trendsCitiesCardview = trendsCitiesCardview;
    this.trendsCitiesEconomicRatingbar = trendsCitiesEconomicRatingbar;
    this.trendsCitiesEconomicRatingbarTxt = trendsCitiesEconomicRatingbarTxt;
    this.trendsCitiesEconomicUser = trendsCitiesEconomicUser;
    this.trendsCitiesHealtRatingbar = trendsCitiesHealtRatingbar;
    this.trendsCitiesHealtRatingbarTxt = trendsCitiesHealtRatingbarTxt;
    this.trendsCitiesHealtUser = trendsCitiesHealtUser;
    this.trendsCitiesLastupdateTotal = trendsCitiesLastupdateTotal;
    this.trendsCitiesLifeRatingbar = trendsCitiesLifeRatingbar;
    this.trendsCitiesLifeRatingbarTxt = trendsCitiesLifeRatingbarTxt;
    this.trendsCitiesLifeUser = trendsCitiesLifeUser;
    this.trendsCitiesNatureRatingbar = trendsCitiesNatureRatingbar;
    this.trendsCitiesNatureRatingbarTxt = trendsCitiesNatureRatingbarTxt;
    this.trendsCitiesNatureUser = trendsCitiesNatureUser;
    this.trendsCitiesNoiseRatingbar = trendsCitiesNoiseRatingbar;
    this.trendsCitiesNoiseRatingbarTxt = trendsCitiesNoiseRatingbarTxt;
    this.trendsCitiesNoiseUser = trendsCitiesNoiseUser;
    this.trendsCitiesOpinionsLoadingPrg = trendsCitiesOpinionsLoadingPrg;
    this.trendsCitiesOpinionsStatusTotal = trendsCitiesOpinionsStatusTotal;
    this.trendsCitiesPsychologicRatingbar = trendsCitiesPsychologicRatingbar;
    this.trendsCitiesPsychologicRatingbarTxt = trendsCitiesPsychologicRatingbarTxt;
    this.trendsCitiesPsychologicUser = trendsCitiesPsychologicUser;
    this.trendsCitiesRecommendationRatingbar = trendsCitiesRecommendationRatingbar;
    this.trendsCitiesRecommendationRatingbarTxt = trendsCitiesRecommendationRatingbarTxt;
    this.trendsCitiesRecommendationRatingbarUser = trendsCitiesRecommendationRatingbarUser;
    this.trendsCitiesRecyclerViewExpand = trendsCitiesRecyclerViewExpand;
    this.trendsCitiesRecyclerViewExpandLl = trendsCitiesRecyclerViewExpandLl;
    this.trendsCitiesSecurityRatingbar = trendsCitiesSecurityRatingbar;
    this.trendsCitiesSecurityRatingbarTxt = trendsCitiesSecurityRatingbarTxt;
    this.trendsCitiesSecurityUser = trendsCitiesSecurityUser;
    this.trendsCitiesTotalRatingbar = trendsCitiesTotalRatingbar;
    this.trendsCitiesTotalRatingbarTxt = trendsCitiesTotalRatingbarTxt;
    this.trendsCitiesTotalRatingbarUser = trendsCitiesTotalRatingbarUser;
    this.trendsCitiesTransportRatingbar = trendsCitiesTransportRatingbar;
    this.trendsCitiesTransportRatingbarTxt = trendsCitiesTransportRatingbarTxt;
    this.trendsCitiesTransportUser = trendsCitiesTransportUser;
    this.trendsCityLocationShareBtn = trendsCityLocationShareBtn;
    this.trendsLastupdateLoadingPrg = trendsLastupdateLoadingPrg;
    this.trendsTotalOpinionsLoadingPrg = trendsTotalOpinionsLoadingPrg;
    this.trendsTotalOpinionsStatusChange = trendsTotalOpinionsStatusChange;
    this.trendsTotalOpinionsStatusChangeDataInput = trendsTotalOpinionsStatusChangeDataInput;
  }
}
