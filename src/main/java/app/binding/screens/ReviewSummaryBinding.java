/*
 * Keeps final references to the views of a review summary layout: eleven rating categories, each a
 * RatingBar with two text views named after it, plus one card, a followCityLocation text with its
 * loading bar and share button, four followCities text views and three more loading ProgressBars.
 * As in ReviewDetailsBinding, fields after rootLayout and the matching constructor parameters
 * follow the alphabetical order of their names. The constructor only stores its 47 arguments;
 * callers set values and visibility themselves.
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
 * Holds 47 fields against 45 in ReviewDetailsBinding; the extra two are followCityLocation and a
 * fourth loading ProgressBar, while both classes have one card, one share button and eleven
 * RatingBars named by the same categories.
 */
public final class ReviewSummaryBinding {
  /**
   * Precedes followAirRatingbar even though its name sorts later; every other field follows name
   * order.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBar followAirRatingbar;

  @NonNull
  public final MaterialTextView followAirRatingbarTxt;

  @NonNull
  public final MaterialTextView followAirUser;

  @NonNull
  public final MaterialCardView followCardview;

  /**
   * Starts five adjacent MaterialTextView parameters, running to followCityLocation, the longest
   * same-type run in this constructor; any two of them can be swapped and the call still compiles.
   */
  @NonNull
  public final MaterialTextView followCitiesLastupdateTotal;

  @NonNull
  public final MaterialTextView followCitiesOpinionsStatusTotal;

  @NonNull
  public final MaterialTextView followCitiesTotalOpinionsStatusChange;

  @NonNull
  public final MaterialTextView followCitiesTotalOpinionsStatusChangeDataInput;

  /**
   * followCityLocation, followCityLocationLoadingPrg and followCityLocationShareBtn sort together
   * and so sit side by side as a text, a ProgressBar and a MaterialButton; nothing here hides the
   * bar once the text is set.
   */
  @NonNull
  public final MaterialTextView followCityLocation;

  @NonNull
  public final ProgressBar followCityLocationLoadingPrg;

  @NonNull
  public final MaterialButton followCityLocationShareBtn;

  /**
   * From here on, each RatingBar is followed by two MaterialTextView fields, such as followEconomicRatingbar
   * with followEconomicRatingbarTxt and followEconomicUser. Swapping the texts of one pair still compiles.
   */
  @NonNull
  public final RatingBar followEconomicRatingbar;

  @NonNull
  public final MaterialTextView followEconomicRatingbarTxt;

  @NonNull
  public final MaterialTextView followEconomicUser;

  @NonNull
  public final RatingBar followHealtRatingbar;

  @NonNull
  public final MaterialTextView followHealtRatingbarTxt;

  @NonNull
  public final MaterialTextView followHealtUser;

  @NonNull
  public final RatingBar followLifeRatingbar;

  @NonNull
  public final MaterialTextView followLifeRatingbarTxt;

  @NonNull
  public final MaterialTextView followLifeUser;

  @NonNull
  public final RatingBar followNatureRatingbar;

  @NonNull
  public final MaterialTextView followNatureRatingbarTxt;

  @NonNull
  public final MaterialTextView followNatureUser;

  /**
   * Placed between the Nature and Noise views because Nex sorts between Nat and Noi; like the
   * other loading bars it is a plain ProgressBar whose visibility callers manage.
   */
  @NonNull
  public final ProgressBar followNextUpdateLoadingPrg;

  @NonNull
  public final RatingBar followNoiseRatingbar;

  @NonNull
  public final MaterialTextView followNoiseRatingbarTxt;

  @NonNull
  public final MaterialTextView followNoiseUser;

  /**
   * Sorts between Noise and Psychologic, Pe before Ps, so it splits the run of rating views in the
   * constructor.
   */
  @NonNull
  public final ProgressBar followPeopleSharingLoadingPrg;

  @NonNull
  public final RatingBar followPsychologicRatingbar;

  @NonNull
  public final MaterialTextView followPsychologicRatingbarTxt;

  @NonNull
  public final MaterialTextView followPsychologicUser;

  @NonNull
  public final RatingBar followRecommendationRatingbar;

  @NonNull
  public final MaterialTextView followRecommendationRatingbarTxt;

  @NonNull
  public final MaterialTextView followRecommendationRatingbarUser;

  /**
   * This third text field breaks the pair pattern that followRecommendationRatingbar started.
   */
  @NonNull
  public final MaterialTextView followRecyclerViewExpand;

  /**
   * A LinearLayout paired by name with followRecyclerViewExpand above; this class holds no
   * RecyclerView.
   */
  @NonNull
  public final LinearLayout followRecyclerViewExpandLl;

  @NonNull
  public final RatingBar followSecurityRatingbar;

  @NonNull
  public final MaterialTextView followSecurityRatingbarTxt;

  @NonNull
  public final MaterialTextView followSecurityUser;

  /**
   * Named with Opinion in the singular, unlike trendsTotalOpinionsLoadingPrg in
   * ReviewDetailsBinding, so a search for one name misses the other; it sorts before
   * followTotalRatingbar since O comes before R.
   */
  @NonNull
  public final ProgressBar followTotalOpinionLoadingPrg;

  /**
   * setRating takes a float, so an average such as 3.5f goes in directly, while
   * followTotalRatingbarTxt needs it as text, for example String.valueOf(3.5f), which gives "3.5".
   */
  @NonNull
  public final RatingBar followTotalRatingbar;

  @NonNull
  public final MaterialTextView followTotalRatingbarTxt;

  @NonNull
  public final MaterialTextView followTotalRatingbarUser;

  @NonNull
  public final RatingBar followTransportRatingbar;

  @NonNull
  public final MaterialTextView followTransportRatingbarTxt;

  @NonNull
  public final MaterialTextView followTransportUser;

  /**
   * Takes 47 view references by position, 48 of the JVM's 255 parameter slots with the receiver.
   * The loading bars sit at positions 11, 25, 29 and 41, and swapping any two of them still
   * compiles, since all are ProgressBar.
   */
  public ReviewSummaryBinding(@NonNull LinearLayout rootLayout, @NonNull RatingBar followAirRatingbar,
      @NonNull MaterialTextView followAirRatingbarTxt, @NonNull MaterialTextView followAirUser,
      @NonNull MaterialCardView followCardview, @NonNull MaterialTextView followCitiesLastupdateTotal,
      @NonNull MaterialTextView followCitiesOpinionsStatusTotal, @NonNull MaterialTextView followCitiesTotalOpinionsStatusChange,
      @NonNull MaterialTextView followCitiesTotalOpinionsStatusChangeDataInput, @NonNull MaterialTextView followCityLocation,
      @NonNull ProgressBar followCityLocationLoadingPrg, @NonNull MaterialButton followCityLocationShareBtn,
      @NonNull RatingBar followEconomicRatingbar, @NonNull MaterialTextView followEconomicRatingbarTxt,
      @NonNull MaterialTextView followEconomicUser, @NonNull RatingBar followHealtRatingbar,
      @NonNull MaterialTextView followHealtRatingbarTxt, @NonNull MaterialTextView followHealtUser,
      @NonNull RatingBar followLifeRatingbar, @NonNull MaterialTextView followLifeRatingbarTxt,
      @NonNull MaterialTextView followLifeUser, @NonNull RatingBar followNatureRatingbar,
      @NonNull MaterialTextView followNatureRatingbarTxt, @NonNull MaterialTextView followNatureUser,
      @NonNull ProgressBar followNextUpdateLoadingPrg, @NonNull RatingBar followNoiseRatingbar,
      @NonNull MaterialTextView followNoiseRatingbarTxt, @NonNull MaterialTextView followNoiseUser,
      @NonNull ProgressBar followPeopleSharingLoadingPrg, @NonNull RatingBar followPsychologicRatingbar,
      @NonNull MaterialTextView followPsychologicRatingbarTxt, @NonNull MaterialTextView followPsychologicUser,
      @NonNull RatingBar followRecommendationRatingbar, @NonNull MaterialTextView followRecommendationRatingbarTxt,
      @NonNull MaterialTextView followRecommendationRatingbarUser, @NonNull MaterialTextView followRecyclerViewExpand,
      @NonNull LinearLayout followRecyclerViewExpandLl, @NonNull RatingBar followSecurityRatingbar,
      @NonNull MaterialTextView followSecurityRatingbarTxt, @NonNull MaterialTextView followSecurityUser,
      @NonNull ProgressBar followTotalOpinionLoadingPrg, @NonNull RatingBar followTotalRatingbar,
      @NonNull MaterialTextView followTotalRatingbarTxt, @NonNull MaterialTextView followTotalRatingbarUser,
      @NonNull RatingBar followTransportRatingbar, @NonNull MaterialTextView followTransportRatingbarTxt,
      @NonNull MaterialTextView followTransportUser) {
    // Assignments run in parameter order; every field is final, so a field without a line here is
    // a compile error and cannot be reassigned later.
    this.rootLayout = rootLayout;
    this.followAirRatingbar = followAirRatingbar;
    this.followAirRatingbarTxt = followAirRatingbarTxt;
    this.followAirUser = followAirUser;
    this.followCardview = followCardview;
    this.followCitiesLastupdateTotal = followCitiesLastupdateTotal;
    this.followCitiesOpinionsStatusTotal = followCitiesOpinionsStatusTotal;
    this.followCitiesTotalOpinionsStatusChange = followCitiesTotalOpinionsStatusChange;
    this.followCitiesTotalOpinionsStatusChangeDataInput = followCitiesTotalOpinionsStatusChangeDataInput;
    this.followCityLocation = followCityLocation;
    this.followCityLocationLoadingPrg = followCityLocationLoadingPrg;
    this.followCityLocationShareBtn = followCityLocationShareBtn;
    this.followEconomicRatingbar = followEconomicRatingbar;
    this.followEconomicRatingbarTxt = followEconomicRatingbarTxt;
    this.followEconomicUser = followEconomicUser;
    this.followHealtRatingbar = followHealtRatingbar;
    this.followHealtRatingbarTxt = followHealtRatingbarTxt;
    this.followHealtUser = followHealtUser;
    this.followLifeRatingbar = followLifeRatingbar;
    this.followLifeRatingbarTxt = followLifeRatingbarTxt;
    this.followLifeUser = followLifeUser;
    this.followNatureRatingbar = followNatureRatingbar;
    this.followNatureRatingbarTxt = followNatureRatingbarTxt;
    this.followNatureUser = followNatureUser;
    this.followNextUpdateLoadingPrg = followNextUpdateLoadingPrg;
    this.followNoiseRatingbar = followNoiseRatingbar;
    this.followNoiseRatingbarTxt = followNoiseRatingbarTxt;
    this.followNoiseUser = followNoiseUser;
    this.followPeopleSharingLoadingPrg = followPeopleSharingLoadingPrg;
    this.followPsychologicRatingbar = followPsychologicRatingbar;
    this.followPsychologicRatingbarTxt = followPsychologicRatingbarTxt;
    this.followPsychologicUser = followPsychologicUser;
    this.followRecommendationRatingbar = followRecommendationRatingbar;
    this.followRecommendationRatingbarTxt = followRecommendationRatingbarTxt;
    this.followRecommendationRatingbarUser = followRecommendationRatingbarUser;
    this.followRecyclerViewExpand = followRecyclerViewExpand;
    this.followRecyclerViewExpandLl = followRecyclerViewExpandLl;
    this.followSecurityRatingbar = followSecurityRatingbar;
    this.followSecurityRatingbarTxt = followSecurityRatingbarTxt;
    this.followSecurityUser = followSecurityUser;
    this.followTotalOpinionLoadingPrg = followTotalOpinionLoadingPrg;
    this.followTotalRatingbar = followTotalRatingbar;
    this.followTotalRatingbarTxt = followTotalRatingbarTxt;
    this.followTotalRatingbarUser = followTotalRatingbarUser;
    this.followTransportRatingbar = followTransportRatingbar;
    this.followTransportRatingbarTxt = followTransportRatingbarTxt;
    this.followTransportUser = followTransportUser;
  }
}
