/*
 * Runs one of two UI jobs chosen by kind, carrying its inputs in untyped fields that each branch
 * casts to the type it needs. Kind 2 takes a completed Firestore task and fills a follow-screen
 * binding. For each rating category it sets a bar, a one-decimal label and a voter count. It then
 * shows the update time, the location sum, a trend arrow and the owner's countries, hiding the
 * matching progress indicators. Kind 3 attaches five ExpandToggleListener instances to an explore
 * fragment's expand controls; they share three Ref holders and are told apart by index 0 to 4. A
 * field of the wrong type throws only when run executes, not when the runnable is built.
 */
package app.dispatch

import android.view.View
import app.binding.screens.ReviewSummaryBinding
import app.explore.ExpandToggleListener
import kotlin.jvm.internal.Ref
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/**
 * The meaning of the four slots depends on kind. For kind 2, primary is the binding, secondary the
 * Task, tertiary the FollowFragment and owner a TrendsModelCountries. For kind 3, primary is the
 * ExploreFragment, and secondary, tertiary and owner are Ref.ObjectRef holders. Any other pairing
 * of kind and slot types throws ClassCastException in run.
 */
class DispatchRunnable(
    val owner: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Runnable {

    // The last argument only tells this constructor apart from the primary one.
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, owner: Any?, kind: Int, unused: Int) :
        this(owner, primary, secondary, tertiary, kind)

    /**
     * Kinds 2 and 3 have their own branch. Every other value does nothing.
     */
    override fun run() {
        when (kind) {
        // secondary.result must come from a task that finished successfully; Task.getResult throws
        // otherwise. Each field read below must exist with the cast type. A missing field makes
        // the cast of null throw, and a field of another type throws ClassCastException. Steps run
        // top to bottom, so a throw midway leaves earlier views updated and later ones unchanged.
        2 -> {
        (primary as ReviewSummaryBinding).followEconomicRatingbar.rating =
            (((secondary as Task<*>).result as DocumentSnapshot).get("ecoRating") as Double).toFloat()
        // primary and secondary are vals, so after the first cast above they are smart-cast and
        // later lines use them directly. Locale.ENGLISH keeps a dot as the decimal mark on every
        // device, so a rating of 3.46 shows as "3.5".
        primary.followEconomicRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("ecoRating") as Double
        )
        // The context and the current time are evaluated before each count but not used.
        (tertiary as FollowFragment).requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        // getLong returns a nullable Long, and the cast rejects null, so a document without this
        // key throws instead of showing "null"; a count of 42 becomes "42".
        primary.followEconomicUser.text =
            ((secondary.result as DocumentSnapshot).getLong("ecoRatingUser") as Long).toString()

        // Each category repeats the same three writes, reading the keys xRating for the bar and
        // label and xRatingUser for the count. A new category needs both keys in the document and
        // the matching binding views.
        primary.followLifeRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("lqRating") as Double).toFloat()
        primary.followLifeRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("lqRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followLifeUser.text =
            ((secondary.result as DocumentSnapshot).getLong("lqRatingUser") as Long).toString()

        primary.followSecurityRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("secRating") as Double).toFloat()
        primary.followSecurityRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("secRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followSecurityUser.text =
            ((secondary.result as DocumentSnapshot).getLong("secRatingUser") as Long).toString()

        primary.followTransportRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("transRating") as Double).toFloat()
        primary.followTransportRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("transRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followTransportUser.text =
            ((secondary.result as DocumentSnapshot).getLong("transRatingUser") as Long).toString()

        // The Double is narrowed to Float for the rating bar, while the label formats the full
        // Double. Both show the same value to one decimal.
        primary.followAirRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("aqRating") as Double).toFloat()
        primary.followAirRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("aqRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followAirUser.text =
            ((secondary.result as DocumentSnapshot).getLong("aqRatingUser") as Long).toString()

        primary.followNoiseRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("noiseRating") as Double).toFloat()
        primary.followNoiseRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("noiseRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followNoiseUser.text =
            ((secondary.result as DocumentSnapshot).getLong("noiseRatingUser") as Long).toString()

        primary.followPsychologicRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("psyRating") as Double).toFloat()
        primary.followPsychologicRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("psyRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followPsychologicUser.text =
            ((secondary.result as DocumentSnapshot).getLong("psyRatingUser") as Long).toString()

        primary.followNatureRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("natureRating") as Double).toFloat()
        primary.followNatureRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("natureRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followNatureUser.text =
            ((secondary.result as DocumentSnapshot).getLong("natureRatingUser") as Long).toString()

        // The keys here are spelled healtRating and healtRatingUser, and they must match the
        // document exactly as written.
        primary.followHealtRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("healtRating") as Double).toFloat()
        primary.followHealtRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("healtRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followHealtUser.text =
            ((secondary.result as DocumentSnapshot).getLong("healtRatingUser") as Long).toString()

        primary.followRecommendationRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("recomRating") as Double).toFloat()
        primary.followRecommendationRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("recomRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followRecommendationRatingbarUser.text =
            ((secondary.result as DocumentSnapshot).getLong("recomRatingUser") as Long).toString()

        // The total rating follows the same pattern and reads its own stored keys. It is not
        // computed from the categories above.
        primary.followTotalRatingbar.rating =
            ((secondary.result as DocumentSnapshot).get("totalRating") as Double).toFloat()
        primary.followTotalRatingbarTxt.text = String.format(
            Locale.ENGLISH,
            "%.1f",
            (secondary.result as DocumentSnapshot).get("totalRating") as Double
        )
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        primary.followTotalRatingbarUser.text =
            ((secondary.result as DocumentSnapshot).getLong("totalRatingUser") as Long).toString()

        // Each section hides its progress indicator before showing its result view, so the two
        // never appear together once this runs.
        primary.followNextUpdateLoadingPrg.visibility = View.GONE
        primary.followCitiesLastupdateTotal.visibility = View.VISIBLE
        // The time field must hold epoch milliseconds as a Long. Date.toLocaleString formats it in
        // the device's default locale and time zone, so the same stored value reads differently
        // across devices.
        primary.followCitiesLastupdateTotal.text =
            Date.from(Instant.ofEpochMilli((secondary.result as DocumentSnapshot).get("time") as Long)).toLocaleString()

        primary.followTotalOpinionLoadingPrg.visibility = View.GONE
        primary.followCitiesOpinionsStatusTotal.visibility = View.VISIBLE
        tertiary.requireContext()
        ZonedDateTime.ofInstant(
            Instant.now(),
            ZoneId.of("Europe/Istanbul")
        ).toInstant().toEpochMilli()
        // The value is read with get and cast to Long rather than with getLong, so a missing key
        // also throws here.
        primary.followCitiesOpinionsStatusTotal.text =
            ((secondary.result as DocumentSnapshot).get("locSum") as Long).toString()

        primary.followPeopleSharingLoadingPrg.visibility = View.GONE
        primary.followCitiesTotalOpinionsStatusChange.visibility = View.VISIBLE
        primary.followCitiesTotalOpinionsStatusChangeDataInput.visibility = View.VISIBLE

        // The same number, dataSetDifference, is displayed in all three branches; only the arrow
        // drawable and caption change. For example, with difference 12 and rate 12 this branch
        // shows "12" with a flat arrow.
        if ((secondary.result as DocumentSnapshot)["dataSetDifference"] as Long == (secondary.result as DocumentSnapshot)["dataExchangeRate"] as Long) {

            tertiary.requireContext()
            ZonedDateTime.ofInstant(
                Instant.now(),
                ZoneId.of("Europe/Istanbul")
            ).toInstant().toEpochMilli()
            primary.followCitiesTotalOpinionsStatusChange.text =
                ((secondary.result as DocumentSnapshot).get("dataSetDifference") as Long).toString()

            // The four arguments are start, top, end and bottom resource IDs, and 0 clears that
            // side. Only the end drawable is set, which replaces whatever arrow a previous run
            // left there.
            primary.followCitiesTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.trending_flat,
                0
            )
            primary.followCitiesTotalOpinionsStatusChangeDataInput.text =
                tertiary.resources.getString(R.string.new_opinions_status_fixed)
        } else {
            // This branch runs only when the two values differ, so greater selects the up arrow
            // and the remaining case (less) selects down. For example, 15 against 12 shows "15"
            // with trending_up, and 9 against 12 shows "9" with trending_down.
            if ((secondary.result as DocumentSnapshot)["dataSetDifference"] as Long > (secondary.result as DocumentSnapshot)["dataExchangeRate"] as Long) {

                tertiary.requireContext()
                ZonedDateTime.ofInstant(
                    Instant.now(),
                    ZoneId.of("Europe/Istanbul")
                ).toInstant().toEpochMilli()
                primary.followCitiesTotalOpinionsStatusChange.text =
                    ((secondary.result as DocumentSnapshot).get("dataSetDifference") as Long).toString()

                primary.followCitiesTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.trending_up,
                    0
                )
                // The caption comes from the fragment's resources, so it follows the app's current
                // language, unlike the number formatting above.
                primary.followCitiesTotalOpinionsStatusChangeDataInput.text =
                    tertiary.resources.getString(R.string.new_opinions_status_input)
            } else {
                tertiary.requireContext()
                ZonedDateTime.ofInstant(
                    Instant.now(),
                    ZoneId.of("Europe/Istanbul")
                ).toInstant().toEpochMilli()
                primary.followCitiesTotalOpinionsStatusChange.text =
                    ((secondary.result as DocumentSnapshot).get("dataSetDifference") as Long).toString()

                primary.followCitiesTotalOpinionsStatusChange.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.trending_down,
                    0
                )
                primary.followCitiesTotalOpinionsStatusChangeDataInput.text =
                    tertiary.resources.getString(R.string.new_opinions_status_decline)
            }
        }
        // owner is cast only here, at the end, so a wrong owner type throws after every rating and
        // trend view has already been filled.
        primary.followCityLocationLoadingPrg.visibility = View.GONE
        primary.followCityLocation.visibility = View.VISIBLE
        primary.followCityLocation.text = (owner as TrendsModelCountries).countries
    }

        3 -> {
        // For kind 3, primary must be an ExploreFragment, and secondary, tertiary and owner must
        // be Ref.ObjectRef holders.
        val exploreFragment = primary as ExploreFragment
        // statsBinding must be non-null for all five calls, or !! throws NullPointerException.
        // Every listener shares the same three holders and differs only by its index.
        exploreFragment.statsBinding!!.bottomExploreAirSoundExpand.setOnClickListener(
                ExpandToggleListener(secondary as Ref.ObjectRef<*>, tertiary as Ref.ObjectRef<*>, owner as Ref.ObjectRef<*>, exploreFragment, 0))
        // After the casts in the first call, secondary, tertiary and owner are smart-cast. All
        // five listeners therefore receive the very same three holder objects, and a value stored
        // into one holder is seen by every listener.
        exploreFragment.statsBinding!!.bottomExploreEconomicCityExpand.setOnClickListener(
                ExpandToggleListener(secondary, tertiary, owner, exploreFragment, 1))
        exploreFragment.statsBinding!!.bottomExploreSecurityTransportExpand.setOnClickListener(
                ExpandToggleListener(secondary, tertiary, owner, exploreFragment, 2))
        exploreFragment.statsBinding!!.bottomExploreNaturePsychologicExpand.setOnClickListener(
                ExpandToggleListener(secondary, tertiary, owner, exploreFragment, 3))
        // Index 4 is the last of five. A further expand control would need the next index and its
        // own setOnClickListener call here.
        exploreFragment.statsBinding!!.bottomExploreRecommendationExpand.setOnClickListener(
                ExpandToggleListener(secondary, tertiary, owner, exploreFragment, 4))
    }
    }
    }
}
