/*
 * Runs one of four jobs, chosen by an integer kind, on three untyped slots filled when the task is
 * built. Kinds 9 and 10 read a finished Firestore document of ratings and counts into two
 * different screen bindings, then pick a trend icon and status by comparing dataSetDifference with
 * dataExchangeRate. Kind 8 swaps loading spinners on a follow summary for placeholder text and a
 * country label. Kind 11 starts Firebase email sign-up and attaches a completion listener and a
 * failure listener. Each slot must already hold the type its kind casts it to, since nothing is
 * checked before run, so a mismatch only shows up as a ClassCastException inside run.
 */
package app.ui.ratings

import android.view.View
import app.binding.screens.TrendsRowBinding
import app.binding.screens.ReviewDetailsBinding
import app.binding.screens.ReviewSummaryBinding
import app.cities.CityAdapter
import app.login.callbacks.CreateFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.Trends.Trends
import com.welbetec.lifequality.ui.Trends.TrendsCities
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import com.welbetec.ui.login.CreateActivity
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Runnable shared by several call sites; [kind] selects the work done in [run].
 */
class RatingsTask : Runnable {
    /**
     * Selects the branch in run; only 8, 9, 10 and 11 do any work, and any other value makes run
     * return without touching a slot.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots are untyped on purpose of sharing one class across kinds; each branch of run
     * casts them, so first, second and third carry different types per kind (a binding, a task or
     * an activity in first, for example).
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(third: Any?, kind: Int, first: Any?, second: Any?) {
        // This constructor takes its leading argument as third, not first, so callers must match
        // argument order to the overload they hit; the two constructors differ only in where kind
        // and third sit.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Plain positional order: first, second, third, then kind last. Given an Int in the last
     * position and non-Int values elsewhere, only this overload fits.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Requires first to be a TrendsRowBinding, second a completed, successful
     * Task<DocumentSnapshot>, and third a Trends. task.result throws if the task failed or is
     * unfinished. Each rating field must be stored as a floating number and each count field as an
     * integer. A missing field, or a rating stored as a whole number, makes its cast throw,
     * leaving the views set so far updated and the rest untouched.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindTrendsRatings() {
        // All three casts run before any view is touched, so a wrong slot type fails here with no
        // view changed.
        val binding = first as TrendsRowBinding
        val task = second as Task<DocumentSnapshot>
        val trends = third as Trends
        // The bar gets the value narrowed to Float while the text beside it formats the full
        // Double, so both come from the same stored number, e.g. 3.46 gives a bar value of 3.46f
        // and a label of "3.5".
        binding.ecoRatingBar.rating = (task.result.get("ecoRating") as Double).toFloat()
        // Locale.ENGLISH fixes the decimal separator to a dot whatever the device locale, so 3.46
        // always shows as "3.5" and never as "3,5"; one digit after the point is kept, rounding
        // half up.
        binding.ecoRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("ecoRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.ecoRatingUserText.text = CityAdapter.formatCount(task.result.getLong("ecoRatingUser") as Long)
        binding.lqRatingBar.rating = (task.result.get("lqRating") as Double).toFloat()
        binding.lqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("lqRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.lqRatingUserText.text = CityAdapter.formatCount(task.result.getLong("lqRatingUser") as Long)
        binding.secRatingBar.rating = (task.result.get("secRating") as Double).toFloat()
        binding.secRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("secRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.secRatingUserText.text = CityAdapter.formatCount(task.result.getLong("secRatingUser") as Long)
        binding.transRatingBar.rating = (task.result.get("transRating") as Double).toFloat()
        binding.transRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("transRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.transRatingUserText.text = CityAdapter.formatCount(task.result.getLong("transRatingUser") as Long)
        binding.aqRatingBar.rating = (task.result.get("aqRating") as Double).toFloat()
        binding.aqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("aqRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.aqRatingUserText.text = CityAdapter.formatCount(task.result.getLong("aqRatingUser") as Long)
        binding.noiseRatingBar.rating = (task.result.get("noiseRating") as Double).toFloat()
        binding.noiseRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("noiseRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.noiseRatingUserText.text = CityAdapter.formatCount(task.result.getLong("noiseRatingUser") as Long)
        binding.psyRatingBar.rating = (task.result.get("psyRating") as Double).toFloat()
        binding.psyRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("psyRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.psyRatingUserText.text = CityAdapter.formatCount(task.result.getLong("psyRatingUser") as Long)
        binding.natureRatingBar.rating = (task.result.get("natureRating") as Double).toFloat()
        binding.natureRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("natureRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.natureRatingUserText.text = CityAdapter.formatCount(task.result.getLong("natureRatingUser") as Long)
        // The stored keys are spelled healtRating and healtRatingUser, not health; the document
        // must use exactly these keys or the cast fails.
        binding.healthRatingBar.rating = (task.result.get("healtRating") as Double).toFloat()
        binding.healthRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("healtRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.healthRatingUserText.text = CityAdapter.formatCount(task.result.getLong("healtRatingUser") as Long)
        binding.recomRatingBar.rating = (task.result.get("recomRating") as Double).toFloat()
        binding.recomRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("recomRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.recomRatingUserText.text = CityAdapter.formatCount(task.result.getLong("recomRatingUser") as Long)
        // totalRating is read like every other category; the value is taken as stored and is not
        // derived here from the category ratings above.
        binding.totalRatingBar.rating = (task.result.get("totalRating") as Double).toFloat()
        binding.totalRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("totalRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.totalRatingUserText.text = CityAdapter.formatCount(task.result.getLong("totalRatingUser") as Long)
        // The spinner is hidden and the text view shown before its text is set, so if the timeRoot
        // cast below throws, the text view stays visible with whatever text it held before.
        binding.timeLoading.visibility = View.GONE
        binding.timeText.visibility = View.VISIBLE
        // timeRoot is read as epoch milliseconds; toLocaleString formats it with the device's
        // default locale and time zone, so the same document shows different strings on devices
        // set differently.
        binding.timeText.text =
            Date.from(Instant.ofEpochMilli(task.result.get("timeRoot") as Long)).toLocaleString()
        binding.locSumLoading.visibility = View.GONE
        binding.locSumText.visibility = View.VISIBLE
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        // locSum is read with get plus a Long cast rather than getLong, so the stored value must
        // already be a whole-number Long; a floating value fails the cast here.
        binding.locSumText.text = CityAdapter.formatCount(task.result.get("locSum") as Long)
        binding.trendLoading.visibility = View.GONE
        binding.trendText.visibility = View.VISIBLE
        binding.trendStatusText.visibility = View.VISIBLE
        // Exactly one of three outcomes is applied, because the first two branches return: for
        // dataSetDifference 12 and dataExchangeRate 12 the flat icon and fixed status are shown;
        // 15 against 12 gives the up icon; 9 against 12 falls through to the down icon. The number
        // shown is always dataSetDifference, never dataExchangeRate.
        if ((task.result.getLong("dataSetDifference") as Long) == (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trends.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
            // The zeros leave the start, top and bottom drawables empty, so the only icon is
            // placed after the text.
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.trending_flat,
                0
            )
            // Status text comes from the screen's resources, so it follows the app's string
            // translations while the count beside it uses the counts read above.
            binding.trendStatusText.text = trends.resources.getString(R.string.new_opinions_status_fixed)
            return
        }
        // Reached only when the two values differ, so this test alone separates rising from
        // falling.
        if ((task.result.getLong("dataSetDifference") as Long) > (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trends.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_up, 0)
            binding.trendStatusText.text =
                trends.resources.getString(R.string.new_opinions_status_input)
            return
        }
        // Reached only when dataSetDifference is strictly smaller than dataExchangeRate, as in 9
        // against 12.
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendText.text =
            CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
        binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_down, 0)
        binding.trendStatusText.text = trends.resources.getString(R.string.new_opinions_status_decline)
    }

    /**
     * Same layout and rules as bindTrendsRatings, with first a ReviewDetailsBinding and third a
     * TrendsCities; the time comes from timeParent instead of timeRoot.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindTrendsCitiesRatings() {
        // Casts happen up front just as in bindTrendsRatings; a ReviewDetailsBinding in first and
        // a TrendsCities in third are required, and a TrendsRowBinding here throws before any view
        // changes.
        val binding = first as ReviewDetailsBinding
        val task = second as Task<DocumentSnapshot>
        val trendsCities = third as TrendsCities
        binding.trendsCitiesEconomicRatingbar.rating = (task.result.get("ecoRating") as Double).toFloat()
        binding.trendsCitiesEconomicRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("ecoRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesEconomicUser.text = CityAdapter.formatCount(task.result.getLong("ecoRatingUser") as Long)
        binding.trendsCitiesLifeRatingbar.rating = (task.result.get("lqRating") as Double).toFloat()
        binding.trendsCitiesLifeRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("lqRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesLifeUser.text = CityAdapter.formatCount(task.result.getLong("lqRatingUser") as Long)
        binding.trendsCitiesSecurityRatingbar.rating = (task.result.get("secRating") as Double).toFloat()
        binding.trendsCitiesSecurityRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("secRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesSecurityUser.text = CityAdapter.formatCount(task.result.getLong("secRatingUser") as Long)
        binding.trendsCitiesTransportRatingbar.rating = (task.result.get("transRating") as Double).toFloat()
        binding.trendsCitiesTransportRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("transRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesTransportUser.text = CityAdapter.formatCount(task.result.getLong("transRatingUser") as Long)
        binding.trendsCitiesAirRatingbar.rating = (task.result.get("aqRating") as Double).toFloat()
        binding.trendsCitiesAirRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("aqRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesAirUser.text = CityAdapter.formatCount(task.result.getLong("aqRatingUser") as Long)
        binding.trendsCitiesNoiseRatingbar.rating = (task.result.get("noiseRating") as Double).toFloat()
        binding.trendsCitiesNoiseRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("noiseRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesNoiseUser.text = CityAdapter.formatCount(task.result.getLong("noiseRatingUser") as Long)
        binding.trendsCitiesNatureRatingbar.rating = (task.result.get("natureRating") as Double).toFloat()
        binding.trendsCitiesNatureRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("natureRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesNatureUser.text = CityAdapter.formatCount(task.result.getLong("natureRatingUser") as Long)
        binding.trendsCitiesPsychologicRatingbar.rating = (task.result.get("psyRating") as Double).toFloat()
        binding.trendsCitiesPsychologicRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("psyRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesPsychologicUser.text = CityAdapter.formatCount(task.result.getLong("psyRatingUser") as Long)
        // The views are named Healt and the keys healtRating and healtRatingUser, matching the
        // spelling used by bindTrendsRatings.
        binding.trendsCitiesHealtRatingbar.rating = (task.result.get("healtRating") as Double).toFloat()
        binding.trendsCitiesHealtRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("healtRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesHealtUser.text = CityAdapter.formatCount(task.result.getLong("healtRatingUser") as Long)
        binding.trendsCitiesRecommendationRatingbar.rating = (task.result.get("recomRating") as Double).toFloat()
        binding.trendsCitiesRecommendationRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("recomRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesRecommendationRatingbarUser.text = CityAdapter.formatCount(task.result.getLong("recomRatingUser") as Long)
        binding.trendsCitiesTotalRatingbar.rating = (task.result.get("totalRating") as Double).toFloat()
        binding.trendsCitiesTotalRatingbarTxt.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("totalRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsCitiesTotalRatingbarUser.text = CityAdapter.formatCount(task.result.getLong("totalRatingUser") as Long)
        binding.trendsLastupdateLoadingPrg.visibility = View.GONE
        binding.trendsCitiesLastupdateTotal.visibility = View.VISIBLE
        // timeParent replaces timeRoot here; it is likewise read as epoch milliseconds and
        // formatted in the device's default locale and time zone.
        binding.trendsCitiesLastupdateTotal.text =
            Date.from(Instant.ofEpochMilli(task.result.get("timeParent") as Long)).toLocaleString()
        binding.trendsCitiesOpinionsLoadingPrg.visibility = View.GONE
        binding.trendsCitiesOpinionsStatusTotal.visibility = View.VISIBLE
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        // Unlike bindTrendsRatings, locSum is read with getLong, so this screen and the trends row
        // can accept differently typed locSum values from the same key.
        binding.trendsCitiesOpinionsStatusTotal.text = CityAdapter.formatCount(task.result.getLong("locSum") as Long)
        binding.trendsTotalOpinionsLoadingPrg.visibility = View.GONE
        binding.trendsTotalOpinionsStatusChange.visibility = View.VISIBLE
        binding.trendsTotalOpinionsStatusChangeDataInput.visibility = View.VISIBLE
        // Same three-way choice as in bindTrendsRatings: equal values give the flat icon and fixed
        // status, a larger dataSetDifference gives up, and a smaller one gives down, each showing
        // dataSetDifference as the number.
        if ((task.result.getLong("dataSetDifference") as Long) == (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trendsCities.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendsTotalOpinionsStatusChange.text =
                CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
            binding.trendsTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.trending_flat,
                0
            )
            binding.trendsTotalOpinionsStatusChangeDataInput.text =
                trendsCities.resources.getString(R.string.new_opinions_status_fixed)
            return
        }
        // Only reached when the two values differ; the branch returns, so the down case below runs
        // only when dataSetDifference is smaller.
        if ((task.result.getLong("dataSetDifference") as Long) > (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trendsCities.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendsTotalOpinionsStatusChange.text =
                CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
            binding.trendsTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_up, 0)
            binding.trendsTotalOpinionsStatusChangeDataInput.text =
                trendsCities.resources.getString(R.string.new_opinions_status_input)
            return
        }
        // Falling case: e.g. dataSetDifference 3 against dataExchangeRate 7 ends here with the
        // down icon and the decline status.
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendsTotalOpinionsStatusChange.text =
            CityAdapter.formatCount(task.result.getLong("dataSetDifference") as Long)
        binding.trendsTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_down, 0)
        binding.trendsTotalOpinionsStatusChangeDataInput.text =
            trendsCities.resources.getString(R.string.new_opinions_status_decline)
    }

    /**
     * Dispatches on kind, and every branch returns after its work. Any other kind does nothing.
     */
    override fun run() {
        // Kinds 9 and 10 hand off to the private binders, which read second as a finished
        // Firestore task; kinds 8 and 11 do their work inline.
        when (this.kind) {
            8 -> {
                // Kind 8 needs a ReviewSummaryBinding in first, a FollowFragment in second and a
                // TrendsModelCountries in third, and reads no document at all.
                val binding = this.first as ReviewSummaryBinding
                binding.followNextUpdateLoadingPrg.setVisibility(View.GONE)
                binding.followCitiesLastupdateTotal.setVisibility(View.VISIBLE)
                // The last-update field gets the notyetdatainput string instead of a time, taken
                // from the FollowFragment's resources.
                binding.followCitiesLastupdateTotal.setText((this.second as FollowFragment).getResources().getString(R.string.notyetdatainput))
                binding.followTotalOpinionLoadingPrg.setVisibility(View.GONE)
                // The opinions total is made visible without any text being set here, so it shows
                // whatever text the view already held.
                binding.followCitiesOpinionsStatusTotal.setVisibility(View.VISIBLE)
                binding.followPeopleSharingLoadingPrg.setVisibility(View.GONE)
                binding.followCitiesTotalOpinionsStatusChange.setVisibility(View.VISIBLE)
                // Change and status views are only shown; no trend icon or status string is set on
                // them in this branch.
                binding.followCitiesTotalOpinionsStatusChangeDataInput.setVisibility(View.VISIBLE)
                binding.followCityLocationLoadingPrg.setVisibility(View.GONE)
                binding.followCityLocation.setVisibility(View.VISIBLE)
                // Only the location field receives data, copied from the countries value of the
                // TrendsModelCountries in third.
                binding.followCityLocation.setText((this.third as TrendsModelCountries).countries)
                return
            }
            9 -> {
                bindTrendsRatings()
                return
            }
            10 -> {
                bindTrendsCitiesRatings()
                return
            }
            // The lock is this task instance, so it only excludes other code that synchronizes on
            // the same RatingsTask. emailRef.element and passwordRef.element must hold Strings, or the cast
            // throws.
            11 -> {
                val activity = this.first as CreateActivity
                val emailRef = this.second as Ref.ObjectRef<*>
                val passwordRef = this.third as Ref.ObjectRef<*>
                // Both listeners are added to the same sign-up task, so a failed sign-up reaches
                // the completion listener as well as CreateFailureListener; emailRef, the holder
                // rather than its string, is what the completion listener is given.
                synchronized(this) {
                    (activity.auth.createUserWithEmailAndPassword(emailRef.element as String, passwordRef.element as String) as Task<Any?>)
                        .addOnCompleteListener(app.callbacks.TaskListener(15, activity, emailRef))
                        .addOnFailureListener(CreateFailureListener(activity, 1))
                }
                return
            }
        }
    }
}
