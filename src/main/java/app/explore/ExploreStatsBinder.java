/*
 * Writes ten groups of precomputed numbers into the views reached through an ExploreFragment's
 * statsBinding, packaged as a Runnable so the whole update can be handed to whichever thread
 * should run it. The constructor only stores the fragment and seventy primitives, seven per group,
 * and computes nothing. run then handles groups 1 to 10 one after another: it asks
 * ExploreFragment.scaledMax for one int shared by the group's five bars, sets that max on each
 * bar, sets each bar's progress, writes the average rounded to one decimal to a TextView and a
 * RatingBar, and last writes CityAdapter.formatCount of the group's final long to a second
 * TextView. The fragment's statsBinding field and its attached context are the only outside state
 * run depends on.
 */
package app.explore;

import android.content.Context;
import android.widget.TextView;

import app.binding.screens.StatsBinding;
import app.cities.CityAdapter;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * 10組の値（各組5つの値・平均値・表示用の値）を {@link ExploreFragment} の画面に反映する。
 *
 * <p>各組ごとに5本の ProgressBar へ最大値と進捗を、RatingBar と TextView へ小数1桁に丸めた平均値を、
 * もう1つの TextView へ整形した値をセットする。</p>
 */
public final class ExploreStatsBinder implements Runnable {

    /**
     * The binder holds no views of its own. run reads this fragment's statsBinding at every
     * write, so it always writes to whatever binding the fragment holds at that moment.
     */
    public final ExploreFragment fragment;

    /**
     * Set 1 values 1 to 5 become, in this order, the progress of exploreEconomicVeryHighSeekbar,
     * exploreEconomicHighSeekbar, exploreEconomicNotbadSeekbar, exploreEconomicSuitableSeekbar and
     * exploreEconomicVerySuitableSeekbar, and together they are the five inputs to the single max
     * those bars share.
     */
    public final long set1Value1;
    public final long set1Value2;
    public final long set1Value3;
    public final long set1Value4;
    public final long set1Value5;
    /**
     * Read only by run, which rounds it to one decimal before writing it to
     * exploreEconomicRatingbarTxt and exploreEconomicRatingbar; the unrounded value is never
     * shown.
     */
    public final double set1Average;
    /**
     * Set 1 value for the second TextView. Despite its name it is a long, handed unchanged to
     * CityAdapter.formatCount.
     */
    public final long set1Text;

    /**
     * Sets 2 to 10 have the same layout as set 1: five bar values, an average, and a long for
     * CityAdapter.formatCount.
     */
    public final long set2Value1;
    /**
     * Set 2 feeds the exploreLifeQuality views: values 1 to 5 go to the NotAtAll, Bad, Notbad,
     * VerySatisfied and Excellent seekbars, set2Average to exploreLifeQualityRatingbarTxt and
     * exploreLifeQualityRatingbar, and set2Text to exploreLifeQualityRatingbarUsersum.
     */
    public final long set2Value2;
    public final long set2Value3;
    public final long set2Value4;
    public final long set2Value5;
    public final double set2Average;
    public final long set2Text;

    /**
     * Set 3 feeds the exploreSec views with the same layout as set 2: NotAtAll, Bad, Notbad,
     * VerySatisfied and Excellent seekbars, then RatingbarTxt, Ratingbar and RatingbarUsersum.
     */
    public final long set3Value1;
    public final long set3Value2;
    public final long set3Value3;
    public final long set3Value4;
    public final long set3Value5;
    public final double set3Average;
    public final long set3Text;

    /**
     * Set 4 feeds the exploreTrans views, bar order NotAtAll, Bad, Notbad, VerySatisfied,
     * Excellent, followed by its rating text, rating bar and count text.
     */
    public final long set4Value1;
    public final long set4Value2;
    public final long set4Value3;
    public final long set4Value4;
    public final long set4Value5;
    public final double set4Average;
    public final long set4Text;

    /**
     * Set 5 feeds the exploreAirq views in the same bar order as sets 2 to 4.
     */
    public final long set5Value1;
    public final long set5Value2;
    public final long set5Value3;
    public final long set5Value4;
    public final long set5Value5;
    public final double set5Average;
    public final long set5Text;

    /**
     * Set 6 feeds the exploreNoise views in the same bar order as sets 2 to 5.
     */
    public final long set6Value1;
    public final long set6Value2;
    public final long set6Value3;
    public final long set6Value4;
    public final long set6Value5;
    public final double set6Average;
    public final long set6Text;

    /**
     * Set 7 feeds the exploreNaturee views in the same bar order as sets 2 to 6.
     */
    public final long set7Value1;
    public final long set7Value2;
    public final long set7Value3;
    public final long set7Value4;
    public final long set7Value5;
    public final double set7Average;
    public final long set7Text;

    /**
     * Set 8 feeds the explorePsy views in the same bar order as sets 2 to 7.
     */
    public final long set8Value1;
    public final long set8Value2;
    public final long set8Value3;
    public final long set8Value4;
    public final long set8Value5;
    public final double set8Average;
    public final long set8Text;

    /**
     * Set 9 feeds the exploreHealtt views in the same bar order as sets 2 to 8.
     */
    public final long set9Value1;
    public final long set9Value2;
    public final long set9Value3;
    public final long set9Value4;
    public final long set9Value5;
    public final double set9Average;
    public final long set9Text;

    /**
     * Set 10 feeds the exploreRecomLife views; its five bars are, in order, Never, No, Maybe, Yes
     * and Definitely, unlike the NotAtAll to Excellent order of sets 2 to 9.
     */
    public final long set10Value1;
    public final long set10Value2;
    public final long set10Value3;
    public final long set10Value4;
    public final long set10Value5;
    public final double set10Average;
    public final long set10Text;

    /**
     * Every value is captured here so that run can apply all of them later in one pass. All fields
     * are final primitives apart from the fragment, so these numbers cannot change after
     * construction. The fragment is stored as given and not checked. A null fragment fails only
     * when run first reads its statsBinding, after the first max has been computed.
     */
    public ExploreStatsBinder(final ExploreFragment fragment,
            final long set1Value1, final long set1Value2, final long set1Value3,
            final long set1Value4, final long set1Value5, final double set1Average, final long set1Text,
            final long set2Value1, final long set2Value2, final long set2Value3,
            final long set2Value4, final long set2Value5, final double set2Average, final long set2Text,
            final long set3Value1, final long set3Value2, final long set3Value3,
            final long set3Value4, final long set3Value5, final double set3Average, final long set3Text,
            final long set4Value1, final long set4Value2, final long set4Value3,
            final long set4Value4, final long set4Value5, final double set4Average, final long set4Text,
            final long set5Value1, final long set5Value2, final long set5Value3,
            final long set5Value4, final long set5Value5, final double set5Average, final long set5Text,
            final long set6Value1, final long set6Value2, final long set6Value3,
            final long set6Value4, final long set6Value5, final double set6Average, final long set6Text,
            final long set7Value1, final long set7Value2, final long set7Value3,
            final long set7Value4, final long set7Value5, final double set7Average, final long set7Text,
            final long set8Value1, final long set8Value2, final long set8Value3,
            final long set8Value4, final long set8Value5, final double set8Average, final long set8Text,
            final long set9Value1, final long set9Value2, final long set9Value3,
            final long set9Value4, final long set9Value5, final double set9Average, final long set9Text,
            final long set10Value1, final long set10Value2, final long set10Value3,
            final long set10Value4, final long set10Value5, final double set10Average, final long set10Text) {
        // Arguments are positional: the fragment first, then seven per set in the order value 1 to
        // 5, average, text, 71 in all. Six of each seven are longs, so passing two longs in
        // swapped positions still compiles and only shows as a value on the wrong view; the
        // average is the one double per set, so only it is told apart by type.
        this.fragment = fragment;
        this.set1Value1 = set1Value1;
        this.set1Value2 = set1Value2;
        this.set1Value3 = set1Value3;
        this.set1Value4 = set1Value4;
        this.set1Value5 = set1Value5;
        this.set1Average = set1Average;
        this.set1Text = set1Text;
        this.set2Value1 = set2Value1;
        this.set2Value2 = set2Value2;
        this.set2Value3 = set2Value3;
        this.set2Value4 = set2Value4;
        this.set2Value5 = set2Value5;
        this.set2Average = set2Average;
        this.set2Text = set2Text;
        this.set3Value1 = set3Value1;
        this.set3Value2 = set3Value2;
        this.set3Value3 = set3Value3;
        this.set3Value4 = set3Value4;
        this.set3Value5 = set3Value5;
        this.set3Average = set3Average;
        this.set3Text = set3Text;
        this.set4Value1 = set4Value1;
        this.set4Value2 = set4Value2;
        this.set4Value3 = set4Value3;
        this.set4Value4 = set4Value4;
        this.set4Value5 = set4Value5;
        this.set4Average = set4Average;
        this.set4Text = set4Text;
        this.set5Value1 = set5Value1;
        this.set5Value2 = set5Value2;
        this.set5Value3 = set5Value3;
        this.set5Value4 = set5Value4;
        this.set5Value5 = set5Value5;
        this.set5Average = set5Average;
        this.set5Text = set5Text;
        this.set6Value1 = set6Value1;
        this.set6Value2 = set6Value2;
        this.set6Value3 = set6Value3;
        this.set6Value4 = set6Value4;
        this.set6Value5 = set6Value5;
        this.set6Average = set6Average;
        this.set6Text = set6Text;
        this.set7Value1 = set7Value1;
        this.set7Value2 = set7Value2;
        this.set7Value3 = set7Value3;
        this.set7Value4 = set7Value4;
        this.set7Value5 = set7Value5;
        this.set7Average = set7Average;
        this.set7Text = set7Text;
        this.set8Value1 = set8Value1;
        this.set8Value2 = set8Value2;
        this.set8Value3 = set8Value3;
        this.set8Value4 = set8Value4;
        this.set8Value5 = set8Value5;
        this.set8Average = set8Average;
        this.set8Text = set8Text;
        this.set9Value1 = set9Value1;
        this.set9Value2 = set9Value2;
        this.set9Value3 = set9Value3;
        this.set9Value4 = set9Value4;
        this.set9Value5 = set9Value5;
        this.set9Average = set9Average;
        this.set9Text = set9Text;
        this.set10Value1 = set10Value1;
        this.set10Value2 = set10Value2;
        this.set10Value3 = set10Value3;
        this.set10Value4 = set10Value4;
        this.set10Value5 = set10Value5;
        this.set10Average = set10Average;
        this.set10Text = set10Text;
    }

    /**
     * Applies the ten sets strictly in order, starting with set 1. For each set it writes the five
     * maxima, then the five progress values, then the rounded average to a TextView and a
     * RatingBar, and last the CityAdapter.formatCount text. Every step writes to views, so run belongs on
     * the thread that owns them. An exception in any set leaves the earlier sets applied and the
     * later ones untouched.
     */
    @Override
    public void run() {
            // Set 1: values 1 to 5 go to progressBar10, 7, 8, 9 and 11 in that order. The average
            // goes to textView11 and ratingBar2, and set1Text goes to textView12. One max is
            // shared by the five bars so their lengths are drawn on the same scale. It is computed
            // from all five values before any bar changes, and scaledMax returns an int, so it
            // passes to setMax with no cast.
            int max2 = ExploreFragment.scaledMax(set1Value1, set1Value2, set1Value3, set1Value4, set1Value5);
            StatsBinding statsBinding = this.fragment.statsBinding;
            // statsBinding is read again before every single view write and checked with
            // Intrinsics.checkNotNull, which throws NullPointerException on null. If the field is
            // null at any of these reads, run stops there. Views already written keep their new
            // values, and the rest of this set and all later sets are skipped.
            Intrinsics.checkNotNull(statsBinding);
            // All five maxima are set before any progress. ProgressBar keeps progress within its
            // range, so writing progress while a bar still has an older, smaller max could cap the
            // value; with max2 already on every bar, each progress below is kept against max2
            // only.
            statsBinding.exploreEconomicVeryHighSeekbar.setMax(max2);
            StatsBinding statsBinding2 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding2);
            statsBinding2.exploreEconomicHighSeekbar.setMax(max2);
            StatsBinding statsBinding3 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding3);
            statsBinding3.exploreEconomicNotbadSeekbar.setMax(max2);
            StatsBinding statsBinding4 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding4);
            statsBinding4.exploreEconomicSuitableSeekbar.setMax(max2);
            StatsBinding statsBinding5 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding5);
            statsBinding5.exploreEconomicVerySuitableSeekbar.setMax(max2);
            StatsBinding statsBinding6 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding6);
            // Each long is narrowed to int for setProgress. Values from 0 to Integer.MAX_VALUE
            // pass unchanged; a larger long keeps only its low 32 bits, so 4294967301 arrives as
            // 5.
            statsBinding6.exploreEconomicVeryHighSeekbar.setProgress((int) set1Value1);
            StatsBinding statsBinding7 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding7);
            statsBinding7.exploreEconomicHighSeekbar.setProgress((int) set1Value2);
            StatsBinding statsBinding8 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding8);
            statsBinding8.exploreEconomicNotbadSeekbar.setProgress((int) set1Value3);
            StatsBinding statsBinding9 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding9);
            statsBinding9.exploreEconomicSuitableSeekbar.setProgress((int) set1Value4);
            StatsBinding statsBinding10 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding10);
            statsBinding10.exploreEconomicVerySuitableSeekbar.setProgress((int) set1Value5);
            // Rounds the average to one decimal, half up: 3.46 gives "3.5" and 2.25 gives "2.3".
            // Locale.ENGLISH fixes the decimal separator as a dot; under a locale that writes a
            // comma the string would read "3,5" and Float.parseFloat below would throw
            // NumberFormatException.
            String format = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set1Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            // Parsing the rounded string back yields a float, so the TextView and the RatingBar
            // below receive exactly the same number. NaN survives this round trip, since the
            // format writes "NaN" and parseFloat reads it back.
            float average = Float.parseFloat(format);
            StatsBinding statsBinding11 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding11);
            // String.valueOf(float) always prints at least one decimal digit, so an average of 4
            // shows as "4.0", not "4"; from 10,000,000 upward it switches to exponent form such as
            // "1.0E7".
            statsBinding11.exploreEconomicRatingbarTxt.setText(String.valueOf(average));
            StatsBinding statsBinding12 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding12);
            // setRating takes the same rounded float as the text above, so an input of 3.46
            // reaches the stars as 3.5, not 3.46.
            statsBinding12.exploreEconomicRatingbar.setRating(average);
            StatsBinding statsBinding13 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding13);
            TextView textView = statsBinding13.exploreEconomicRatingbarUsersum;
            // requireContext throws IllegalStateException when the fragment is not attached. It
            // runs after this set's bars and rating are written but before its count text, so a
            // detached fragment stops run with that text and every later set left as they were.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The second TextView shows only what CityAdapter.formatCount makes of set1Text. The
            // long is passed as is, with no cast or rounding, and the average plays no part in
            // this text.
            textView.setText(CityAdapter.formatCount(set1Text));
            // Local names are offset by one here: max3 belongs to set 2, while format2, average2,
            // textView2 and requireContext2 also belong to set 2. Set 2's max is computed from its
            // own five values only, so its bars are scaled apart from set 1 and an equal progress
            // in two sets can draw at different lengths.
            int max3 = ExploreFragment.scaledMax(set2Value1, set2Value2, set2Value3, set2Value4, set2Value5);
            StatsBinding statsBinding14 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding14);
            statsBinding14.exploreLifeQualityNotAtAllSeekbar.setMax(max3);
            StatsBinding statsBinding15 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding15);
            statsBinding15.exploreLifeQualityBadSeekbar.setMax(max3);
            StatsBinding statsBinding16 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding16);
            statsBinding16.exploreLifeQualityNotbadSeekbar.setMax(max3);
            StatsBinding statsBinding17 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding17);
            statsBinding17.exploreLifeQualityVerySatisfiedSeekbar.setMax(max3);
            StatsBinding statsBinding18 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding18);
            statsBinding18.exploreLifeQualityExcellentSeekbar.setMax(max3);
            StatsBinding statsBinding19 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding19);
            // As in set 1, progress is written only after all five exploreLifeQuality maxima, so
            // each of these bars is measured against max3.
            statsBinding19.exploreLifeQualityNotAtAllSeekbar.setProgress((int) set2Value1);
            StatsBinding statsBinding20 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding20);
            statsBinding20.exploreLifeQualityBadSeekbar.setProgress((int) set2Value2);
            StatsBinding statsBinding21 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding21);
            statsBinding21.exploreLifeQualityNotbadSeekbar.setProgress((int) set2Value3);
            StatsBinding statsBinding22 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding22);
            statsBinding22.exploreLifeQualityVerySatisfiedSeekbar.setProgress((int) set2Value4);
            StatsBinding statsBinding23 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding23);
            statsBinding23.exploreLifeQualityExcellentSeekbar.setProgress((int) set2Value5);
            // Same one-decimal rounding as set 1; for example 4.96 rounds up to "5.0" and parses
            // to 5.0f, which the text then shows as "5.0".
            String format2 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set2Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
            float average2 = Float.parseFloat(format2);
            StatsBinding statsBinding24 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding24);
            statsBinding24.exploreLifeQualityRatingbarTxt.setText(String.valueOf(average2));
            StatsBinding statsBinding25 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding25);
            statsBinding25.exploreLifeQualityRatingbar.setRating(average2);
            StatsBinding statsBinding26 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding26);
            TextView textView2 = statsBinding26.exploreLifeQualityRatingbarUsersum;
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            // Writing this text ends set 2; set 3 starts only afterwards, so a failure anywhere in
            // set 3 leaves all of set 2 already on screen.
            textView2.setText(CityAdapter.formatCount(set2Text));
            // Set 3 writes to the exploreSec views. max4 is taken from set3Value1 to set3Value5
            // alone and is read by the five setMax calls that follow and by nothing else.
            int max4 = ExploreFragment.scaledMax(set3Value1, set3Value2, set3Value3, set3Value4, set3Value5);
            StatsBinding statsBinding27 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding27);
            statsBinding27.exploreSecNotAtAllSeekbar.setMax(max4);
            StatsBinding statsBinding28 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding28);
            statsBinding28.exploreSecBadSeekbar.setMax(max4);
            StatsBinding statsBinding29 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding29);
            statsBinding29.exploreSecNotbadSeekbar.setMax(max4);
            StatsBinding statsBinding30 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding30);
            statsBinding30.exploreSecVerySatisfiedSeekbar.setMax(max4);
            StatsBinding statsBinding31 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding31);
            statsBinding31.exploreSecExcellentSeekbar.setMax(max4);
            StatsBinding statsBinding32 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding32);
            // scaledMax received the full long values, while setProgress gets the narrowed ints,
            // so max and progress are drawn from the same numbers only while every value fits in
            // an int.
            statsBinding32.exploreSecNotAtAllSeekbar.setProgress((int) set3Value1);
            StatsBinding statsBinding33 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding33);
            statsBinding33.exploreSecBadSeekbar.setProgress((int) set3Value2);
            StatsBinding statsBinding34 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding34);
            statsBinding34.exploreSecNotbadSeekbar.setProgress((int) set3Value3);
            StatsBinding statsBinding35 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding35);
            statsBinding35.exploreSecVerySatisfiedSeekbar.setProgress((int) set3Value4);
            StatsBinding statsBinding36 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding36);
            statsBinding36.exploreSecExcellentSeekbar.setProgress((int) set3Value5);
            // 1.04 rounds down to "1.0" and parses to 1.0f.
            String format3 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set3Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
            float average3 = Float.parseFloat(format3);
            StatsBinding statsBinding37 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding37);
            statsBinding37.exploreSecRatingbarTxt.setText(String.valueOf(average3));
            StatsBinding statsBinding38 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding38);
            statsBinding38.exploreSecRatingbar.setRating(average3);
            StatsBinding statsBinding39 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding39);
            TextView textView3 = statsBinding39.exploreSecRatingbarUsersum;
            // The context is requested again in every set, so a fragment detached between set 2
            // and set 3 stops run here, after set 3's rating but before its count text.
            Context requireContext3 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
            textView3.setText(CityAdapter.formatCount(set3Text));
            // Set 4 writes to the exploreTrans views in the same order as the earlier sets: five
            // maxima, five progress values, rating text, rating bar, count text. max5 belongs to
            // set 4.
            int max5 = ExploreFragment.scaledMax(set4Value1, set4Value2, set4Value3, set4Value4, set4Value5);
            StatsBinding statsBinding40 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding40);
            statsBinding40.exploreTransNotAtAllSeekbar.setMax(max5);
            StatsBinding statsBinding41 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding41);
            statsBinding41.exploreTransBadSeekbar.setMax(max5);
            StatsBinding statsBinding42 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding42);
            statsBinding42.exploreTransNotbadSeekbar.setMax(max5);
            StatsBinding statsBinding43 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding43);
            statsBinding43.exploreTransVerySatisfiedSeekbar.setMax(max5);
            StatsBinding statsBinding44 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding44);
            statsBinding44.exploreTransExcellentSeekbar.setMax(max5);
            StatsBinding statsBinding45 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding45);
            // With max5 already on every bar, a value of 0 draws an empty bar and a value equal to
            // max5 a full one.
            statsBinding45.exploreTransNotAtAllSeekbar.setProgress((int) set4Value1);
            StatsBinding statsBinding46 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding46);
            statsBinding46.exploreTransBadSeekbar.setProgress((int) set4Value2);
            StatsBinding statsBinding47 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding47);
            statsBinding47.exploreTransNotbadSeekbar.setProgress((int) set4Value3);
            StatsBinding statsBinding48 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding48);
            statsBinding48.exploreTransVerySatisfiedSeekbar.setProgress((int) set4Value4);
            StatsBinding statsBinding49 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding49);
            statsBinding49.exploreTransExcellentSeekbar.setProgress((int) set4Value5);
            // 2.75 is exact in binary and rounds half up to "2.8", giving 2.8f.
            String format4 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set4Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format4, "format(locale, format, *args)");
            float average4 = Float.parseFloat(format4);
            StatsBinding statsBinding50 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding50);
            statsBinding50.exploreTransRatingbarTxt.setText(String.valueOf(average4));
            StatsBinding statsBinding51 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding51);
            statsBinding51.exploreTransRatingbar.setRating(average4);
            StatsBinding statsBinding52 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding52);
            TextView textView4 = statsBinding52.exploreTransRatingbarUsersum;
            Context requireContext4 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
            // CityAdapter.formatCount receives set4Text as a long and its result is set directly
            // as the TextView's text; set4Average and the bar values play no part in it.
            textView4.setText(CityAdapter.formatCount(set4Text));
            // Set 5 writes to the exploreAirq views; max6 belongs to set 5, while format5 and
            // average5 match its number.
            int max6 = ExploreFragment.scaledMax(set5Value1, set5Value2, set5Value3, set5Value4, set5Value5);
            StatsBinding statsBinding53 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding53);
            statsBinding53.exploreAirqNotAtAllSeekbar.setMax(max6);
            StatsBinding statsBinding54 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding54);
            statsBinding54.exploreAirqBadSeekbar.setMax(max6);
            StatsBinding statsBinding55 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding55);
            statsBinding55.exploreAirqNotbadSeekbar.setMax(max6);
            StatsBinding statsBinding56 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding56);
            statsBinding56.exploreAirqVerySatisfiedSeekbar.setMax(max6);
            StatsBinding statsBinding57 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding57);
            statsBinding57.exploreAirqExcellentSeekbar.setMax(max6);
            StatsBinding statsBinding58 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding58);
            // Each of these writes reads statsBinding again, so by this point set 5 has made 51
            // earlier reads in run plus the five for its maxima; a null at any of them ends run
            // there.
            statsBinding58.exploreAirqNotAtAllSeekbar.setProgress((int) set5Value1);
            StatsBinding statsBinding59 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding59);
            statsBinding59.exploreAirqBadSeekbar.setProgress((int) set5Value2);
            StatsBinding statsBinding60 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding60);
            statsBinding60.exploreAirqNotbadSeekbar.setProgress((int) set5Value3);
            StatsBinding statsBinding61 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding61);
            statsBinding61.exploreAirqVerySatisfiedSeekbar.setProgress((int) set5Value4);
            StatsBinding statsBinding62 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding62);
            statsBinding62.exploreAirqExcellentSeekbar.setProgress((int) set5Value5);
            // An average of 0 formats as "0.0" and reaches both views as 0.0f.
            String format5 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set5Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format5, "format(locale, format, *args)");
            float average5 = Float.parseFloat(format5);
            StatsBinding statsBinding63 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding63);
            statsBinding63.exploreAirqRatingbarTxt.setText(String.valueOf(average5));
            StatsBinding statsBinding64 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding64);
            statsBinding64.exploreAirqRatingbar.setRating(average5);
            StatsBinding statsBinding65 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding65);
            TextView textView5 = statsBinding65.exploreAirqRatingbarUsersum;
            Context requireContext5 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
            // Ends set 5; the exploreAirq count text is the last exploreAirq view touched by run.
            textView5.setText(CityAdapter.formatCount(set5Text));
            // Set 6 writes to the exploreNoise views; max7 belongs to set 6. Every set makes 13
            // reads of statsBinding, five for maxima, five for progress and three for the rating
            // text, rating bar and count view, 130 in all across run.
            int max7 = ExploreFragment.scaledMax(set6Value1, set6Value2, set6Value3, set6Value4, set6Value5);
            StatsBinding statsBinding66 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding66);
            statsBinding66.exploreNoiseNotAtAllSeekbar.setMax(max7);
            StatsBinding statsBinding67 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding67);
            statsBinding67.exploreNoiseBadSeekbar.setMax(max7);
            StatsBinding statsBinding68 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding68);
            statsBinding68.exploreNoiseNotbadSeekbar.setMax(max7);
            StatsBinding statsBinding69 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding69);
            statsBinding69.exploreNoiseVerySatisfiedSeekbar.setMax(max7);
            StatsBinding statsBinding70 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding70);
            statsBinding70.exploreNoiseExcellentSeekbar.setMax(max7);
            StatsBinding statsBinding71 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding71);
            // Progress values here do not affect max7, which was fixed above from the same five
            // longs before any exploreNoise bar changed.
            statsBinding71.exploreNoiseNotAtAllSeekbar.setProgress((int) set6Value1);
            StatsBinding statsBinding72 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding72);
            statsBinding72.exploreNoiseBadSeekbar.setProgress((int) set6Value2);
            StatsBinding statsBinding73 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding73);
            statsBinding73.exploreNoiseNotbadSeekbar.setProgress((int) set6Value3);
            StatsBinding statsBinding74 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding74);
            statsBinding74.exploreNoiseVerySatisfiedSeekbar.setProgress((int) set6Value4);
            StatsBinding statsBinding75 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding75);
            statsBinding75.exploreNoiseExcellentSeekbar.setProgress((int) set6Value5);
            // The average is formatted and parsed only once per set; average6 is reused for both
            // the text and the rating below.
            String format6 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set6Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format6, "format(locale, format, *args)");
            float average6 = Float.parseFloat(format6);
            StatsBinding statsBinding76 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding76);
            statsBinding76.exploreNoiseRatingbarTxt.setText(String.valueOf(average6));
            StatsBinding statsBinding77 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding77);
            statsBinding77.exploreNoiseRatingbar.setRating(average6);
            StatsBinding statsBinding78 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding78);
            TextView textView6 = statsBinding78.exploreNoiseRatingbarUsersum;
            Context requireContext6 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
            // The exploreNoiseRatingbarUsersum view is fetched from the binding before
            // requireContext, so a failure in requireContext leaves that view with its previous
            // text.
            textView6.setText(CityAdapter.formatCount(set6Text));
            // Set 7 writes to the exploreNaturee views; max8 belongs to set 7.
            int max8 = ExploreFragment.scaledMax(set7Value1, set7Value2, set7Value3, set7Value4, set7Value5);
            StatsBinding statsBinding79 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding79);
            statsBinding79.exploreNatureeNotAtAllSeekbar.setMax(max8);
            StatsBinding statsBinding80 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding80);
            statsBinding80.exploreNatureeBadSeekbar.setMax(max8);
            StatsBinding statsBinding81 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding81);
            statsBinding81.exploreNatureeNotbadSeekbar.setMax(max8);
            StatsBinding statsBinding82 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding82);
            statsBinding82.exploreNatureeVerySatisfiedSeekbar.setMax(max8);
            StatsBinding statsBinding83 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding83);
            statsBinding83.exploreNatureeExcellentSeekbar.setMax(max8);
            StatsBinding statsBinding84 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding84);
            // Progress order mirrors the setMax order above: NotAtAll, Bad, Notbad, VerySatisfied,
            // Excellent take set7Value1 to set7Value5.
            statsBinding84.exploreNatureeNotAtAllSeekbar.setProgress((int) set7Value1);
            StatsBinding statsBinding85 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding85);
            statsBinding85.exploreNatureeBadSeekbar.setProgress((int) set7Value2);
            StatsBinding statsBinding86 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding86);
            statsBinding86.exploreNatureeNotbadSeekbar.setProgress((int) set7Value3);
            StatsBinding statsBinding87 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding87);
            statsBinding87.exploreNatureeVerySatisfiedSeekbar.setProgress((int) set7Value4);
            StatsBinding statsBinding88 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding88);
            statsBinding88.exploreNatureeExcellentSeekbar.setProgress((int) set7Value5);
            // set7Average is rounded here independently of every other set; for example 3.46 in
            // set 7 and 3.54 in set 8 both show as "3.5".
            String format7 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set7Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format7, "format(locale, format, *args)");
            float average7 = Float.parseFloat(format7);
            StatsBinding statsBinding89 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding89);
            statsBinding89.exploreNatureeRatingbarTxt.setText(String.valueOf(average7));
            StatsBinding statsBinding90 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding90);
            statsBinding90.exploreNatureeRatingbar.setRating(average7);
            StatsBinding statsBinding91 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding91);
            TextView textView7 = statsBinding91.exploreNatureeRatingbarUsersum;
            Context requireContext7 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
            // Ends set 7; set8 begins with a new call to scaledMax.
            textView7.setText(CityAdapter.formatCount(set7Text));
            // Set 8 writes to the explorePsy views; max9 belongs to set 8.
            int max9 = ExploreFragment.scaledMax(set8Value1, set8Value2, set8Value3, set8Value4, set8Value5);
            StatsBinding statsBinding92 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding92);
            statsBinding92.explorePsyNotAtAllSeekbar.setMax(max9);
            StatsBinding statsBinding93 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding93);
            statsBinding93.explorePsyBadSeekbar.setMax(max9);
            StatsBinding statsBinding94 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding94);
            statsBinding94.explorePsyNotbadSeekbar.setMax(max9);
            StatsBinding statsBinding95 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding95);
            statsBinding95.explorePsyVerySatisfiedSeekbar.setMax(max9);
            StatsBinding statsBinding96 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding96);
            statsBinding96.explorePsyExcellentSeekbar.setMax(max9);
            StatsBinding statsBinding97 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding97);
            // A set8 value above max9 is kept at the bar's max by ProgressBar and draws as a full
            // bar.
            statsBinding97.explorePsyNotAtAllSeekbar.setProgress((int) set8Value1);
            StatsBinding statsBinding98 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding98);
            statsBinding98.explorePsyBadSeekbar.setProgress((int) set8Value2);
            StatsBinding statsBinding99 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding99);
            statsBinding99.explorePsyNotbadSeekbar.setProgress((int) set8Value3);
            StatsBinding statsBinding100 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding100);
            statsBinding100.explorePsyVerySatisfiedSeekbar.setProgress((int) set8Value4);
            StatsBinding statsBinding101 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding101);
            statsBinding101.explorePsyExcellentSeekbar.setProgress((int) set8Value5);
            // Same rounding as every set; an average of 2.25 becomes "2.3" and 2.3f.
            String format8 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set8Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format8, "format(locale, format, *args)");
            float average8 = Float.parseFloat(format8);
            StatsBinding statsBinding102 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding102);
            statsBinding102.explorePsyRatingbarTxt.setText(String.valueOf(average8));
            StatsBinding statsBinding103 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding103);
            statsBinding103.explorePsyRatingbar.setRating(average8);
            StatsBinding statsBinding104 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding104);
            TextView textView8 = statsBinding104.explorePsyRatingbarUsersum;
            Context requireContext8 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
            // set8Text is handed to CityAdapter.formatCount unchanged, exactly as in the other
            // nine sets.
            textView8.setText(CityAdapter.formatCount(set8Text));
            // Set 9 writes to the exploreHealtt views; max10 belongs to set 9.
            int max10 = ExploreFragment.scaledMax(set9Value1, set9Value2, set9Value3, set9Value4, set9Value5);
            StatsBinding statsBinding105 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding105);
            statsBinding105.exploreHealttNotAtAllSeekbar.setMax(max10);
            StatsBinding statsBinding106 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding106);
            statsBinding106.exploreHealttBadSeekbar.setMax(max10);
            StatsBinding statsBinding107 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding107);
            statsBinding107.exploreHealttNotbadSeekbar.setMax(max10);
            StatsBinding statsBinding108 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding108);
            statsBinding108.exploreHealttVerySatisfiedSeekbar.setMax(max10);
            StatsBinding statsBinding109 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding109);
            statsBinding109.exploreHealttExcellentSeekbar.setMax(max10);
            StatsBinding statsBinding110 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding110);
            // All five exploreHealtt bars already carry max10, so each progress below is kept
            // against the same scale.
            statsBinding110.exploreHealttNotAtAllSeekbar.setProgress((int) set9Value1);
            StatsBinding statsBinding111 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding111);
            statsBinding111.exploreHealttBadSeekbar.setProgress((int) set9Value2);
            StatsBinding statsBinding112 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding112);
            statsBinding112.exploreHealttNotbadSeekbar.setProgress((int) set9Value3);
            StatsBinding statsBinding113 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding113);
            statsBinding113.exploreHealttVerySatisfiedSeekbar.setProgress((int) set9Value4);
            StatsBinding statsBinding114 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding114);
            statsBinding114.exploreHealttExcellentSeekbar.setProgress((int) set9Value5);
            // A value of 10,000,000 or more rounds here as usual, but its float text below comes
            // out in exponent form.
            String format9 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set9Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format9, "format(locale, format, *args)");
            float average9 = Float.parseFloat(format9);
            StatsBinding statsBinding115 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding115);
            statsBinding115.exploreHealttRatingbarTxt.setText(String.valueOf(average9));
            StatsBinding statsBinding116 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding116);
            statsBinding116.exploreHealttRatingbar.setRating(average9);
            StatsBinding statsBinding117 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding117);
            TextView textView9 = statsBinding117.exploreHealttRatingbarUsersum;
            Context requireContext9 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
            // Ends set 9; only set 10 remains.
            textView9.setText(CityAdapter.formatCount(set9Text));
            // Set 10 writes to the exploreRecomLife views; max11 belongs to set 10, the last max
            // computed in run.
            int max11 = ExploreFragment.scaledMax(set10Value1, set10Value2, set10Value3, set10Value4, set10Value5);
            StatsBinding statsBinding118 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding118);
            statsBinding118.exploreRecomLifeNeverSeekbar.setMax(max11);
            StatsBinding statsBinding119 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding119);
            statsBinding119.exploreRecomLifeNoSeekbar.setMax(max11);
            StatsBinding statsBinding120 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding120);
            statsBinding120.exploreRecomLifeMaybeSeekbar.setMax(max11);
            StatsBinding statsBinding121 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding121);
            statsBinding121.exploreRecomLifeYesSeekbar.setMax(max11);
            StatsBinding statsBinding122 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding122);
            statsBinding122.exploreRecomLifeDefinitelySeekbar.setMax(max11);
            StatsBinding statsBinding123 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding123);
            // Progress goes to Never, No, Maybe, Yes and Definitely in the same order as the
            // maxima above, from set10Value1 to set10Value5.
            statsBinding123.exploreRecomLifeNeverSeekbar.setProgress((int) set10Value1);
            StatsBinding statsBinding124 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding124);
            statsBinding124.exploreRecomLifeNoSeekbar.setProgress((int) set10Value2);
            StatsBinding statsBinding125 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding125);
            statsBinding125.exploreRecomLifeMaybeSeekbar.setProgress((int) set10Value3);
            StatsBinding statsBinding126 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding126);
            statsBinding126.exploreRecomLifeYesSeekbar.setProgress((int) set10Value4);
            StatsBinding statsBinding127 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding127);
            statsBinding127.exploreRecomLifeDefinitelySeekbar.setProgress((int) set10Value5);
            // Same one-decimal rounding; 4.96 becomes "5.0".
            String format10 = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(set10Average)}, 1));
            Intrinsics.checkNotNullExpressionValue(format10, "format(locale, format, *args)");
            float average10 = Float.parseFloat(format10);
            StatsBinding statsBinding128 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding128);
            statsBinding128.exploreRecomLifeRatingbarTxt.setText(String.valueOf(average10));
            StatsBinding statsBinding129 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding129);
            statsBinding129.exploreRecomLifeRatingbar.setRating(average10);
            StatsBinding statsBinding130 = this.fragment.statsBinding;
            Intrinsics.checkNotNull(statsBinding130);
            TextView textView10 = statsBinding130.exploreRecomLifeRatingbarUsersum;
            Context requireContext10 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext(...)");
            // Last write of run; once this text is set every one of the ten sets has been applied,
            // and run returns without further work.
            textView10.setText(CityAdapter.formatCount(set10Text));
    }
}
