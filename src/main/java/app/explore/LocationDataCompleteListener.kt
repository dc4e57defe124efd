package app.explore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import fields.FieldEntry
import fieldmaps.FieldEntryMaps
import kotlin.jvm.internal.Ref
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Handles one Firestore result by mode. Mode 1 continues to the admin area document. Mode 0
 * chooses between reloading shards and showing the stored snapshot. Any other value also fetches
 * the admin area, then reads the country/admin document with a zero-filled template.
 */
class LocationDataCompleteListener<T>(
    private val f: ExploreFragment,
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
        // A failed task is dropped in every mode, with no message to the user.
        when (mode) {
            1 -> {
                // onComplete only runs once the task has finished, so isSuccessful is the check
                // that decides.
                if (task.isComplete && task.isSuccessful) {
                    f.fetchAdminAreaDocument(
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
                    // Any exception here is printed and ends the handling with nothing loaded.
                    // That includes a failed "time" cast or a detached fragment.
                    try {
                        // Reload when there is no stored data or its "time" is not in the future
                        if ((task.result as DocumentSnapshot).data?.isEmpty() == false) {
                            // A missing "time" becomes -1, which is below any current millis, so
                            // the data is reloaded. A stored value that is not a Long throws on
                            // the cast.
                            val timeMillis =
                                if ((task.result as DocumentSnapshot).data?.get(
                                        "time"
                                    ) != null
                                ) (task.result as DocumentSnapshot).data!!["time"] as Long else -1L
                            // Throws IllegalStateException when the fragment is detached, which
                            // stops the work before loadShards or applyRatingSnapshot is called.
                            f.requireContext()
                            val ist = ZonedDateTime.ofInstant(Instant.now(),
                                ZoneId.of("Europe/Istanbul")).toInstant()
                            // Epoch millis do not depend on the zone, so this equals the current
                            // system time. A "time" exactly equal to it still counts as fresh and
                            // is applied.
                            val currentTimeMillisIST =  ist.toEpochMilli()
                            if (timeMillis < currentTimeMillisIST) {
                                f.loadShards(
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
                            } else { f.readLocationData(task as Task<DocumentSnapshot>, ref, subAdminArea, fullAddress) }
                        } else {
                            // Null or empty data takes the same reload path as stale data.
                            f.loadShards(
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
                // Unlike modes 0 and 1, isComplete is not tested; it is always true inside
                // onComplete anyway.
                if (task.isSuccessful) {
                    f.fetchAdminAreaDocument(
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
                    // Template values: counts and per-user numbers are Long 0, and aggregate
                    // ratings are Float 0.0. Mode 0 casts "time" to Long, which this 0L satisfies,
                    // and 0 is older than any current time.
                    val holder = Ref.ObjectRef<Any>()
                    holder.element = FieldEntryMaps.fieldMapOf(
                        FieldEntry("time", 0L),
                        FieldEntry("timeParent", 0L),
                        FieldEntry("timeRoot", 0L),
                        FieldEntry("ecoNAL", 0L),
                        FieldEntry("ecoNS", 0L),
                        FieldEntry("ecoNB", 0L),
                        FieldEntry("ecoS", 0L),
                        FieldEntry("ecoVS", 0L),

                        FieldEntry("lqNAL", 0L),
                        FieldEntry("lqB", 0L),
                        FieldEntry("lqNB", 0L),
                        FieldEntry("lqS", 0L),
                        FieldEntry("lqE", 0L),

                        FieldEntry("secNAL", 0L),
                        FieldEntry("secB", 0L),
                        FieldEntry("secNB", 0L),
                        FieldEntry("secS", 0L),
                        FieldEntry("secE", 0L),

                        FieldEntry("transNAL", 0L),
                        FieldEntry("transB", 0L),
                        FieldEntry("transNB", 0L),
                        FieldEntry("transS", 0L),
                        FieldEntry("transE", 0L),

                        FieldEntry("aqNAL", 0L),
                        FieldEntry("aqB", 0L),
                        FieldEntry("aqNB", 0L),
                        FieldEntry("aqS", 0L),
                        FieldEntry("aqE", 0L),

                        FieldEntry("noiseNAL", 0L),
                        FieldEntry("noiseB", 0L),
                        FieldEntry("noiseNB", 0L),
                        FieldEntry("noiseS", 0L),
                        FieldEntry("noiseE", 0L),

                        FieldEntry("natureNAL", 0L),
                        FieldEntry("natureB", 0L),
                        FieldEntry("natureNB", 0L),
                        FieldEntry("natureS", 0L),
                        FieldEntry("natureE", 0L),

                        FieldEntry("psyNAL", 0L),
                        FieldEntry("psyB", 0L),
                        FieldEntry("psyNB", 0L),
                        FieldEntry("psyS", 0L),
                        FieldEntry("psyE", 0L),

                        FieldEntry("healtNAL", 0L),
                        FieldEntry("healtB", 0L),
                        FieldEntry("healtNB", 0L),
                        FieldEntry("healtS", 0L),
                        FieldEntry("healtE", 0L),

                        FieldEntry("recomNever", 0L),
                        FieldEntry("recomNo", 0L),
                        FieldEntry("recomMayBe", 0L),
                        FieldEntry("recomYes", 0L),
                        FieldEntry("recomDefinitely", 0L),

                        FieldEntry("ecoRating", 0.0F),
                        FieldEntry("lqRating", 0.0F),
                        FieldEntry("secRating", 0.0F),
                        FieldEntry("transRating", 0.0F),
                        FieldEntry("aqRating", 0.0F),
                        FieldEntry("noiseRating", 0.0F),
                        FieldEntry("natureRating", 0.0F),
                        FieldEntry("psyRating", 0.0F),
                        FieldEntry("healtRating", 0.0F),
                        FieldEntry("recomRating", 0.0F),
                        FieldEntry("totalRating", 0.0F),

                        FieldEntry("ecoRatingUser", 0L),
                        FieldEntry("lqRatingUser", 0L),
                        FieldEntry("secRatingUser", 0L),
                        FieldEntry("transRatingUser", 0L),
                        FieldEntry("aqRatingUser", 0L),
                        FieldEntry("noiseRatingUser", 0L),
                        FieldEntry("natureRatingUser", 0L),
                        FieldEntry("psyRatingUser", 0L),
                        FieldEntry("healtRatingUser", 0L),
                        FieldEntry("recomRatingUser", 0L),
                        FieldEntry("totalRatingUser", 0L),

                        FieldEntry("locSum", 0L),
                        FieldEntry("dataSetDifference", 0L),
                        FieldEntry("dataExchangeRate", 0L),

                        FieldEntry("markerUpdateTime", 0L),
                    )
                    // The read starts right after fetchAdminAreaDocument returns and completes
                    // asynchronously. The holder is handed to CityCacheCompleteListener together
                    // with the same path parts used to build the reference.
                    adminRef.collection(countryPathName).document(adminPathName).get()
                        .addOnCompleteListener(CityCacheCompleteListener(adminRef, countryPathName, adminPathName, holder, f))
                }
            }
        }
    }
}

// ExploreFragment holds the references and names as nullable values; they are all set whenever it builds this listener.
fun <T> LocationDataCompleteListener(f: ExploreFragment, ref: DocumentReference?, subAdminRef: DocumentReference, adminRef: DocumentReference?,
    adminPathName: String?, countryPathName: String?, subAdminArea: String?, fullAddress: String?, latitude: Double, longitude: Double,
    mode: Int) = LocationDataCompleteListener<T>(f, ref!!, subAdminRef, adminRef!!, adminPathName!!, countryPathName!!, subAdminArea!!,
    fullAddress!!, latitude, longitude, mode)
