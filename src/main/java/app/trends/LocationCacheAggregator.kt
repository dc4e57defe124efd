/*
 * Sums the counter fields of every document in a Firestore query result into a shared cache map,
 * then derives a rating pair for each category and a combined pair, stamps a time and writes the
 * map back to one city document. The class is a function from QuerySnapshot to Unit, so it can be
 * passed wherever a snapshot callback is expected. invoke also reads the previously stored cache
 * document from cacheDocTask, which must have completed before the snapshot arrives. The map
 * inside cacheRef is changed in place and then handed, with the same refs, to
 * CityCacheCompleteListener when the update finishes.
 */
package app.trends

import app.binding.screens.ReviewDetailsBinding
import app.explore.CityCacheCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.welbetec.lifequality.ui.Trends.TrendsCities
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

/**
 * Holds what one aggregation run needs. cacheRef and countryRef are shared holders read only when
 * invoke runs, so a caller that replaces their element beforehand changes which map is summed and
 * which country path is written.
 */
class LocationCacheAggregator(
    private val cacheDocTask: Task<DocumentSnapshot>,
    private val rowBinding: ReviewDetailsBinding,
    private val trendsCities: TrendsCities,
    private val city: TrendsModelCountries,
    private val cacheRef: Ref.ObjectRef<MutableMap<String, Any?>>,
    private val countryRef: Ref.ObjectRef<String>
) : (QuerySnapshot) -> Unit {

    /**
     * Any exception, whether a failed cast, a missing key or an unfinished cacheDocTask, ends the
     * run before the write. The listener is then never attached, and the cache may hold partly
     * added totals.
     */
    override fun invoke(snapshot: QuerySnapshot) {
        // Nothing from this block is rethrown or logged, so a caller of invoke sees a normal
        // return whether or not the update was issued.
        try {
            // Every counter key must already be in this map as a Long, because each line below
            // casts the current total before adding; a missing key gives null and the cast throws.
            val cache = cacheRef.element
            // Add every document's counters to the running totals
            for (doc in snapshot) {
                cache["ecoNAL"] = cache["ecoNAL"] as Long + doc.data["ecoNAL"] as Long
                cache["ecoNS"] = cache["ecoNS"] as Long + doc.data["ecoNS"] as Long
                cache["ecoNB"] = cache["ecoNB"] as Long + doc.data["ecoNB"] as Long
                cache["ecoS"] = cache["ecoS"] as Long + doc.data["ecoS"] as Long
                cache["ecoVS"] = cache["ecoVS"] as Long + doc.data["ecoVS"] as Long
                cache["lqNAL"] = cache["lqNAL"] as Long + doc.data["lqNAL"] as Long
                cache["lqB"] = cache["lqB"] as Long + doc.data["lqB"] as Long
                cache["lqNB"] = cache["lqNB"] as Long + doc.data["lqNB"] as Long
                cache["lqS"] = cache["lqS"] as Long + doc.data["lqS"] as Long
                cache["lqE"] = cache["lqE"] as Long + doc.data["lqE"] as Long
                cache["secNAL"] = cache["secNAL"] as Long + doc.data["secNAL"] as Long
                cache["secB"] = cache["secB"] as Long + doc.data["secB"] as Long
                cache["secNB"] = cache["secNB"] as Long + doc.data["secNB"] as Long
                cache["secS"] = cache["secS"] as Long + doc.data["secS"] as Long
                cache["secE"] = cache["secE"] as Long + doc.data["secE"] as Long
                cache["transNAL"] = cache["transNAL"] as Long + doc.data["transNAL"] as Long
                cache["transB"] = cache["transB"] as Long + doc.data["transB"] as Long
                cache["transNB"] = cache["transNB"] as Long + doc.data["transNB"] as Long
                cache["transS"] = cache["transS"] as Long + doc.data["transS"] as Long
                cache["transE"] = cache["transE"] as Long + doc.data["transE"] as Long
                cache["aqNAL"] = cache["aqNAL"] as Long + doc.data["aqNAL"] as Long
                cache["aqB"] = cache["aqB"] as Long + doc.data["aqB"] as Long
                cache["aqNB"] = cache["aqNB"] as Long + doc.data["aqNB"] as Long
                cache["aqS"] = cache["aqS"] as Long + doc.data["aqS"] as Long
                cache["aqE"] = cache["aqE"] as Long + doc.data["aqE"] as Long
                cache["noiseNAL"] = cache["noiseNAL"] as Long + doc.data["noiseNAL"] as Long
                cache["noiseB"] = cache["noiseB"] as Long + doc.data["noiseB"] as Long
                cache["noiseNB"] = cache["noiseNB"] as Long + doc.data["noiseNB"] as Long
                cache["noiseS"] = cache["noiseS"] as Long + doc.data["noiseS"] as Long
                cache["noiseE"] = cache["noiseE"] as Long + doc.data["noiseE"] as Long
                cache["natureNAL"] = cache["natureNAL"] as Long + doc.data["natureNAL"] as Long
                cache["natureB"] = cache["natureB"] as Long + doc.data["natureB"] as Long
                cache["natureNB"] = cache["natureNB"] as Long + doc.data["natureNB"] as Long
                cache["natureS"] = cache["natureS"] as Long + doc.data["natureS"] as Long
                cache["natureE"] = cache["natureE"] as Long + doc.data["natureE"] as Long
                cache["psyNAL"] = cache["psyNAL"] as Long + doc.data["psyNAL"] as Long
                cache["psyB"] = cache["psyB"] as Long + doc.data["psyB"] as Long
                cache["psyNB"] = cache["psyNB"] as Long + doc.data["psyNB"] as Long
                cache["psyS"] = cache["psyS"] as Long + doc.data["psyS"] as Long
                cache["psyE"] = cache["psyE"] as Long + doc.data["psyE"] as Long
                cache["healtNAL"] = cache["healtNAL"] as Long + doc.data["healtNAL"] as Long
                cache["healtB"] = cache["healtB"] as Long + doc.data["healtB"] as Long
                cache["healtNB"] = cache["healtNB"] as Long + doc.data["healtNB"] as Long
                cache["healtS"] = cache["healtS"] as Long + doc.data["healtS"] as Long
                cache["healtE"] = cache["healtE"] as Long + doc.data["healtE"] as Long
                cache["recomNever"] = cache["recomNever"] as Long + doc.data["recomNever"] as Long
                cache["recomNo"] = cache["recomNo"] as Long + doc.data["recomNo"] as Long
                cache["recomMayBe"] = cache["recomMayBe"] as Long + doc.data["recomMayBe"] as Long
                cache["recomYes"] = cache["recomYes"] as Long + doc.data["recomYes"] as Long
                cache["recomDefinitely"] = cache["recomDefinitely"] as Long + doc.data["recomDefinitely"] as Long
                // locSum must be fully summed here before dataSetDifference reads it below.
                cache["locSum"] = cache["locSum"] as Long + doc.data["locSum"] as Long

            }
            // Reads the locSum stored before this run. A missing field counts as 0. cacheDocTask
            // must already be complete, or result throws.
            val previousLocSum = (cacheDocTask.result as DocumentSnapshot).getLong("locSum") ?: 0L
            // Worked example: a stored locSum of 40 and a summed locSum of 55 give 15. The result
            // is negative if the summed total is smaller than the stored one.
            cache["dataSetDifference"] = cache["locSum"] as Long - previousLocSum
            // This receives the difference stored by the previous run, not the one just computed,
            // so after the write the document holds both the new and the prior difference.
            cache["dataExchangeRate"] = (cacheDocTask.result as DocumentSnapshot).getLong("dataSetDifference") ?: 0L

            // accumulate takes a category's five counters in the fixed order shown, and only
            // indices 0 and 1 of its returned list are used. Every category below keeps the same
            // argument order, so swapping two arguments would change a stored rating without
            // raising any error.
            val ecoRatings = trendsCities.accumulate(
                cache["ecoNAL"] as Long, cache["ecoNS"] as Long, cache["ecoNB"] as Long,
                cache["ecoS"] as Long, cache["ecoVS"] as Long
            )
            // Index 1 goes to the Rating key and index 0 to the RatingUser key. Every category
            // below and the total use this same mapping.
            cache["ecoRating"] = ecoRatings[1]
            cache["ecoRatingUser"] = ecoRatings[0]
            // Clearing the list after copying does not affect the map, which keeps its own
            // references to the two elements.
            ecoRatings.clear()

            val lqRatings = trendsCities.accumulate(
                cache["lqNAL"] as Long, cache["lqB"] as Long, cache["lqNB"] as Long,
                cache["lqS"] as Long, cache["lqE"] as Long
            )
            cache["lqRating"] = lqRatings[1]
            cache["lqRatingUser"] = lqRatings[0]
            lqRatings.clear()

            val secRatings = trendsCities.accumulate(
                cache["secNAL"] as Long, cache["secB"] as Long, cache["secNB"] as Long,
                cache["secS"] as Long, cache["secE"] as Long
            )
            cache["secRating"] = secRatings[1]
            cache["secRatingUser"] = secRatings[0]
            secRatings.clear()

            val transRatings = trendsCities.accumulate(
                cache["transNAL"] as Long, cache["transB"] as Long, cache["transNB"] as Long,
                cache["transS"] as Long, cache["transE"] as Long
            )
            cache["transRating"] = transRatings[1]
            cache["transRatingUser"] = transRatings[0]
            transRatings.clear()

            val aqRatings = trendsCities.accumulate(
                cache["aqNAL"] as Long, cache["aqB"] as Long, cache["aqNB"] as Long,
                cache["aqS"] as Long, cache["aqE"] as Long
            )
            cache["aqRating"] = aqRatings[1]
            cache["aqRatingUser"] = aqRatings[0]
            aqRatings.clear()

            val noiseRatings = trendsCities.accumulate(
                cache["noiseNAL"] as Long, cache["noiseB"] as Long, cache["noiseNB"] as Long,
                cache["noiseS"] as Long, cache["noiseE"] as Long
            )
            cache["noiseRating"] = noiseRatings[1]
            cache["noiseRatingUser"] = noiseRatings[0]
            noiseRatings.clear()

            val natureRatings = trendsCities.accumulate(
                cache["natureNAL"] as Long, cache["natureB"] as Long, cache["natureNB"] as Long,
                cache["natureS"] as Long, cache["natureE"] as Long
            )
            cache["natureRating"] = natureRatings[1]
            cache["natureRatingUser"] = natureRatings[0]
            natureRatings.clear()

            val psyRatings = trendsCities.accumulate(
                cache["psyNAL"] as Long, cache["psyB"] as Long, cache["psyNB"] as Long,
                cache["psyS"] as Long, cache["psyE"] as Long
            )
            cache["psyRating"] = psyRatings[1]
            cache["psyRatingUser"] = psyRatings[0]
            psyRatings.clear()

            val healtRatings = trendsCities.accumulate(
                cache["healtNAL"] as Long, cache["healtB"] as Long, cache["healtNB"] as Long,
                cache["healtS"] as Long, cache["healtE"] as Long
            )
            cache["healtRating"] = healtRatings[1]
            cache["healtRatingUser"] = healtRatings[0]
            healtRatings.clear()

            // The recommendation counters have different names but go through the same accumulate
            // call and the same index mapping as the other categories.
            val recomRatings = trendsCities.accumulate(
                cache["recomNever"] as Long, cache["recomNo"] as Long, cache["recomMayBe"] as Long,
                cache["recomYes"] as Long, cache["recomDefinitely"] as Long
            )
            cache["recomRating"] = recomRatings[1]
            cache["recomRatingUser"] = recomRatings[0]
            recomRatings.clear()

            // Built from values held on trendsCities rather than from cache counters. It runs only after
            // all nine category results are stored.
            val totalRatings = trendsCities.resetAndSummarize(
                trendsCities.weighted1, trendsCities.weighted2, trendsCities.weighted3,
                trendsCities.weighted4, trendsCities.weighted5
            )
            // As with the categories, index 1 becomes totalRating and index 0 becomes
            // totalRatingUser.
            cache["totalRating"] = totalRatings[1]
            cache["totalRatingUser"] = totalRatings[0]
            totalRatings.clear()

            // The returned value is not used. If the call throws, the catch below ends the run
            // before the timestamp is set and before the write.
            trendsCities.requireContext()
            // Cache entry stays valid for 12 hours
            cache["timeParent"] = run {
                val instant = Instant.now()
                val zone = ZoneId.of("Europe/Istanbul")
                ZonedDateTime.ofInstant(instant, zone).toInstant().toEpochMilli()
                // Only this last expression becomes timeParent. Converting to a zone and back to
                // an Instant keeps the same moment, so the zone does not change the number, and
                // plusHours(12) adds exactly 43,200,000 ms: a current time of 1,700,000,000,000
                // gives 1,700,043,200,000.
                ZonedDateTime.ofInstant(instant, zone).plusHours(12).toInstant().toEpochMilli()
            }
            // The path is mapLocationCache/{country}/{country}/{city}. update() fails if that
            // document does not exist. The listener runs on both success and failure.
            trendsCities.firestore
                .collection("mapLocationCache")
                .document(countryRef.element)
                .collection(countryRef.element)
                .document(city.countries)
                .update(cache)
                .addOnCompleteListener(
                    CityCacheCompleteListener(
                        cacheRef, trendsCities, countryRef, city, rowBinding
                    )
                )
        } catch (e: Exception) {
        }
    }
}
