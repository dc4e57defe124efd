/*
 * Routes the result of a Firestore task to the next loading step of ExploreFragment, chosen by an
 * integer mode. Mode 1 moves on to the admin area document. Mode 0 inspects a fetched location
 * snapshot and either reloads shards or reads the stored data. Any other mode fetches the admin
 * area document and also starts a read of the city document with a zero-filled default map. Every
 * branch acts only on success, and a failed task leads to nothing; all references, names and
 * coordinates are fixed at construction and passed unchanged to the fragment methods.
 */
package app.explore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import kotlin.jvm.internal.Ref
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * One instance serves one task. The type parameter is open, so the listener can be attached to
 * tasks of any result type, but mode 0 casts the result to DocumentSnapshot.
 */
class LocationDataCompleteListener<T>(
    private val fragment: ExploreFragment,
    private val ref: DocumentReference,
    private val subAdminRef: DocumentReference,
    private val adminRef: DocumentReference,
    private val adminPathName: String,
    private val countryPathName: String,
    private val subAdminArea: String,
    private val fullAddress: String,
    private val latitude: Double,
    private val longitude: Double,
    private val mode: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (mode) {
            // With mode 1, success leads straight to fetchAdminAreaDocument with the stored
            // arguments.
            1 -> {
                if (task.isComplete && task.isSuccessful) {
                    fragment.fetchAdminAreaDocument(
                        ref,
                        subAdminRef,
                        adminRef,
                        adminPathName,
                        countryPathName,
                        subAdminArea,
                        fullAddress,
                        latitude,
                        longitude
                    )
                }
            }
            0 -> {
                if (task.isComplete && task.isSuccessful) {
                    // A ClassCastException from the casts below, raised by a result that is not a
                    // DocumentSnapshot or a "time" value that is not a Long, is caught here and
                    // only printed, so no loading step follows.
                    try {
                        // Reload when there is no stored data or its "time" is not in the future
                        if ((task.result as DocumentSnapshot).data?.isEmpty() == false) {
                            // A missing "time" becomes -1, which is below any current epoch time
                            // and so always forces loadShards.
                            val timeMillis =
                                if ((task.result as DocumentSnapshot).data?.get(
                                        "time"
                                    ) != null
                                ) (task.result as DocumentSnapshot).data!!["time"] as Long else -1L
                            // The result is discarded. requireContext throws IllegalStateException
                            // when the fragment is detached, and the catch below then ends this
                            // branch before any loading.
                            fragment.requireContext()
                            // Converting through the zone yields the same instant, so the epoch
                            // milliseconds equal the current system time whatever the zone.
                            val now = ZonedDateTime.ofInstant(Instant.now(),
                                ZoneId.of("Europe/Istanbul")).toInstant()
                            val currentTimeMillisIST =  now.toEpochMilli()
                            // Example: a stored time 1000 ms before now loads shards, while a
                            // stored time equal to now or 60000 ms ahead reads the stored data
                            // instead.
                            if (timeMillis < currentTimeMillisIST) {
                                fragment.loadShards(
                                    ref,
                                    subAdminRef,
                                    adminRef,
                                    adminPathName,
                                    countryPathName,
                                    task,
                                    subAdminArea,
                                    fullAddress,
                                    latitude,
                                    longitude
                                )
                            } else { fragment.readLocationData(task as Task<DocumentSnapshot>, ref, subAdminArea, fullAddress) }
                        } else {
                            fragment.loadShards(
                                ref,
                                subAdminRef,
                                adminRef,
                                adminPathName,
                                countryPathName,
                                task,
                                subAdminArea,
                                fullAddress,
                                latitude,
                                longitude
                            )
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
            else -> {
                // Unlike modes 0 and 1, this checks isSuccessful alone; a successful task is
                // always complete, so the test is equivalent.
                if (task.isSuccessful) {
                    // The city document read below is started right after this call returns.
                    fragment.fetchAdminAreaDocument(
                        ref,
                        subAdminRef,
                        adminRef,
                        adminPathName,
                        countryPathName,
                        subAdminArea,
                        fullAddress,
                        latitude,
                        longitude
                    )
                    // The default map is wrapped in a Ref.ObjectRef, so CityCacheCompleteListener
                    // receives a holder whose element it can read or replace, rather than the map
                    // itself.
                    val holder = Ref.ObjectRef<Any>()
                    // Every entry starts at zero. The eleven keys ending in "Rating" are Float
                    // 0.0F and all others are Long 0L. Keys are grouped by category with five
                    // counters each, followed by per-category ratings, rating user counts and
                    // bookkeeping values.
                    holder.element = hashMapOf(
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

                        Pair("ecoRating", 0.0F),
                        Pair("lqRating", 0.0F),
                        Pair("secRating", 0.0F),
                        Pair("transRating", 0.0F),
                        Pair("aqRating", 0.0F),
                        Pair("noiseRating", 0.0F),
                        Pair("natureRating", 0.0F),
                        Pair("psyRating", 0.0F),
                        Pair("healtRating", 0.0F),
                        Pair("recomRating", 0.0F),
                        Pair("totalRating", 0.0F),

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

                        Pair("markerUpdateTime", 0L),
                    )
                    // The city document is addressed as collection countryPathName, document
                    // adminPathName, under adminRef. The listener gets the same three values plus
                    // the holder and the fragment.
                    adminRef.collection(countryPathName).document(adminPathName).get()
                        .addOnCompleteListener(CityCacheCompleteListener(adminRef, countryPathName, adminPathName, holder, fragment))
                }
            }
        }
    }
}

// ExploreFragment holds the references and names as nullable values; they are all set whenever it builds this listener.
fun <T> LocationDataCompleteListener(fragment: ExploreFragment, ref: DocumentReference?, subAdminRef: DocumentReference, adminRef: DocumentReference?,
    adminPathName: String?, countryPathName: String?, subAdminArea: String?, fullAddress: String?, latitude: Double, longitude: Double,
    mode: Int) = LocationDataCompleteListener<T>(fragment, ref!!, subAdminRef, adminRef!!, adminPathName!!, countryPathName!!, subAdminArea!!,
    fullAddress!!, latitude, longitude, mode)
