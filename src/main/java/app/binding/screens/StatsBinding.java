/*
 * Keeps 149 final references to views of one layout; MainScreenBinding holds an instance as
 * statsBinding. Most fields form ten rating groups, each a RatingBar, its RatingbarTxt and
 * RatingbarUsersum MaterialTextViews and five ProgressBar fields named Seekbar. Around them sit
 * five expand text and LinearLayout pairs, four ExpandOff and ExpandOn LinearLayout pairs, comment
 * views, five loading bars, permission views and ten MaterialButtons. The constructor only stores
 * its arguments in field order, which is alphabetical by name apart from exploreSheetScroll;
 * values, listeners and visibility are left to callers.
 */
package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike the other bindings shown, it keeps no root view field; MainScreenBinding exposes it as
 * statsBinding, and callers go through that field.
 */
public final class StatsBinding {
  /**
   * airCardview, economicCardview, healtCardview, natureCardview and securityCardview are spread
   * through the constructor by name order, at positions 1, 20, 128, 135 and 144.
   */
  @NonNull
  public final MaterialCardView airCardview;

  /**
   * First of five expand pairs, each a MaterialTextView ending in Expand followed by a
   * LinearLayout of the same name plus Ll, for AirSound, EconomicCity, NaturePsychologic,
   * Recommendation and SecurityTransport. Nothing here ties a text to its layout, so a caller that
   * changes one member of a pair handles the other itself.
   */
  @NonNull
  public final MaterialTextView bottomExploreAirSoundExpand;

  @NonNull
  public final LinearLayout bottomExploreAirSoundExpandLl;

  @NonNull
  public final MaterialTextView bottomExploreEconomicCityExpand;

  @NonNull
  public final LinearLayout bottomExploreEconomicCityExpandLl;

  @NonNull
  public final MaterialTextView bottomExploreNaturePsychologicExpand;

  @NonNull
  public final LinearLayout bottomExploreNaturePsychologicExpandLl;

  @NonNull
  public final MaterialTextView bottomExploreRecommendationExpand;

  @NonNull
  public final LinearLayout bottomExploreRecommendationExpandLl;

  @NonNull
  public final MaterialTextView bottomExploreSecurityTransportExpand;

  @NonNull
  public final LinearLayout bottomExploreSecurityTransportExpandLl;

  /**
   * Holds a MaterialTextView despite the Id ending, so it carries text, not a resource id number.
   */
  @NonNull
  public final MaterialTextView bottomSearchThoroughfareId;

  /**
   * The one NestedScrollView and the thirteenth parameter, and the only field out of name order:
   * exploreS would sort between exploreSecurityTxt and exploreSubscriberCardview. Re-sorting the
   * parameters would move it and shift every argument in between, which callers pass by position.
   */
  @NonNull
  public final NestedScrollView exploreSheetScroll;

  /**
   * Paired by name with commentNotcommentsBtn, the next parameter; the card and the button are
   * separate views, and nothing here wires the button to the card.
   */
  @NonNull
  public final MaterialCardView commentNotcomments;

  @NonNull
  public final MaterialButton commentNotcommentsBtn;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView; setting them is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final MaterialCardView commentRecyclerviewContainer;

  /**
   * Takes its count as text: TextView.setText(int) reads the int as a string resource id, so
   * commentsCount.setText(12) looks up resource 12 and throws Resources.NotFoundException when no
   * such resource exists; pass String.valueOf(12) to show 12. The same holds for
   * exploreLocationInfoCount and each RatingbarUsersum text.
   */
  @NonNull
  public final MaterialTextView commentsCount;

  /**
   * One of five ProgressBars named LoadingPrg, with locationCommentsLoadingPrg,
   * locationLoadingPrg, locationTopAboutLoadingPrg and locationaboutLoadingPrg; none is linked
   * here to any other field, so showing and hiding them is up to callers.
   */
  @NonNull
  public final ProgressBar commentsLoadingPrg;

  @NonNull
  public final MaterialCardView economicCardview;

  @NonNull
  public final LinearLayout exploreAirSoundLL;

  @NonNull
  public final MaterialTextView exploreAirTxt;

  /**
   * Typed ProgressBar though named Seekbar; a SeekBar is a ProgressBar subclass, so either may be
   * passed, but only ProgressBar methods are reachable without a cast. Each rating group has five
   * such bars, here Bad, Excellent, NotAtAll, Notbad and VerySatisfied.
   */
  @NonNull
  public final ProgressBar exploreAirqBadSeekbar;

  @NonNull
  public final ProgressBar exploreAirqExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreAirqNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreAirqNotbadSeekbar;

  /**
   * Each of the ten groups uses the same three suffixes, Ratingbar, RatingbarTxt and
   * RatingbarUsersum; nothing here links the RatingBar to its texts or to its group's five Seekbar
   * bars.
   */
  @NonNull
  public final RatingBar exploreAirqRatingbar;

  /**
   * A rating shown as text has to be formatted by the caller, and the locale matters:
   * String.format("%.1f", 3.456f) gives "3.5" under Locale.US but "3,5" under a German default
   * locale.
   */
  @NonNull
  public final MaterialTextView exploreAirqRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreAirqRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreAirqVerySatisfiedSeekbar;

  @NonNull
  public final MaterialCardView exploreCommentUploadCardview;

  @NonNull
  public final MaterialButton exploreCommentsUploadBtn;

  @NonNull
  public final LinearLayout exploreEconomicCityLL;

  /**
   * First of four ExpandOff and ExpandOn LinearLayout pairs, for EconomicCity, HealtRecom,
   * NaturePsy and SecurityTransport; the Off and On views are independent, and nothing here keeps
   * one hidden while the other shows.
   */
  @NonNull
  public final LinearLayout exploreEconomicCitySubscriberExpandOff;

  @NonNull
  public final LinearLayout exploreEconomicCitySubscriberExpandOn;

  /**
   * The Economic bars are High, Notbad, Suitable, VeryHigh and VerySuitable, and the RecomLife
   * bars are Definitely, Maybe, Never, No and Yes, while the other eight groups share Bad,
   * Excellent, NotAtAll, Notbad and VerySatisfied; code that fills groups from one suffix list has
   * to treat these two apart.
   */
  @NonNull
  public final ProgressBar exploreEconomicHighSeekbar;

  @NonNull
  public final ProgressBar exploreEconomicNotbadSeekbar;

  @NonNull
  public final RatingBar exploreEconomicRatingbar;

  @NonNull
  public final MaterialTextView exploreEconomicRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreEconomicRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreEconomicSuitableSeekbar;

  /**
   * Sits between exploreEconomicSuitableSeekbar and exploreEconomicVeryHighSeekbar because order
   * is by name, so a group's parameters are not arranged by type or role; exploreNoiseTxt does the
   * same inside the Noise group.
   */
  @NonNull
  public final MaterialTextView exploreEconomicTxt;

  @NonNull
  public final ProgressBar exploreEconomicVeryHighSeekbar;

  @NonNull
  public final ProgressBar exploreEconomicVerySuitableSeekbar;

  @NonNull
  public final LinearLayout exploreHealtRecomSubscriberExpandOff;

  @NonNull
  public final LinearLayout exploreHealtRecomSubscriberExpandOn;

  /**
   * A search by group stem misses the Txt field in five groups: exploreHealtt does not match
   * exploreHealtTxt, nor exploreNaturee exploreNatureTxt, exploreAirq exploreAirTxt,
   * exploreLifeQuality exploreLifeTxt, or exploreRecomLife exploreRecommendationTxt.
   */
  @NonNull
  public final MaterialTextView exploreHealtTxt;

  /**
   * setProgress clamps into the bar's range, so with a max of 100 a share must be scaled first:
   * for 3 of 12 answers, 3 * 100 / 12 gives 25 in int arithmetic, whereas 3 / 12 * 100 gives 0
   * because 3 / 12 truncates to 0 before the multiply.
   */
  @NonNull
  public final ProgressBar exploreHealttBadSeekbar;

  @NonNull
  public final ProgressBar exploreHealttExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreHealttNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreHealttNotbadSeekbar;

  @NonNull
  public final RatingBar exploreHealttRatingbar;

  @NonNull
  public final MaterialTextView exploreHealttRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreHealttRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreHealttVerySatisfiedSeekbar;

  /**
   * LifeQuality's eight views are consecutive, and exploreLifeTxt follows them, whereas Economic
   * and Noise have their Txt field in the middle of the group.
   */
  @NonNull
  public final ProgressBar exploreLifeQualityBadSeekbar;

  @NonNull
  public final ProgressBar exploreLifeQualityExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreLifeQualityNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreLifeQualityNotbadSeekbar;

  @NonNull
  public final RatingBar exploreLifeQualityRatingbar;

  @NonNull
  public final MaterialTextView exploreLifeQualityRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreLifeQualityRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreLifeQualityVerySatisfiedSeekbar;

  @NonNull
  public final MaterialTextView exploreLifeTxt;

  @NonNull
  public final MaterialTextView exploreLocationInfoCount;

  @NonNull
  public final LinearLayout exploreNaturePsySubcsriberExpandOff;

  @NonNull
  public final LinearLayout exploreNaturePsySubscriberExpandOn;

  @NonNull
  public final LinearLayout exploreNaturePsychologicLL;

  @NonNull
  public final MaterialTextView exploreNatureTxt;

  @NonNull
  public final ProgressBar exploreNatureeBadSeekbar;

  @NonNull
  public final ProgressBar exploreNatureeExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreNatureeNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreNatureeNotbadSeekbar;

  @NonNull
  public final RatingBar exploreNatureeRatingbar;

  @NonNull
  public final MaterialTextView exploreNatureeRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreNatureeRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreNatureeVerySatisfiedSeekbar;

  @NonNull
  public final ProgressBar exploreNoiseBadSeekbar;

  @NonNull
  public final ProgressBar exploreNoiseExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreNoiseNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreNoiseNotbadSeekbar;

  @NonNull
  public final RatingBar exploreNoiseRatingbar;

  @NonNull
  public final MaterialTextView exploreNoiseRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreNoiseRatingbarUsersum;

  @NonNull
  public final MaterialTextView exploreNoiseTxt;

  @NonNull
  public final ProgressBar exploreNoiseVerySatisfiedSeekbar;

  /**
   * The five bars of a group are independent ProgressBars, so separately scaled shares need not
   * add up to the max: answers split 1, 1 and 1 of 3 each scale to 1 * 100 / 3 = 33, which sums to
   * 99.
   */
  @NonNull
  public final ProgressBar explorePsyBadSeekbar;

  @NonNull
  public final ProgressBar explorePsyExcellentSeekbar;

  @NonNull
  public final ProgressBar explorePsyNotAtAllSeekbar;

  @NonNull
  public final ProgressBar explorePsyNotbadSeekbar;

  @NonNull
  public final RatingBar explorePsyRatingbar;

  @NonNull
  public final MaterialTextView explorePsyRatingbarTxt;

  @NonNull
  public final MaterialTextView explorePsyRatingbarUsersum;

  @NonNull
  public final ProgressBar explorePsyVerySatisfiedSeekbar;

  @NonNull
  public final MaterialTextView explorePsychologicTxt;

  @NonNull
  public final ProgressBar exploreRecomLifeDefinitelySeekbar;

  @NonNull
  public final ProgressBar exploreRecomLifeMaybeSeekbar;

  @NonNull
  public final ProgressBar exploreRecomLifeNeverSeekbar;

  @NonNull
  public final ProgressBar exploreRecomLifeNoSeekbar;

  @NonNull
  public final RatingBar exploreRecomLifeRatingbar;

  @NonNull
  public final MaterialTextView exploreRecomLifeRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreRecomLifeRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreRecomLifeYesSeekbar;

  @NonNull
  public final LinearLayout exploreRecommendationCityLL;

  @NonNull
  public final MaterialTextView exploreRecommendationTxt;

  @NonNull
  public final ProgressBar exploreSecBadSeekbar;

  @NonNull
  public final ProgressBar exploreSecExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreSecNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreSecNotbadSeekbar;

  @NonNull
  public final RatingBar exploreSecRatingbar;

  @NonNull
  public final MaterialTextView exploreSecRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreSecRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreSecVerySatisfiedSeekbar;

  @NonNull
  public final LinearLayout exploreSecurityTransportLL;

  @NonNull
  public final LinearLayout exploreSecurityTransportSubscriberExpandOff;

  @NonNull
  public final LinearLayout exploreSecurityTransportSubscriberExpandOn;

  @NonNull
  public final MaterialTextView exploreSecurityTxt;

  @NonNull
  public final MaterialCardView exploreSubscriberCardview;

  @NonNull
  public final ProgressBar exploreTransBadSeekbar;

  @NonNull
  public final ProgressBar exploreTransExcellentSeekbar;

  @NonNull
  public final ProgressBar exploreTransNotAtAllSeekbar;

  @NonNull
  public final ProgressBar exploreTransNotbadSeekbar;

  /**
   * RatingBar turns a rating into progress, rounding to its step: with numStars 5 and stepSize 0.5
   * the max is 10 and each star is 2 units, so setRating(3.7f) stores Math.round(7.4) = 7 and
   * shows 3.5 stars, while setRating(6f) clamps to 10, that is 5 stars.
   */
  @NonNull
  public final RatingBar exploreTransRatingbar;

  @NonNull
  public final MaterialTextView exploreTransRatingbarTxt;

  @NonNull
  public final MaterialTextView exploreTransRatingbarUsersum;

  @NonNull
  public final ProgressBar exploreTransVerySatisfiedSeekbar;

  @NonNull
  public final MaterialTextView exploreTransportTxt;

  @NonNull
  public final MaterialCardView healtCardview;

  @NonNull
  public final MaterialCardView learnCountryReview;

  @NonNull
  public final MaterialButton learnCountryReviewBtn;

  /**
   * Of the four location loading bars, locationTopAboutLoadingPrg comes before
   * locationaboutLoadingPrg because name order is case-sensitive: uppercase T (84) sorts before
   * lowercase a (97).
   */
  @NonNull
  public final ProgressBar locationCommentsLoadingPrg;

  @NonNull
  public final ProgressBar locationLoadingPrg;

  @NonNull
  public final ProgressBar locationTopAboutLoadingPrg;

  @NonNull
  public final ProgressBar locationaboutLoadingPrg;

  @NonNull
  public final MaterialCardView natureCardview;

  /**
   * One of ten MaterialButtons here; the binding registers no click listeners, so each button's
   * behaviour comes from whoever sets one on it.
   */
  @NonNull
  public final MaterialButton pathDirectionsBtn;

  /**
   * Five permission views sort together: permissionRequireBtn, permissionSubTitle,
   * permissionTopTitle, then permissionsDenied and permissionsOkay, two LinearLayouts that nothing
   * here keeps from being visible at once.
   */
  @NonNull
  public final MaterialButton permissionRequireBtn;

  @NonNull
  public final MaterialTextView permissionSubTitle;

  @NonNull
  public final MaterialTextView permissionTopTitle;

  @NonNull
  public final LinearLayout permissionsDenied;

  @NonNull
  public final LinearLayout permissionsOkay;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialTextView searchCountryCity;

  @NonNull
  public final MaterialCardView securityCardview;

  /**
   * seeCommentBtn, shareBtn and sharePeopleReviewsBtn are three MaterialButton parameters in a
   * row; passing them out of order compiles, and any listener set later then lands on the wrong
   * button.
   */
  @NonNull
  public final MaterialButton seeCommentBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final MaterialButton sharePeopleReviewsBtn;

  @NonNull
  public final LinearLayout subscriberOther;

  /**
   * Last field and parameter, since t sorts after every other initial in this class.
   */
  @NonNull
  public final MaterialButton townOnAllCitiesVisibleBtn;

  /**
   * Takes 149 view references by position; with the receiver that fills 150 of the 255 parameter
   * slots the JVM allows a method, leaving room for 105 more reference parameters. Same-type runs
   * make mistakes compile: exploreHealttVerySatisfiedSeekbar and the next four LifeQuality bars
   * are five ProgressBar arguments in a row.
   */
  public StatsBinding(@NonNull MaterialCardView airCardview,
      @NonNull MaterialTextView bottomExploreAirSoundExpand, @NonNull LinearLayout bottomExploreAirSoundExpandLl,
      @NonNull MaterialTextView bottomExploreEconomicCityExpand, @NonNull LinearLayout bottomExploreEconomicCityExpandLl,
      @NonNull MaterialTextView bottomExploreNaturePsychologicExpand, @NonNull LinearLayout bottomExploreNaturePsychologicExpandLl,
      @NonNull MaterialTextView bottomExploreRecommendationExpand, @NonNull LinearLayout bottomExploreRecommendationExpandLl,
      @NonNull MaterialTextView bottomExploreSecurityTransportExpand, @NonNull LinearLayout bottomExploreSecurityTransportExpandLl,
      @NonNull MaterialTextView bottomSearchThoroughfareId, @NonNull NestedScrollView exploreSheetScroll,
      @NonNull MaterialCardView commentNotcomments, @NonNull MaterialButton commentNotcommentsBtn,
      @NonNull RecyclerView commentRecyclerview, @NonNull MaterialCardView commentRecyclerviewContainer,
      @NonNull MaterialTextView commentsCount, @NonNull ProgressBar commentsLoadingPrg,
      @NonNull MaterialCardView economicCardview, @NonNull LinearLayout exploreAirSoundLL,
      @NonNull MaterialTextView exploreAirTxt, @NonNull ProgressBar exploreAirqBadSeekbar,
      @NonNull ProgressBar exploreAirqExcellentSeekbar, @NonNull ProgressBar exploreAirqNotAtAllSeekbar,
      @NonNull ProgressBar exploreAirqNotbadSeekbar, @NonNull RatingBar exploreAirqRatingbar,
      @NonNull MaterialTextView exploreAirqRatingbarTxt, @NonNull MaterialTextView exploreAirqRatingbarUsersum,
      @NonNull ProgressBar exploreAirqVerySatisfiedSeekbar, @NonNull MaterialCardView exploreCommentUploadCardview,
      @NonNull MaterialButton exploreCommentsUploadBtn, @NonNull LinearLayout exploreEconomicCityLL,
      @NonNull LinearLayout exploreEconomicCitySubscriberExpandOff, @NonNull LinearLayout exploreEconomicCitySubscriberExpandOn,
      @NonNull ProgressBar exploreEconomicHighSeekbar, @NonNull ProgressBar exploreEconomicNotbadSeekbar,
      @NonNull RatingBar exploreEconomicRatingbar, @NonNull MaterialTextView exploreEconomicRatingbarTxt,
      @NonNull MaterialTextView exploreEconomicRatingbarUsersum, @NonNull ProgressBar exploreEconomicSuitableSeekbar,
      @NonNull MaterialTextView exploreEconomicTxt, @NonNull ProgressBar exploreEconomicVeryHighSeekbar,
      @NonNull ProgressBar exploreEconomicVerySuitableSeekbar, @NonNull LinearLayout exploreHealtRecomSubscriberExpandOff,
      @NonNull LinearLayout exploreHealtRecomSubscriberExpandOn, @NonNull MaterialTextView exploreHealtTxt,
      @NonNull ProgressBar exploreHealttBadSeekbar, @NonNull ProgressBar exploreHealttExcellentSeekbar,
      @NonNull ProgressBar exploreHealttNotAtAllSeekbar, @NonNull ProgressBar exploreHealttNotbadSeekbar,
      @NonNull RatingBar exploreHealttRatingbar, @NonNull MaterialTextView exploreHealttRatingbarTxt,
      @NonNull MaterialTextView exploreHealttRatingbarUsersum, @NonNull ProgressBar exploreHealttVerySatisfiedSeekbar,
      @NonNull ProgressBar exploreLifeQualityBadSeekbar, @NonNull ProgressBar exploreLifeQualityExcellentSeekbar,
      @NonNull ProgressBar exploreLifeQualityNotAtAllSeekbar, @NonNull ProgressBar exploreLifeQualityNotbadSeekbar,
      @NonNull RatingBar exploreLifeQualityRatingbar, @NonNull MaterialTextView exploreLifeQualityRatingbarTxt,
      @NonNull MaterialTextView exploreLifeQualityRatingbarUsersum, @NonNull ProgressBar exploreLifeQualityVerySatisfiedSeekbar,
      @NonNull MaterialTextView exploreLifeTxt, @NonNull MaterialTextView exploreLocationInfoCount,
      @NonNull LinearLayout exploreNaturePsySubcsriberExpandOff, @NonNull LinearLayout exploreNaturePsySubscriberExpandOn,
      @NonNull LinearLayout exploreNaturePsychologicLL, @NonNull MaterialTextView exploreNatureTxt,
      @NonNull ProgressBar exploreNatureeBadSeekbar, @NonNull ProgressBar exploreNatureeExcellentSeekbar,
      @NonNull ProgressBar exploreNatureeNotAtAllSeekbar, @NonNull ProgressBar exploreNatureeNotbadSeekbar,
      @NonNull RatingBar exploreNatureeRatingbar, @NonNull MaterialTextView exploreNatureeRatingbarTxt,
      @NonNull MaterialTextView exploreNatureeRatingbarUsersum, @NonNull ProgressBar exploreNatureeVerySatisfiedSeekbar,
      @NonNull ProgressBar exploreNoiseBadSeekbar, @NonNull ProgressBar exploreNoiseExcellentSeekbar,
      @NonNull ProgressBar exploreNoiseNotAtAllSeekbar, @NonNull ProgressBar exploreNoiseNotbadSeekbar,
      @NonNull RatingBar exploreNoiseRatingbar, @NonNull MaterialTextView exploreNoiseRatingbarTxt,
      @NonNull MaterialTextView exploreNoiseRatingbarUsersum, @NonNull MaterialTextView exploreNoiseTxt,
      @NonNull ProgressBar exploreNoiseVerySatisfiedSeekbar, @NonNull ProgressBar explorePsyBadSeekbar,
      @NonNull ProgressBar explorePsyExcellentSeekbar, @NonNull ProgressBar explorePsyNotAtAllSeekbar,
      @NonNull ProgressBar explorePsyNotbadSeekbar, @NonNull RatingBar explorePsyRatingbar,
      @NonNull MaterialTextView explorePsyRatingbarTxt, @NonNull MaterialTextView explorePsyRatingbarUsersum,
      @NonNull ProgressBar explorePsyVerySatisfiedSeekbar, @NonNull MaterialTextView explorePsychologicTxt,
      @NonNull ProgressBar exploreRecomLifeDefinitelySeekbar, @NonNull ProgressBar exploreRecomLifeMaybeSeekbar,
      @NonNull ProgressBar exploreRecomLifeNeverSeekbar, @NonNull ProgressBar exploreRecomLifeNoSeekbar,
      @NonNull RatingBar exploreRecomLifeRatingbar, @NonNull MaterialTextView exploreRecomLifeRatingbarTxt,
      @NonNull MaterialTextView exploreRecomLifeRatingbarUsersum, @NonNull ProgressBar exploreRecomLifeYesSeekbar,
      @NonNull LinearLayout exploreRecommendationCityLL, @NonNull MaterialTextView exploreRecommendationTxt,
      @NonNull ProgressBar exploreSecBadSeekbar, @NonNull ProgressBar exploreSecExcellentSeekbar,
      @NonNull ProgressBar exploreSecNotAtAllSeekbar, @NonNull ProgressBar exploreSecNotbadSeekbar,
      @NonNull RatingBar exploreSecRatingbar, @NonNull MaterialTextView exploreSecRatingbarTxt,
      @NonNull MaterialTextView exploreSecRatingbarUsersum, @NonNull ProgressBar exploreSecVerySatisfiedSeekbar,
      @NonNull LinearLayout exploreSecurityTransportLL, @NonNull LinearLayout exploreSecurityTransportSubscriberExpandOff,
      @NonNull LinearLayout exploreSecurityTransportSubscriberExpandOn, @NonNull MaterialTextView exploreSecurityTxt,
      @NonNull MaterialCardView exploreSubscriberCardview, @NonNull ProgressBar exploreTransBadSeekbar,
      @NonNull ProgressBar exploreTransExcellentSeekbar, @NonNull ProgressBar exploreTransNotAtAllSeekbar,
      @NonNull ProgressBar exploreTransNotbadSeekbar, @NonNull RatingBar exploreTransRatingbar,
      @NonNull MaterialTextView exploreTransRatingbarTxt, @NonNull MaterialTextView exploreTransRatingbarUsersum,
      @NonNull ProgressBar exploreTransVerySatisfiedSeekbar, @NonNull MaterialTextView exploreTransportTxt,
      @NonNull MaterialCardView healtCardview, @NonNull MaterialCardView learnCountryReview,
      @NonNull MaterialButton learnCountryReviewBtn, @NonNull ProgressBar locationCommentsLoadingPrg,
      @NonNull ProgressBar locationLoadingPrg, @NonNull ProgressBar locationTopAboutLoadingPrg,
      @NonNull ProgressBar locationaboutLoadingPrg, @NonNull MaterialCardView natureCardview,
      @NonNull MaterialButton pathDirectionsBtn, @NonNull MaterialButton permissionRequireBtn,
      @NonNull MaterialTextView permissionSubTitle, @NonNull MaterialTextView permissionTopTitle,
      @NonNull LinearLayout permissionsDenied, @NonNull LinearLayout permissionsOkay,
      @NonNull MaterialButton saveBtn, @NonNull MaterialTextView searchCountryCity,
      @NonNull MaterialCardView securityCardview, @NonNull MaterialButton seeCommentBtn,
      @NonNull MaterialButton shareBtn, @NonNull MaterialButton sharePeopleReviewsBtn,
      @NonNull LinearLayout subscriberOther, @NonNull MaterialButton townOnAllCitiesVisibleBtn) {
    // this. is needed because each parameter shadows its field. A plain airCardview = airCardview would
    // assign the parameter to itself and leave the final field unset, which fails to compile.
    this.airCardview = airCardview;
    this.bottomExploreAirSoundExpand = bottomExploreAirSoundExpand;
    this.bottomExploreAirSoundExpandLl = bottomExploreAirSoundExpandLl;
    this.bottomExploreEconomicCityExpand = bottomExploreEconomicCityExpand;
    this.bottomExploreEconomicCityExpandLl = bottomExploreEconomicCityExpandLl;
    this.bottomExploreNaturePsychologicExpand = bottomExploreNaturePsychologicExpand;
    this.bottomExploreNaturePsychologicExpandLl = bottomExploreNaturePsychologicExpandLl;
    this.bottomExploreRecommendationExpand = bottomExploreRecommendationExpand;
    this.bottomExploreRecommendationExpandLl = bottomExploreRecommendationExpandLl;
    this.bottomExploreSecurityTransportExpand = bottomExploreSecurityTransportExpand;
    this.bottomExploreSecurityTransportExpandLl = bottomExploreSecurityTransportExpandLl;
    this.bottomSearchThoroughfareId = bottomSearchThoroughfareId;
    // exploreSheetScroll is assigned thirteenth, the place it holds among fields and parameters,
    // so the three lists stay aligned even where name order breaks.
    this.exploreSheetScroll = exploreSheetScroll;
    this.commentNotcomments = commentNotcomments;
    this.commentNotcommentsBtn = commentNotcommentsBtn;
    this.commentRecyclerview = commentRecyclerview;
    this.commentRecyclerviewContainer = commentRecyclerviewContainer;
    this.commentsCount = commentsCount;
    this.commentsLoadingPrg = commentsLoadingPrg;
    this.economicCardview = economicCardview;
    this.exploreAirSoundLL = exploreAirSoundLL;
    this.exploreAirTxt = exploreAirTxt;
    this.exploreAirqBadSeekbar = exploreAirqBadSeekbar;
    this.exploreAirqExcellentSeekbar = exploreAirqExcellentSeekbar;
    this.exploreAirqNotAtAllSeekbar = exploreAirqNotAtAllSeekbar;
    this.exploreAirqNotbadSeekbar = exploreAirqNotbadSeekbar;
    this.exploreAirqRatingbar = exploreAirqRatingbar;
    this.exploreAirqRatingbarTxt = exploreAirqRatingbarTxt;
    this.exploreAirqRatingbarUsersum = exploreAirqRatingbarUsersum;
    this.exploreAirqVerySatisfiedSeekbar = exploreAirqVerySatisfiedSeekbar;
    this.exploreCommentUploadCardview = exploreCommentUploadCardview;
    this.exploreCommentsUploadBtn = exploreCommentsUploadBtn;
    this.exploreEconomicCityLL = exploreEconomicCityLL;
    this.exploreEconomicCitySubscriberExpandOff = exploreEconomicCitySubscriberExpandOff;
    this.exploreEconomicCitySubscriberExpandOn = exploreEconomicCitySubscriberExpandOn;
    this.exploreEconomicHighSeekbar = exploreEconomicHighSeekbar;
    this.exploreEconomicNotbadSeekbar = exploreEconomicNotbadSeekbar;
    this.exploreEconomicRatingbar = exploreEconomicRatingbar;
    this.exploreEconomicRatingbarTxt = exploreEconomicRatingbarTxt;
    this.exploreEconomicRatingbarUsersum = exploreEconomicRatingbarUsersum;
    this.exploreEconomicSuitableSeekbar = exploreEconomicSuitableSeekbar;
    this.exploreEconomicTxt = exploreEconomicTxt;
    this.exploreEconomicVeryHighSeekbar = exploreEconomicVeryHighSeekbar;
    this.exploreEconomicVerySuitableSeekbar = exploreEconomicVerySuitableSeekbar;
    this.exploreHealtRecomSubscriberExpandOff = exploreHealtRecomSubscriberExpandOff;
    this.exploreHealtRecomSubscriberExpandOn = exploreHealtRecomSubscriberExpandOn;
    this.exploreHealtTxt = exploreHealtTxt;
    this.exploreHealttBadSeekbar = exploreHealttBadSeekbar;
    this.exploreHealttExcellentSeekbar = exploreHealttExcellentSeekbar;
    this.exploreHealttNotAtAllSeekbar = exploreHealttNotAtAllSeekbar;
    this.exploreHealttNotbadSeekbar = exploreHealttNotbadSeekbar;
    this.exploreHealttRatingbar = exploreHealttRatingbar;
    this.exploreHealttRatingbarTxt = exploreHealttRatingbarTxt;
    this.exploreHealttRatingbarUsersum = exploreHealttRatingbarUsersum;
    this.exploreHealttVerySatisfiedSeekbar = exploreHealttVerySatisfiedSeekbar;
    this.exploreLifeQualityBadSeekbar = exploreLifeQualityBadSeekbar;
    this.exploreLifeQualityExcellentSeekbar = exploreLifeQualityExcellentSeekbar;
    this.exploreLifeQualityNotAtAllSeekbar = exploreLifeQualityNotAtAllSeekbar;
    this.exploreLifeQualityNotbadSeekbar = exploreLifeQualityNotbadSeekbar;
    this.exploreLifeQualityRatingbar = exploreLifeQualityRatingbar;
    this.exploreLifeQualityRatingbarTxt = exploreLifeQualityRatingbarTxt;
    this.exploreLifeQualityRatingbarUsersum = exploreLifeQualityRatingbarUsersum;
    this.exploreLifeQualityVerySatisfiedSeekbar = exploreLifeQualityVerySatisfiedSeekbar;
    this.exploreLifeTxt = exploreLifeTxt;
    this.exploreLocationInfoCount = exploreLocationInfoCount;
    this.exploreNaturePsySubcsriberExpandOff = exploreNaturePsySubcsriberExpandOff;
    this.exploreNaturePsySubscriberExpandOn = exploreNaturePsySubscriberExpandOn;
    this.exploreNaturePsychologicLL = exploreNaturePsychologicLL;
    this.exploreNatureTxt = exploreNatureTxt;
    this.exploreNatureeBadSeekbar = exploreNatureeBadSeekbar;
    this.exploreNatureeExcellentSeekbar = exploreNatureeExcellentSeekbar;
    this.exploreNatureeNotAtAllSeekbar = exploreNatureeNotAtAllSeekbar;
    this.exploreNatureeNotbadSeekbar = exploreNatureeNotbadSeekbar;
    this.exploreNatureeRatingbar = exploreNatureeRatingbar;
    this.exploreNatureeRatingbarTxt = exploreNatureeRatingbarTxt;
    this.exploreNatureeRatingbarUsersum = exploreNatureeRatingbarUsersum;
    this.exploreNatureeVerySatisfiedSeekbar = exploreNatureeVerySatisfiedSeekbar;
    this.exploreNoiseBadSeekbar = exploreNoiseBadSeekbar;
    this.exploreNoiseExcellentSeekbar = exploreNoiseExcellentSeekbar;
    this.exploreNoiseNotAtAllSeekbar = exploreNoiseNotAtAllSeekbar;
    this.exploreNoiseNotbadSeekbar = exploreNoiseNotbadSeekbar;
    this.exploreNoiseRatingbar = exploreNoiseRatingbar;
    this.exploreNoiseRatingbarTxt = exploreNoiseRatingbarTxt;
    this.exploreNoiseRatingbarUsersum = exploreNoiseRatingbarUsersum;
    this.exploreNoiseTxt = exploreNoiseTxt;
    this.exploreNoiseVerySatisfiedSeekbar = exploreNoiseVerySatisfiedSeekbar;
    this.explorePsyBadSeekbar = explorePsyBadSeekbar;
    this.explorePsyExcellentSeekbar = explorePsyExcellentSeekbar;
    this.explorePsyNotAtAllSeekbar = explorePsyNotAtAllSeekbar;
    this.explorePsyNotbadSeekbar = explorePsyNotbadSeekbar;
    this.explorePsyRatingbar = explorePsyRatingbar;
    this.explorePsyRatingbarTxt = explorePsyRatingbarTxt;
    this.explorePsyRatingbarUsersum = explorePsyRatingbarUsersum;
    this.explorePsyVerySatisfiedSeekbar = explorePsyVerySatisfiedSeekbar;
    this.explorePsychologicTxt = explorePsychologicTxt;
    this.exploreRecomLifeDefinitelySeekbar = exploreRecomLifeDefinitelySeekbar;
    this.exploreRecomLifeMaybeSeekbar = exploreRecomLifeMaybeSeekbar;
    this.exploreRecomLifeNeverSeekbar = exploreRecomLifeNeverSeekbar;
    this.exploreRecomLifeNoSeekbar = exploreRecomLifeNoSeekbar;
    this.exploreRecomLifeRatingbar = exploreRecomLifeRatingbar;
    this.exploreRecomLifeRatingbarTxt = exploreRecomLifeRatingbarTxt;
    this.exploreRecomLifeRatingbarUsersum = exploreRecomLifeRatingbarUsersum;
    this.exploreRecomLifeYesSeekbar = exploreRecomLifeYesSeekbar;
    this.exploreRecommendationCityLL = exploreRecommendationCityLL;
    this.exploreRecommendationTxt = exploreRecommendationTxt;
    this.exploreSecBadSeekbar = exploreSecBadSeekbar;
    this.exploreSecExcellentSeekbar = exploreSecExcellentSeekbar;
    this.exploreSecNotAtAllSeekbar = exploreSecNotAtAllSeekbar;
    this.exploreSecNotbadSeekbar = exploreSecNotbadSeekbar;
    this.exploreSecRatingbar = exploreSecRatingbar;
    this.exploreSecRatingbarTxt = exploreSecRatingbarTxt;
    this.exploreSecRatingbarUsersum = exploreSecRatingbarUsersum;
    this.exploreSecVerySatisfiedSeekbar = exploreSecVerySatisfiedSeekbar;
    this.exploreSecurityTransportLL = exploreSecurityTransportLL;
    this.exploreSecurityTransportSubscriberExpandOff = exploreSecurityTransportSubscriberExpandOff;
    this.exploreSecurityTransportSubscriberExpandOn = exploreSecurityTransportSubscriberExpandOn;
    this.exploreSecurityTxt = exploreSecurityTxt;
    this.exploreSubscriberCardview = exploreSubscriberCardview;
    this.exploreTransBadSeekbar = exploreTransBadSeekbar;
    this.exploreTransExcellentSeekbar = exploreTransExcellentSeekbar;
    this.exploreTransNotAtAllSeekbar = exploreTransNotAtAllSeekbar;
    this.exploreTransNotbadSeekbar = exploreTransNotbadSeekbar;
    this.exploreTransRatingbar = exploreTransRatingbar;
    this.exploreTransRatingbarTxt = exploreTransRatingbarTxt;
    this.exploreTransRatingbarUsersum = exploreTransRatingbarUsersum;
    this.exploreTransVerySatisfiedSeekbar = exploreTransVerySatisfiedSeekbar;
    this.exploreTransportTxt = exploreTransportTxt;
    this.healtCardview = healtCardview;
    this.learnCountryReview = learnCountryReview;
    this.learnCountryReviewBtn = learnCountryReviewBtn;
    this.locationCommentsLoadingPrg = locationCommentsLoadingPrg;
    this.locationLoadingPrg = locationLoadingPrg;
    this.locationTopAboutLoadingPrg = locationTopAboutLoadingPrg;
    this.locationaboutLoadingPrg = locationaboutLoadingPrg;
    this.natureCardview = natureCardview;
    this.pathDirectionsBtn = pathDirectionsBtn;
    this.permissionRequireBtn = permissionRequireBtn;
    this.permissionSubTitle = permissionSubTitle;
    this.permissionTopTitle = permissionTopTitle;
    this.permissionsDenied = permissionsDenied;
    this.permissionsOkay = permissionsOkay;
    this.saveBtn = saveBtn;
    this.searchCountryCity = searchCountryCity;
    this.securityCardview = securityCardview;
    this.seeCommentBtn = seeCommentBtn;
    this.shareBtn = shareBtn;
    this.sharePeopleReviewsBtn = sharePeopleReviewsBtn;
    this.subscriberOther = subscriberOther;
    // Last of 149 assignments; every field is final, so a new field needs a line in this block or
    // the class does not compile, and no field can be assigned twice.
    this.townOnAllCitiesVisibleBtn = townOnAllCitiesVisibleBtn;
  }
}
