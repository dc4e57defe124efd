package app.trends

import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.ui.Trends.TrendsCities
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

//Callback to a task that has been completed, onComplete is then called on the listener of the task, such as addOnCompleteListener which can be used on a task
class CitiesListener<T>(private val trendsCities: TrendsCities, private val country: String, private val mode: Int): OnCompleteListener<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<T>) {
        // This follows the TrendsListener flow for one country's document. Mode 0 reads it, and
        // any other mode follows the write that created it. A failed task does nothing.
        when (mode) {
            0 -> {
                //Check if task completed successfully
                if (task.isComplete) {
                    if (task.isSuccessful) {

                        //Check if document exists and has data
                        val data = (task.result as DocumentSnapshot).data
                        // A missing or field-less document is created again with time 0 and an
                        // empty cities list, which counts as expired.
                        if (data != null && data.isNotEmpty()) {

                            // This branch has no try, so a missing time field throws out of
                            // onComplete.
                            val time = (task.result as DocumentSnapshot).get("time", Long::class.javaObjectType)!!
                            // Nothing is left to show once the user has left the screen
                            if (trendsCities.context == null) return
                            //Check if the cached data has expired
                            if (time < ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()) {
                                //Update the cached data
                                trendsCities.loadLocationCache(country)
                            } else {
                                //Show the list of cities
                                trendsCities.binding!!.cityList.visibility = View.VISIBLE

                                //Add cities to list
                                (task.result as DocumentSnapshot?)?.let {
                                    // There is no emptiness check, so an empty cities list still
                                    // makes the list visible.
                                    trendsCities.addCities(it.data?.get("cities") as ArrayList<String>)
                                }
                            }
                        } else {
                            //Create modifiable map for the document
                            val document: MutableMap<String, Any> = mapOf(
                                "time" to 0,
                                "cities" to ArrayList<String>()
                            ).toMutableMap()

                            //Create document
                            trendsCities.firestore.collection("mapLocationData").document(country).set(document)
                                .addOnCompleteListener(CitiesListener(trendsCities, country, 1))
                        }
                    }
                }
            }
            else -> {
                //Check if document updated
                if (task.isComplete) {
                    if (task.isSuccessful) {

                        //Get cached data
                        try {
                            // Any exception from loading is ignored.
                            trendsCities.loadLocationCache(country)
                        } catch (ignored: Exception) { }
                    }
                }
            }
        }
    }
}
