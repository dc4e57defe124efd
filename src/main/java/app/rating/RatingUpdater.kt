/*
 * Turns a Firestore query result into an update for one cached location document. The callback
 * sums a fixed set of Long counters from every returned document into a map supplied by the
 * caller. It then works out the change in locSum against a cached document that was already
 * fetched, and asks the Trends fragment for a pair of rating values for each category and for the
 * total. After stamping an expiry time, it writes the map to mapLocationCache. When that write
 * completes, control goes to Trends.onLocationCacheUpdated with the same map, document id and row
 * binding. Every constructor argument arrives untyped and is cast where it is used, so each must
 * hold exactly the type its cast expects.
 */
package app.rating

import app.binding.screens.TrendsRowBinding
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.welbetec.lifequality.ui.Trends.Trends
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

/**
 * Shared callback body: adds the queried location ratings up and writes them to the
 * location cache.
 */
class RatingUpdater(
    @JvmField val locationPoints: Serializable,
    @JvmField val cacheTask: Any?,
    @JvmField val trendsFragment: Any?,
    @JvmField val countryPath: Any?,
    @JvmField val countryRow: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    /**
     * Runs with the query result as its argument. The map must already hold every counter key as a
     * Long, and every document must carry the same keys as Long values. Otherwise the casts throw
     * before anything is written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        // Whatever value kind holds, the else branch runs, so every instance does the same work.
        when (kind) {
            else -> {
                // The cast does not copy the map, so the caller that passed locationPoints sees
                // the summed totals and every derived field written below.
                val updateDatas = locationPoints as MutableMap<String, Any?>
                // Add every matching document's counts to the collected totals
                for (docSnapshot in argument as QuerySnapshot) {
                    // Each line adds one document's field to the running total. For example, if
                    // the map starts with ecoNAL at 3 and two documents hold 2 and 5, ecoNAL ends
                    // at 10. An empty query leaves every counter at its starting value.
                    updateDatas["ecoNAL"] = updateDatas["ecoNAL"] as Long + docSnapshot.get("ecoNAL") as Long
                    updateDatas["ecoNS"] = updateDatas["ecoNS"] as Long + docSnapshot.get("ecoNS") as Long
                    updateDatas["ecoNB"] = updateDatas["ecoNB"] as Long + docSnapshot.get("ecoNB") as Long
                    updateDatas["ecoS"] = updateDatas["ecoS"] as Long + docSnapshot.get("ecoS") as Long
                    updateDatas["ecoVS"] = updateDatas["ecoVS"] as Long + docSnapshot.get("ecoVS") as Long

                    // The lq, sec, trans, aq, noise, nature, psy and healt groups use the suffixes
                    // NAL, B, NB, S and E. The eco group above uses NS and VS in two of those
                    // places, and the later accumulate calls must name the same keys.
                    updateDatas["lqNAL"] = updateDatas["lqNAL"] as Long + docSnapshot.get("lqNAL") as Long
                    updateDatas["lqB"] = updateDatas["lqB"] as Long + docSnapshot.get("lqB") as Long
                    updateDatas["lqNB"] = updateDatas["lqNB"] as Long + docSnapshot.get("lqNB") as Long
                    updateDatas["lqS"] = updateDatas["lqS"] as Long + docSnapshot.get("lqS") as Long
                    updateDatas["lqE"] = updateDatas["lqE"] as Long + docSnapshot.get("lqE") as Long

                    updateDatas["secNAL"] = updateDatas["secNAL"] as Long + docSnapshot.get("secNAL") as Long
                    updateDatas["secB"] = updateDatas["secB"] as Long + docSnapshot.get("secB") as Long
                    updateDatas["secNB"] = updateDatas["secNB"] as Long + docSnapshot.get("secNB") as Long
                    updateDatas["secS"] = updateDatas["secS"] as Long + docSnapshot.get("secS") as Long
                    updateDatas["secE"] = updateDatas["secE"] as Long + docSnapshot.get("secE") as Long

                    updateDatas["transNAL"] = updateDatas["transNAL"] as Long + docSnapshot.get("transNAL") as Long
                    updateDatas["transB"] = updateDatas["transB"] as Long + docSnapshot.get("transB") as Long
                    updateDatas["transNB"] = updateDatas["transNB"] as Long + docSnapshot.get("transNB") as Long
                    updateDatas["transS"] = updateDatas["transS"] as Long + docSnapshot.get("transS") as Long
                    updateDatas["transE"] = updateDatas["transE"] as Long + docSnapshot.get("transE") as Long

                    updateDatas["aqNAL"] = updateDatas["aqNAL"] as Long + docSnapshot.get("aqNAL") as Long
                    updateDatas["aqB"] = updateDatas["aqB"] as Long + docSnapshot.get("aqB") as Long
                    updateDatas["aqNB"] = updateDatas["aqNB"] as Long + docSnapshot.get("aqNB") as Long
                    updateDatas["aqS"] = updateDatas["aqS"] as Long + docSnapshot.get("aqS") as Long
                    updateDatas["aqE"] = updateDatas["aqE"] as Long + docSnapshot.get("aqE") as Long

                    updateDatas["noiseNAL"] = updateDatas["noiseNAL"] as Long + docSnapshot.get("noiseNAL") as Long
                    updateDatas["noiseB"] = updateDatas["noiseB"] as Long + docSnapshot.get("noiseB") as Long
                    updateDatas["noiseNB"] = updateDatas["noiseNB"] as Long + docSnapshot.get("noiseNB") as Long
                    updateDatas["noiseS"] = updateDatas["noiseS"] as Long + docSnapshot.get("noiseS") as Long
                    updateDatas["noiseE"] = updateDatas["noiseE"] as Long + docSnapshot.get("noiseE") as Long

                    updateDatas["natureNAL"] = updateDatas["natureNAL"] as Long + docSnapshot.get("natureNAL") as Long
                    updateDatas["natureB"] = updateDatas["natureB"] as Long + docSnapshot.get("natureB") as Long
                    updateDatas["natureNB"] = updateDatas["natureNB"] as Long + docSnapshot.get("natureNB") as Long
                    updateDatas["natureS"] = updateDatas["natureS"] as Long + docSnapshot.get("natureS") as Long
                    updateDatas["natureE"] = updateDatas["natureE"] as Long + docSnapshot.get("natureE") as Long

                    updateDatas["psyNAL"] = updateDatas["psyNAL"] as Long + docSnapshot.get("psyNAL") as Long
                    updateDatas["psyB"] = updateDatas["psyB"] as Long + docSnapshot.get("psyB") as Long
                    updateDatas["psyNB"] = updateDatas["psyNB"] as Long + docSnapshot.get("psyNB") as Long
                    updateDatas["psyS"] = updateDatas["psyS"] as Long + docSnapshot.get("psyS") as Long
                    updateDatas["psyE"] = updateDatas["psyE"] as Long + docSnapshot.get("psyE") as Long

                    updateDatas["healtNAL"] = updateDatas["healtNAL"] as Long + docSnapshot.get("healtNAL") as Long
                    updateDatas["healtB"] = updateDatas["healtB"] as Long + docSnapshot.get("healtB") as Long
                    updateDatas["healtNB"] = updateDatas["healtNB"] as Long + docSnapshot.get("healtNB") as Long
                    updateDatas["healtS"] = updateDatas["healtS"] as Long + docSnapshot.get("healtS") as Long
                    updateDatas["healtE"] = updateDatas["healtE"] as Long + docSnapshot.get("healtE") as Long

                    // The five recom keys are summed here in the same order in which they are
                    // later passed to accumulate.
                    updateDatas["recomNever"] = updateDatas["recomNever"] as Long + docSnapshot.get("recomNever") as Long
                    updateDatas["recomNo"] = updateDatas["recomNo"] as Long + docSnapshot.get("recomNo") as Long
                    updateDatas["recomMayBe"] = updateDatas["recomMayBe"] as Long + docSnapshot.get("recomMayBe") as Long
                    updateDatas["recomYes"] = updateDatas["recomYes"] as Long + docSnapshot.get("recomYes") as Long
                    updateDatas["recomDefinitely"] =
                        updateDatas["recomDefinitely"] as Long + docSnapshot.get("recomDefinitely") as Long

                    // The summed locSum is the value compared with the cached document's locSum
                    // just below.
                    updateDatas["locSum"] = updateDatas["locSum"] as Long + docSnapshot.get("locSum") as Long
                    updateDatas.putAll(updateDatas)
                }

                // cacheTask must be the Task for the cached document, already completed.
                val task = cacheTask as Task<DocumentSnapshot>
                // task.result throws if the task has not completed or has failed. A cached
                // document without a locSum field counts as 0.
                val previousLocSum = task.result.getLong("locSum") ?: 0L
                // Worked example: a summed locSum of 120 against a cached 100 gives a
                // dataSetDifference of 20, and a drop in locSum gives a negative value.
                updateDatas["dataSetDifference"] = updateDatas["locSum"] as Long - previousLocSum
                // dataExchangeRate keeps the cached document's previous dataSetDifference, read
                // from the earlier snapshot, so after the update the document holds both the new
                // difference and the prior one.
                updateDatas["dataExchangeRate"] = task.result.getLong("dataSetDifference") ?: 0L

                // Rating Activities and Trends
                val trends = trendsFragment as Trends
                // accumulate returns a list. Index 1 goes to the ...Rating field and index 0 to
                // the ...RatingUser field. The list is cleared only after both values have been
                // stored in the map.
                val ecoRating = trends.accumulate(
                    updateDatas["ecoNAL"] as Long, updateDatas["ecoNS"] as Long, updateDatas["ecoNB"] as Long,
                    updateDatas["ecoS"] as Long, updateDatas["ecoVS"] as Long)
                updateDatas["ecoRating"] = ecoRating[1]
                updateDatas["ecoRatingUser"] = ecoRating[0]
                ecoRating.clear()

                // The lq and later categories repeat the eco pattern with their own five counters,
                // passed in the order NAL, B, NB, S, E.
                val lqRating = trends.accumulate(
                    updateDatas["lqNAL"] as Long, updateDatas["lqB"] as Long, updateDatas["lqNB"] as Long,
                    updateDatas["lqS"] as Long, updateDatas["lqE"] as Long)
                updateDatas["lqRating"] = lqRating[1]
                updateDatas["lqRatingUser"] = lqRating[0]
                lqRating.clear()

                val secRating = trends.accumulate(
                    updateDatas["secNAL"] as Long, updateDatas["secB"] as Long, updateDatas["secNB"] as Long,
                    updateDatas["secS"] as Long, updateDatas["secE"] as Long)
                updateDatas["secRating"] = secRating[1]
                updateDatas["secRatingUser"] = secRating[0]
                secRating.clear()

                val transRating = trends.accumulate(
                    updateDatas["transNAL"] as Long, updateDatas["transB"] as Long, updateDatas["transNB"] as Long,
                    updateDatas["transS"] as Long, updateDatas["transE"] as Long)
                updateDatas["transRating"] = transRating[1]
                updateDatas["transRatingUser"] = transRating[0]
                transRating.clear()

                val aqRating = trends.accumulate(
                    updateDatas["aqNAL"] as Long, updateDatas["aqB"] as Long, updateDatas["aqNB"] as Long,
                    updateDatas["aqS"] as Long, updateDatas["aqE"] as Long)
                updateDatas["aqRating"] = aqRating[1]
                updateDatas["aqRatingUser"] = aqRating[0]
                aqRating.clear()

                val noiseRating = trends.accumulate(
                    updateDatas["noiseNAL"] as Long, updateDatas["noiseB"] as Long, updateDatas["noiseNB"] as Long,
                    updateDatas["noiseS"] as Long, updateDatas["noiseE"] as Long)
                updateDatas["noiseRating"] = noiseRating[1]
                updateDatas["noiseRatingUser"] = noiseRating[0]
                noiseRating.clear()

                val natureRating = trends.accumulate(
                    updateDatas["natureNAL"] as Long, updateDatas["natureB"] as Long, updateDatas["natureNB"] as Long,
                    updateDatas["natureS"] as Long, updateDatas["natureE"] as Long)
                updateDatas["natureRating"] = natureRating[1]
                updateDatas["natureRatingUser"] = natureRating[0]
                natureRating.clear()

                val psyRating = trends.accumulate(
                    updateDatas["psyNAL"] as Long, updateDatas["psyB"] as Long, updateDatas["psyNB"] as Long,
                    updateDatas["psyS"] as Long, updateDatas["psyE"] as Long)
                updateDatas["psyRating"] = psyRating[1]
                updateDatas["psyRatingUser"] = psyRating[0]
                psyRating.clear()

                val healtRating = trends.accumulate(
                    updateDatas["healtNAL"] as Long, updateDatas["healtB"] as Long, updateDatas["healtNB"] as Long,
                    updateDatas["healtS"] as Long, updateDatas["healtE"] as Long)
                updateDatas["healtRating"] = healtRating[1]
                updateDatas["healtRatingUser"] = healtRating[0]
                healtRating.clear()

                // The recom counters go in from Never to Definitely, and the result is split into
                // recomRating and recomRatingUser like the other categories.
                val recomRating = trends.accumulate(
                    updateDatas["recomNever"] as Long, updateDatas["recomNo"] as Long,
                    updateDatas["recomMayBe"] as Long, updateDatas["recomYes"] as Long,
                    updateDatas["recomDefinitely"] as Long)
                updateDatas["recomRating"] = recomRating[1]
                updateDatas["recomRatingUser"] = recomRating[0]
                recomRating.clear()

                // The total takes no counters from this map. It reads the fragment's weighted1 to
                // weighted5 fields as they stand after the ten accumulate calls above, and its
                // result is split by the same index rule.
                val totalRating = trends.takeTotals(
                    trends.weighted1, trends.weighted2, trends.weighted3, trends.weighted4, trends.weighted5)
                updateDatas["totalRating"] = totalRating[1]
                updateDatas["totalRatingUser"] = totalRating[0]
                totalRating.clear()

                // requireContext throws if the fragment is no longer attached, which stops the
                // update here before the Firestore write.
                trends.requireContext()
                ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
                // The cached values stay valid for one day
                updateDatas["timeRoot"] = ZonedDateTime.ofInstant(
                    Instant.now(),
                    ZoneId.of("Europe/Istanbul")).plusHours(24L)
                    .toInstant().toEpochMilli()

                // The cache document is addressed by the string that countryPath holds. A
                // Firestore update changes only the fields in the map and fails if that document
                // does not exist.
                val reference: CollectionReference = trends.firestore.collection("mapLocationCache")
                // element is read when this line runs, so the write goes to whatever id the
                // caller's Ref holds at this moment, not at construction time.
                val documentId = countryPath as Ref.ObjectRef<String>
                val updateTask = reference.document(documentId.element).update(updateDatas)
                // The binding is cast before the write starts, so a wrong type throws here rather
                // than inside the listener.
                val binding = countryRow as TrendsRowBinding
                // The completion listener runs on both success and failure. onLocationCacheUpdated
                // is called either way and receives the same map, including timeRoot, the ratings
                // and the differences.
                updateTask.addOnCompleteListener {
                    trends.onLocationCacheUpdated(updateDatas, trends, documentId, binding)
                }
            }
        }
    }
}
