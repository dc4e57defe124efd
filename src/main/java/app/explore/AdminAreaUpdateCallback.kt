/*
 * Recomputes the aggregate opinion statistics for one sub-admin area once a query over its shard
 * documents finishes, and recovers when a document update fails because the target does not exist
 * yet. On a successful, non-empty query, onComplete sums every counter across the shards. It turns
 * each group of five counts into a rating pair through ExploreFragment.accumulateCounts and
 * compares the new opinion total with the previously read document. It then writes a summary entry
 * into the MarkerCities document and passes the full map to fragment.updateLocationDocument. An
 * empty result instead zeroes the fragment's stats through saveStats, and onFailure reacts only to
 * a not-found error, creating the document with set.
 */
package app.explore

import app.callbacks.CompleteNoopListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import com.welbetec.lifequality.ui.dataProperty.Shard
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Listener for both the shard query that sums opinion counts for one sub-admin area and the
 * failure of a document update. updateData is kept as Any because each constructor stores a
 * different kind: onComplete casts it to Task<DocumentSnapshot> and onFailure casts it to Ref.ObjectRef.
 * Using a listener built with the wrong constructor for that callback throws ClassCastException.
 */
class AdminAreaUpdateCallback private constructor(val docRef: DocumentReference,
 val updateData: Any,
 val fragment: ExploreFragment,
 val docRefSubAdminArea: DocumentReference,
 val docRefAdminArea: DocumentReference,
 val docAdminPathName: String,
 val docCountryPathName: String,
 val subAdminArea: String,
 val fullAddress: String,
 val latitude: Double,
 val longitude: Double) : OnCompleteListener<QuerySnapshot>, OnFailureListener {

/**
 * Builds the listener used for the shard query's completion; updateData here is the earlier
 * document read, whose DocumentSnapshot result onComplete compares against to work out
 * dataSetDifference and dataExchangeRate.
 */
constructor(
latitude: Double,
longitude: Double,
updateData: Task<*>,
docRef: DocumentReference,
docRefSubAdminArea: DocumentReference,
docRefAdminArea: DocumentReference,
fragment: ExploreFragment,
docAdminPathName: String,
docCountryPathName: String,
subAdminArea: String,
fullAddress: String) : this(docRef, updateData as Any, fragment, docRefSubAdminArea, docRefAdminArea, docAdminPathName, docCountryPathName, subAdminArea, fullAddress, latitude, longitude)

/**
 * Builds the listener used when an update fails; updateData is an ObjectRef whose element is the
 * full data that onFailure writes with set if the document turns out to be missing.
 */
constructor(
docRef: DocumentReference,
updateData: ObjectRef<*>,
fragment: ExploreFragment,
docRefSubAdminArea: DocumentReference,
docRefAdminArea: DocumentReference,
docAdminPathName: String,
docCountryPathName: String,
subAdminArea: String,
fullAddress: String,
latitude: Double,
longitude: Double) : this(docRef, updateData as Any, fragment, docRefSubAdminArea, docRefAdminArea, docAdminPathName, docCountryPathName, subAdminArea, fullAddress, latitude, longitude)

    /**
     * Runs the whole aggregation in one pass: sum shard counters, store them in userMap, derive
     * the ten category ratings and the total, publish a summary to MarkerCities, then hand userMap
     * to updateLocationDocument, so that last call sees every value computed above it.
     */
    override fun onComplete(task: Task<QuerySnapshot>) {
        // Local copies are passed unchanged to GeoPoint for the marker entry and to
        // updateLocationDocument.
        val latitude = this.latitude
        val longitude = this.longitude
        // Only a successful task is handled; a failed query writes nothing.
        if (task.isSuccessful) {
            // task.result is only read after isSuccessful, so a failed query never reaches this
            // dereference.
            val querySnapshot2 = task.result
            // The empty and non-empty cases take different write paths: non-empty writes
            // MarkerCities and the location document, while empty only resets the fragment's stats
            // and writes neither.
            if (!querySnapshot2.isEmpty) {

                // One Long accumulator per Shard field, each starting at zero so a field absent
                // from every shard ends up as 0 in userMap.
                var myEcoNAL: Long = 0
                var myEcoNS: Long = 0
                var myEcoNB: Long = 0
                var myEcoS: Long = 0
                var myEcoVS: Long = 0
                var myLqNAL: Long = 0
                var myLqB: Long = 0
                var myLqNB: Long = 0
                var myLqS: Long = 0
                var myLqE: Long = 0
                var mySecNAL: Long = 0
                var mySecB: Long = 0
                var mySecNB: Long = 0
                var mySecS: Long = 0
                var mySecE: Long = 0
                var myTransNAL: Long = 0
                var myTransB: Long = 0
                var myTransNB: Long = 0
                var myTransS: Long = 0
                var myTransE: Long = 0
                var myAqNAL: Long = 0
                var myAqB: Long = 0
                var myAqNB: Long = 0
                var myAqS: Long = 0
                var myAqE: Long = 0
                var myNoiseNAL: Long = 0
                var myNoiseB: Long = 0
                var myNoiseNB: Long = 0
                var myNoiseS: Long = 0
                var myNoiseE: Long = 0
                var myNatureNAL: Long = 0
                var myNatureB: Long = 0
                var myNatureNB: Long = 0
                var myNatureS: Long = 0
                var myNatureE: Long = 0
                var myPsyNAL: Long = 0
                var myPsyB: Long = 0
                var myPsyNB: Long = 0
                var myPsyS: Long = 0
                var myPsyE: Long = 0
                var myHealtNAL: Long = 0
                var myHealtB: Long = 0
                var myHealtNB: Long = 0
                var myHealtS: Long = 0
                var myHealtE: Long = 0
                // The recommendation answers use their own five names but fill the same five
                // positions that the other categories pass to accumulateCounts.
                var myRecomNever: Long = 0
                var myRecomNo: Long = 0
                var myRecomMayBe: Long = 0
                var myRecomYes: Long = 0
                var myRecomDefinitely: Long = 0
                // locSum is the opinion total across all shards; it becomes totalOpinions in the
                // marker entry and the base of dataSetDifference.
                var locSum: Long = 0
                // A linked map keeps insertion order and put on an existing key keeps its first
                // position, so the written map always has this key order. timeParent, timeRoot and
                // markerUpdateTime are never overwritten below and go out as 0L.
                val userMap = linkedMapOf<String, Any>(
                    Pair("time", 0L),
                    Pair("timeParent", 0L),
                    Pair("timeRoot", 0L),
                    Pair("ecoNAL", 0L),
                    Pair("ecoNS", 0L),
                    Pair("ecoNB", 0L),
                    Pair("ecoS", 0L),
                    Pair("ecoVS", 0L),
                    Pair("lqNAL", 0L),
                    Pair("lqB", 0L),
                    Pair("lqNB", 0L),
                    Pair("lqS", 0L),
                    Pair("lqE", 0L),
                    Pair("secNAL", 0L),
                    Pair("secB", 0L),
                    Pair("secNB", 0L),
                    Pair("secS", 0L),
                    Pair("secE", 0L),
                    Pair("transNAL", 0L),
                    Pair("transB", 0L),
                    Pair("transNB", 0L),
                    Pair("transS", 0L),
                    Pair("transE", 0L),
                    Pair("aqNAL", 0L),
                    Pair("aqB", 0L),
                    Pair("aqNB", 0L),
                    Pair("aqS", 0L),
                    Pair("aqE", 0L),
                    Pair("noiseNAL", 0L),
                    Pair("noiseB", 0L),
                    Pair("noiseNB", 0L),
                    Pair("noiseS", 0L),
                    Pair("noiseE", 0L),
                    Pair("natureNAL", 0L),
                    Pair("natureB", 0L),
                    Pair("natureNB", 0L),
                    Pair("natureS", 0L),
                    Pair("natureE", 0L),
                    Pair("psyNAL", 0L),
                    Pair("psyB", 0L),
                    Pair("psyNB", 0L),
                    Pair("psyS", 0L),
                    Pair("psyE", 0L),
                    Pair("healtNAL", 0L),
                    Pair("healtB", 0L),
                    Pair("healtNB", 0L),
                    Pair("healtS", 0L),
                    Pair("healtE", 0L),
                    Pair("recomNever", 0L),
                    Pair("recomNo", 0L),
                    Pair("recomMayBe", 0L),
                    Pair("recomYes", 0L),
                    Pair("recomDefinitely", 0L),
                    Pair("ecoRating", 0.0f),
                    Pair("lqRating", 0.0f),
                    Pair("secRating", 0.0f),
                    Pair("transRating", 0.0f),
                    Pair("aqRating", 0.0f),
                    Pair("noiseRating", 0.0f),
                    Pair("natureRating", 0.0f),
                    Pair("psyRating", 0.0f),
                    Pair("healtRating", 0.0f),
                    Pair("recomRating", 0.0f),
                    Pair("totalRating", 0.0f),
                    Pair("ecoRatingUser", 0L),
                    Pair("lqRatingUser", 0L),
                    Pair("secRatingUser", 0L),
                    Pair("transRatingUser", 0L),
                    Pair("aqRatingUser", 0L),
                    Pair("noiseRatingUser", 0L),
                    Pair("natureRatingUser", 0L),
                    Pair("psyRatingUser", 0L),
                    Pair("healtRatingUser", 0L),
                    Pair("recomRatingUser", 0L),
                    Pair("totalRatingUser", 0L),
                    Pair("locSum", 0L),
                    Pair("dataSetDifference", 0L),
                    Pair("dataExchangeRate", 0L),
                    Pair("markerUpdateTime", 0L))
                // Calculate user counts
                if (querySnapshot2 != null) {
                    // Each document is one shard of the same counters, so the area's real count
                    // for a field is the sum over shards; for example, shards holding ecoS 3 and 4
                    // give ecoS 7.
                    for (userSnapshot in querySnapshot2) {
                        // Every document is decoded into Shard, so the counters read below are
                        // Shard's typed fields rather than raw document values.
                        val user = userSnapshot.toObject(Shard::class.java)

                        // Accumulate counts for each rating
                        myEcoNAL += user.ecoNAL.toLong()
                        // toLong widens each shard value before adding, so all sums are kept in
                        // 64-bit Longs.
                        myEcoNS += user.ecoNS.toLong()
                        myEcoNB += user.ecoNB.toLong()
                        myEcoS += user.ecoS.toLong()
                        myEcoVS += user.ecoVS.toLong()
                        myLqNAL += user.lqNAL.toLong()
                        myLqB += user.lqB.toLong()
                        myLqNB += user.lqNB.toLong()
                        myLqS += user.lqS.toLong()
                        myLqE += user.lqE.toLong()
                        mySecNAL += user.secNAL.toLong()
                        mySecB += user.secB.toLong()
                        mySecNB += user.secNB.toLong()
                        mySecS += user.secS.toLong()
                        mySecE += user.secE.toLong()
                        myTransNAL += user.transNAL.toLong()
                        myTransB += user.transB.toLong()
                        myTransNB += user.transNB.toLong()
                        myTransS += user.transS.toLong()
                        myTransE += user.transE.toLong()
                        myAqNAL += user.aqNAL.toLong()
                        myAqB += user.aqB.toLong()
                        myAqNB += user.aqNB.toLong()
                        myAqS += user.aqS.toLong()
                        myAqE += user.aqE.toLong()
                        myNoiseNAL += user.noiseNAL.toLong()
                        myNoiseB += user.noiseB.toLong()
                        myNoiseNB += user.noiseNB.toLong()
                        myNoiseS += user.noiseS.toLong()
                        myNoiseE += user.noiseE.toLong()
                        myNatureNAL += user.natureNAL.toLong()
                        myNatureB += user.natureB.toLong()
                        myNatureNB += user.natureNB.toLong()
                        myNatureS += user.natureS.toLong()
                        myNatureE += user.natureE.toLong()
                        myPsyNAL += user.psyNAL.toLong()
                        myPsyB += user.psyB.toLong()
                        myPsyNB += user.psyNB.toLong()
                        myPsyS += user.psyS.toLong()
                        myPsyE += user.psyE.toLong()
                        myHealtNAL += user.healtNAL.toLong()
                        myHealtB += user.healtB.toLong()
                        myHealtNB += user.healtNB.toLong()
                        myHealtS += user.healtS.toLong()
                        myHealtE += user.healtE.toLong()
                        myRecomNever += user.recomNever.toLong()
                        myRecomNo += user.recomNo.toLong()
                        myRecomMayBe += user.recomMayBe.toLong()
                        myRecomYes += user.recomYes.toLong()
                        myRecomDefinitely += user.recomDefinitely.toLong()
                        // This runs once per shard like the lines above; with no shards at all the
                        // non-empty branch is never entered.
                        locSum += user.locSum.toLong()
                    }
                }

                // Store the accumulated counts in userMap
                userMap.put("ecoNAL", myEcoNAL)
                // Each put replaces a 0L default that already sits at the same key, so the key
                // order fixed by linkedMapOf does not change.
                userMap.put("ecoNS", myEcoNS)
                userMap.put("ecoNB", myEcoNB)
                userMap.put("ecoS", myEcoS)
                userMap.put("ecoVS", myEcoVS)
                userMap.put("lqNAL", myLqNAL)
                userMap.put("lqB", myLqB)
                userMap.put("lqNB", myLqNB)
                userMap.put("lqS", myLqS)
                userMap.put("lqE", myLqE)
                userMap.put("secNAL", mySecNAL)
                userMap.put("secB", mySecB)
                userMap.put("secNB", mySecNB)
                userMap.put("secS", mySecS)
                userMap.put("secE", mySecE)
                userMap.put("transNAL", myTransNAL)
                userMap.put("transB", myTransB)
                userMap.put("transNB", myTransNB)
                userMap.put("transS", myTransS)
                userMap.put("transE", myTransE)
                userMap.put("aqNAL", myAqNAL)
                userMap.put("aqB", myAqB)
                userMap.put("aqNB", myAqNB)
                userMap.put("aqS", myAqS)
                userMap.put("aqE", myAqE)
                userMap.put("noiseNAL", myNoiseNAL)
                userMap.put("noiseB", myNoiseB)
                userMap.put("noiseNB", myNoiseNB)
                userMap.put("noiseS", myNoiseS)
                userMap.put("noiseE", myNoiseE)
                userMap.put("natureNAL", myNatureNAL)
                userMap.put("natureB", myNatureB)
                userMap.put("natureNB", myNatureNB)
                userMap.put("natureS", myNatureS)
                userMap.put("natureE", myNatureE)
                userMap.put("psyNAL", myPsyNAL)
                userMap.put("psyB", myPsyB)
                userMap.put("psyNB", myPsyNB)
                userMap.put("psyS", myPsyS)
                userMap.put("psyE", myPsyE)
                userMap.put("healtNAL", myHealtNAL)
                userMap.put("healtB", myHealtB)
                userMap.put("healtNB", myHealtNB)
                userMap.put("healtS", myHealtS)
                userMap.put("healtE", myHealtE)
                userMap.put("recomNever", myRecomNever)
                userMap.put("recomNo", myRecomNo)
                userMap.put("recomMayBe", myRecomMayBe)
                userMap.put("recomYes", myRecomYes)
                userMap.put("recomDefinitely", myRecomDefinitely)
                // plusHours moves along the instant timeline, so the epoch value stored is the
                // current time plus 21,600,000 ms whatever zone is named.
                userMap.put("time", ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).plusHours(6).toInstant().toEpochMilli())

                // Stored before dataSetDifference is computed, which subtracts from the same
                // total.
                userMap.put("locSum", locSum)
                // Difference between the new total and the locSum in the previously read document;
                // for example, 120 now against 100 before gives 20, and a missing stored locSum
                // counts as 0, giving the full 120. Reading .result here relies on that earlier
                // task having completed successfully.
                userMap.put("dataSetDifference", locSum - ((updateData as Task<DocumentSnapshot>).result.getLong("locSum") ?: 0L).toLong())
                // Copies the previous document's dataSetDifference, or 0 if absent, so
                // dataExchangeRate always lags one update behind dataSetDifference.
                userMap.put("dataExchangeRate", (updateData as Task<DocumentSnapshot>).result.getLong("dataSetDifference") ?: 0L)

                // Calculate and update ratings based on accumulated counts
                val ecoRatings = fragment.accumulateCounts(
                    userMap.get("ecoNAL") as Long,
                    userMap.get("ecoNS") as Long,
                    userMap.get("ecoNB") as Long,
                    userMap.get("ecoS") as Long,
                    userMap.get("ecoVS") as Long
                )

                // accumulateCounts returns a two-slot result: index 1 is stored as the category
                // rating and index 0 as the RatingUser value, and every category below follows the
                // same layout.
                userMap.put("ecoRating", ecoRatings[1])
                userMap.put("ecoRatingUser", ecoRatings[0])
                // Both values are already held in userMap, so clearing the returned list does not
                // change what gets written.
                ecoRatings.clear()

                // Arguments are positional, so the five counts must be passed in the same
                // low-to-high order used for eco; swapping two would shift the derived rating.
                val lqRatings = fragment.accumulateCounts(
                    userMap.get("lqNAL") as Long,
                    userMap.get("lqB") as Long,
                    userMap.get("lqNB") as Long,
                    userMap.get("lqS") as Long,
                    userMap.get("lqE") as Long
                )

                // Replaces the 0.0f default; the stored type is whatever accumulateCounts returns
                // at index 1.
                userMap.put("lqRating", lqRatings[1])
                userMap.put("lqRatingUser", lqRatings[0])
                lqRatings.clear()

                // Security uses the same NAL, B, NB, S, E order as the other five-level
                // categories.
                val secRatings = fragment.accumulateCounts(
                    userMap.get("secNAL") as Long,
                    userMap.get("secB") as Long,
                    userMap.get("secNB") as Long,
                    userMap.get("secS") as Long,
                    userMap.get("secE") as Long
                )

                userMap.put("secRating", secRatings[1])
                userMap.put("secRatingUser", secRatings[0])
                secRatings.clear()

                // Reads the sums back from userMap rather than the local counters; both hold the
                // same values at this point.
                val transRatings = fragment.accumulateCounts(
                    userMap.get("transNAL") as Long,
                    userMap.get("transB") as Long,
                    userMap.get("transNB") as Long,
                    userMap.get("transS") as Long,
                    userMap.get("transE") as Long
                )

                userMap.put("transRating", transRatings[1])
                userMap.put("transRatingUser", transRatings[0])
                transRatings.clear()

                // Same index layout as every other category: slot 1 is the rating, slot 0 the user
                // value.
                val aqRatings = fragment.accumulateCounts(
                    userMap.get("aqNAL") as Long,
                    userMap.get("aqB") as Long,
                    userMap.get("aqNB") as Long,
                    userMap.get("aqS") as Long,
                    userMap.get("aqE") as Long
                )

                userMap.put("aqRating", aqRatings[1])
                userMap.put("aqRatingUser", aqRatings[0])
                aqRatings.clear()

                // Noise counts follow the same argument order as transport and air quality.
                val noiseRatings = fragment.accumulateCounts(
                    userMap.get("noiseNAL") as Long,
                    userMap.get("noiseB") as Long,
                    userMap.get("noiseNB") as Long,
                    userMap.get("noiseS") as Long,
                    userMap.get("noiseE") as Long
                )

                userMap.put("noiseRating", noiseRatings[1])
                userMap.put("noiseRatingUser", noiseRatings[0])
                noiseRatings.clear()

                // Nature is computed independently of the other categories; no rating here depends
                // on another.
                val natureRatings = fragment.accumulateCounts(
                    userMap.get("natureNAL") as Long,
                    userMap.get("natureB") as Long,
                    userMap.get("natureNB") as Long,
                    userMap.get("natureS") as Long,
                    userMap.get("natureE") as Long
                )

                userMap.put("natureRating", natureRatings[1])
                userMap.put("natureRatingUser", natureRatings[0])
                natureRatings.clear()

                // Each category call only reads the five counts it is given and stores its pair
                // under its own keys.
                val psyRatings = fragment.accumulateCounts(
                    userMap.get("psyNAL") as Long,
                    userMap.get("psyB") as Long,
                    userMap.get("psyNB") as Long,
                    userMap.get("psyS") as Long,
                    userMap.get("psyE") as Long
                )

                userMap.put("psyRating", psyRatings[1])
                userMap.put("psyRatingUser", psyRatings[0])
                psyRatings.clear()

                // The key prefix healt is used consistently for counts, rating and user value, so
                // it must match Shard's field names and userMap's keys.
                val healtRatings = fragment.accumulateCounts(
                    userMap.get("healtNAL") as Long,
                    userMap.get("healtB") as Long,
                    userMap.get("healtNB") as Long,
                    userMap.get("healtS") as Long,
                    userMap.get("healtE") as Long
                )

                userMap.put("healtRating", healtRatings[1])
                userMap.put("healtRatingUser", healtRatings[0])
                healtRatings.clear()

                // Never, No, MayBe, Yes and Definitely are passed in that order into the five
                // slots the other categories fill.
                val recomRatings = fragment.accumulateCounts(
                    userMap.get("recomNever") as Long,
                    userMap.get("recomNo") as Long,
                    userMap.get("recomMayBe") as Long,
                    userMap.get("recomYes") as Long,
                    userMap.get("recomDefinitely") as Long
                )

                userMap.put("recomRating", recomRatings[1])
                userMap.put("recomRatingUser", recomRatings[0])
                // After this clear the ten category pairs exist only in userMap.
                recomRatings.clear()
                // Calculate the total rating from the fragment's totals
                val totalRatings = fragment.calculateAndReset(
                    fragment.weightedLevel1,
                    fragment.weightedLevel2,
                    fragment.weightedLevel3,
                    fragment.weightedLevel4,
                    fragment.weightedLevel5
                )

                // The total is built from the fragment's weightedLevel1 to weightedLevel5 fields, not
                // from userMap, so it reflects what the fragment has gathered, not just this
                // query. Index 1 goes to totalRating and index 0 to totalRatingUser, the same
                // layout as accumulateCounts.
                userMap.put("totalRating", totalRatings[1])
                // totalRating must hold a Double here, because the marker entry below reads it
                // back with an as Double cast.
                userMap.put("totalRatingUser", totalRatings[0])

                // The fragment gets the fresh opinion total before any of the writes below are
                // started.
                fragment.updateLocationCount(locSum)
                // The holder is shared with MarkerCitiesListener, so the failure handler receives
                // the same entry that was sent with update.
                val mDataHolder = ObjectRef<Any?>()
                // The entry key joins the admin path and sub-area; for example, docAdminPathName
                // A,B and subAdminArea C give the key A,B,C and city B,C. substringAfter returns
                // the whole path when it has no comma, so A with C gives city A,C.
                mDataHolder.element = hashMapOf(
                    Pair(
                        "$docAdminPathName,$subAdminArea",
                        hashMapOf(
                        Pair("city", docAdminPathName.substringAfter(",") + "," + subAdminArea),
                        Pair("cityID", "$docAdminPathName,$subAdminArea"),
                        Pair("totalRating", userMap.get("totalRating") as Double),
                        Pair("totalOpinions", userMap.get("locSum") as Long),
                        Pair("dataExchangeRate", userMap.get("dataExchangeRate") as Long),
                        Pair("dataSetDifference", userMap.get("dataSetDifference") as Long),
                        Pair("latLng", GeoPoint(latitude, longitude)))))
                // update() changes only the area's key inside MarkerCities and keeps other cities'
                // entries, but it fails if MarkerCities does not exist; that failure goes to
                // MarkerCitiesListener.
                fragment.firestore.collection("mapLocationData").document("MarkerCities")
                        .update(mDataHolder.element as Map<String, Any>)
                        .addOnCompleteListener(CompleteNoopListener(15) as OnCompleteListener<Void>)
                        .addOnFailureListener(MarkerCitiesListener(fragment, mDataHolder, 0))
                // totalRatings is cleared only after both its values have been copied into userMap
                // and the marker entry.
                totalRatings.clear()
                // Receives the complete userMap, including the zero-valued timestamps never
                // overwritten above, together with the references and names this listener was
                // built with.
                fragment.updateLocationDocument(
                    docRef,
                    docRefSubAdminArea,
                    docRefAdminArea,
                    docAdminPathName,
                    docCountryPathName,
                    userMap,
                    subAdminArea,
                    fullAddress,
                    latitude,
                    longitude
                )
            } else {
                // If querySnapshot is empty, reset all counts and ratings to 0
                fragment.updateLocationCount(0L)
                // Fifty count zeros, then ten rating zeros as Doubles, then ten user-rating zeros,
                // followed by the area name, address and document reference; nothing is written to
                // Firestore on this path.
                fragment.saveStats(
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    subAdminArea, fullAddress, docRef)
            }
        }
    }

    /**
     * Only a not-found error is handled; every other failure is ignored.
     */
    override fun onFailure(task: Exception) {
        // Kept as locals and forwarded unchanged to LocationDataCompleteListener.
        val latitude = this.latitude
        val longitude = this.longitude
        // The document does not exist yet, so create it instead of updating it
        if (task.message!!.contains("NOT_FOUND: No document to update:")) {
            // set creates the document, or replaces it wholly, with the held element instead of
            // merging fields; the follow-up work continues in LocationDataCompleteListener with
            // the argument 2. task.message!! throws NullPointerException if the exception carries
            // no message.
            docRef.set((updateData as ObjectRef<*>).element)
                .addOnCompleteListener(
                    LocationDataCompleteListener(
                        fragment,
                        docRefSubAdminArea,
                        docRef,
                        docRefAdminArea,
                        docAdminPathName,
                        docCountryPathName,
                        subAdminArea,
                        fullAddress,
                        latitude,
                        longitude,
                        2
                    )
                )
        }
    }
}

// ExploreFragment hands both constructors nullable references and names; on the chains that build this listener they are set.
fun AdminAreaUpdateCallback(latitude: Double, longitude: Double, updateData: Task<*>, docRef: DocumentReference,
    docRefSubAdminArea: DocumentReference?, docRefAdminArea: DocumentReference?, fragment: ExploreFragment, docAdminPathName: String?,
    docCountryPathName: String?, subAdminArea: String?, fullAddress: String?) = AdminAreaUpdateCallback(latitude, longitude, updateData,
    docRef, docRefSubAdminArea!!, docRefAdminArea!!, fragment, docAdminPathName!!, docCountryPathName!!, subAdminArea!!, fullAddress!!)

/**
 * Mirrors the ObjectRef constructor's parameter order; each !! throws NullPointerException as soon
 * as any nullable argument is null, before the listener is built.
 */
fun AdminAreaUpdateCallback(docRef: DocumentReference, updateData: ObjectRef<*>, fragment: ExploreFragment, docRefSubAdminArea: DocumentReference?,
    docRefAdminArea: DocumentReference?, docAdminPathName: String?, docCountryPathName: String?, subAdminArea: String?, fullAddress: String?,
    latitude: Double, longitude: Double) = AdminAreaUpdateCallback(docRef, updateData, fragment, docRefSubAdminArea!!, docRefAdminArea!!,
    docAdminPathName!!, docCountryPathName!!, subAdminArea!!, fullAddress!!, latitude, longitude)
