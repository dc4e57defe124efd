package app.trends

import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.ui.Trends.Trends
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

//Callback to a task that has been completed, onComplete is then called on the listener of the task, such as addOnCompleteListener which can be used on a task
class TrendsListener<T>(private val trends: Trends, private val mode: Int): OnCompleteListener<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<T>) {
        // Mode 0 handles the read of the AllCountry document and mode 1 the write that creates it.
        // Any other mode is a completed write, after which the document is read again. A failed
        // task is dropped in every mode.
        when(mode) {
            0 -> {
                //Check if task completed successfully
                if (task.isComplete) {
                    if (task.isSuccessful) {

                        //Check if document exists and has data
                        val data = (task.result as DocumentSnapshot).data
                        // A missing document and one with no fields both lead to creating it again
                        // with time 0.
                        if (data != null && data.isNotEmpty()) {
                            // time holds an expiry in epoch millis. The zone in the comparison has
                            // no effect, because converting back to an Instant gives the same
                            // millis as Instant.now().
                            try {
                                // A missing time field throws here and ends in the empty catch
                                // below, as a detached fragment does.
                                val time = (task.result as DocumentSnapshot).getLong("time")!!
                                //Fails when the fragment is no longer attached
                                trends.requireContext()
                                //Check if the cached data has expired
                                if (time < ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()) {
                                    //Update the cached data
                                    trends.loadLocationCache()
                                } else {
                                    // The emptiness check uses this list, but the list shown below
                                    // is read again from the same snapshot.
                                    val firebaseCountries = (task.result as DocumentSnapshot).get("countries") as ArrayList<String>
                                    //If database has countries
                                    if (firebaseCountries.isNotEmpty()) {
                                        //List cache was populated so show the list
                                        trends.binding!!.countryList.visibility = View.VISIBLE

                                        //Add countries to list
                                        (task.result as DocumentSnapshot?)?.let {
                                            trends.addCountries(it.data?.get("countries") as ArrayList<String>)
                                        }
                                    } else {
                                        //Handle the empty list on the UI thread
                                        trends.requireActivity().runOnUiThread { trends.noCountries(task) }
                                    }
                                }
                            } catch (ignored: Exception) {
                            }
                        } else {
                            // Time 0 is always in the past, so once the write succeeds, mode 1
                            // loads the cache.
                            val document: MutableMap<String, Any> = mapOf(
                                "time" to 0,
                                "countries" to arrayListOf<String>()
                            ).toMutableMap()

                            //Create document
                            trends.firestore.collection("mapLocationData")
                                .document("AllCountry").set(document)
                                .addOnCompleteListener(TrendsListener(trends, 1))
                        }
                    }
                }
            }
            1 -> {
                //Check if document updated
                if (task.isComplete) {
                    if (task.isSuccessful) {

                        // Any exception from loading is swallowed.
                        try {
                            //Get cached data
                            trends.loadLocationCache()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            else -> {
                //Check if document updated
                if (task.isComplete) {
                    // Reading with mode 0 again shows the written data, or refreshes it if its
                    // time has already passed.
                    if (task.isSuccessful) {

                        //Get cached data
                        trends.firestore.collection("mapLocationData")
                            .document("AllCountry").get()
                            .addOnCompleteListener(TrendsListener(trends, 0))
                    }
                }
            }
        }
    }
}
