/*
 * Bundles several callback interfaces into one object whose behaviour is picked by the
 * constructor's mode, so one class serves as the activity-result callback, map-click listener,
 * cluster listener, location-settings failure handler and Firestore completion listener for an
 * ExploreFragment. Every branch writes its results back into the owner fragment: city data into
 * markerDataMap and markerList, comments into commentList and the comment adapter's differ, and
 * the last document of a page into lastSnapshot. onActivityResult and onComplete switch on mode,
 * so an instance must be registered for the call its mode expects, or the casts of input and
 * task.result throw at runtime.
 */
package app.explore

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.welbetec.lifequality.ui.MapFragment.CommentModel
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel
import com.welbetec.lifequality.ui.dataProperty.CommentData
import com.welbetec.lifequality.ui.onboarding.StartScreen
import app.cities.MapMarkerItem
import app.map.listener.MarkerClickListener
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import explore.DelayedExploreTask
/**
 * owner is read and changed by every handler; mode is fixed at construction, and only
 * onActivityResult (0 versus any other) and onComplete (6, 7 or any other) look at it.
 */
class ExploreCallbacks(
    val owner: ExploreFragment,
    val mode: Int
) : ActivityResultCallback<Any>,
    GoogleMap.OnMapClickListener,
    OnFailureListener,
    ClusterManager.OnClusterItemClickListener<MapMarkerItem>,
    ClusterManager.OnClusterClickListener<MapMarkerItem>,
    OnCompleteListener<Any> {

    /**
     * input is typed Any because mode 0 receives a map of permission name to granted flag, while
     * other modes receive an ActivityResult.
     */
    override fun onActivityResult(input: Any) {
        when (mode) {
            0 -> {
                // A result map without the coarse-location key counts as denied, because
                // getOrDefault returns false.
                input as Map<String, Boolean>
                if (
                    input.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION, false
                    )
                ) {
                    // Going through HIDDEN first makes the COLLAPSED assignment a real state
                    // change even when the sheet was already collapsed.
                    owner.bottomSheetBehaviorViewInfo.state = BottomSheetBehavior.STATE_HIDDEN
                    owner.bottomSheetBehaviorViewInfo.state = BottomSheetBehavior.STATE_COLLAPSED
                    // The progress indicator is turned on before the location fetch starts; the
                    // denied branch turns it off instead.
                    owner.setSecondaryProgress(true)
                    owner.fetchLastLocation()
                } else {
                    //Failed to get permission
                    owner.setSecondaryProgress(false)
                }
            }
            else -> {
                input as ActivityResult
                // Only result code 200 together with a non-null data intent restarts the flow; any
                // other result is ignored.
                if (input.resultCode == 200) {
                    if (input.data != null) {
                        // StartScreen is opened and the host activity is then finished, so back
                        // navigation does not return to it.
                        owner.startActivity(
                            Intent(
                                owner.requireContext(),
                                StartScreen::class.java
                            )
                        )
                        owner.requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // Visibility follows the sheet state: collapsed shows progress, and every other state,
        // including expanded and hidden, hides it.
        if (owner.bottomSheetBehaviorViewInfo.state == BottomSheetBehavior.STATE_COLLAPSED) {
            owner.setProgressVisible(true)
        } else {
            owner.setProgressVisible(false)
        }
    }

    // Mode 2: a tap on a city marker fills the marker sheet with that city (MarkerClickListener).
    override fun onClusterItemClick(item: MapMarkerItem): Boolean = MarkerClickListener(this).onMarkerClick(item)

    // Mode 3: a cluster tap is left to the map's default handling.
    override fun onClusterClick(cluster: Cluster<MapMarkerItem>): Boolean = false

    /**
     * Only a ResolvableApiException is acted on; any other failure is dropped without feedback.
     * The resolution result returns to the activity under request code 200.
     */
    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(
                    owner.requireActivity(),
                    200
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // If the resolution intent cannot be sent, the error is only printed.
                sendEx.printStackTrace()
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (mode) {
            6 -> {
                // In mode 6 the result is one document whose fields are each a nested map
                // describing a city, with the field name used as the city key. A failed or
                // incomplete task does nothing here or in the other modes.
                if (task.isComplete && task.isSuccessful) {
                    // Both checks hold only when data is non-null and non-empty; a missing
                    // document or one with no fields goes to the else branch.
                    if (
                        (task.result as DocumentSnapshot?)?.data?.isEmpty() == false &&
                        (task.result as DocumentSnapshot?)?.data?.isNotEmpty() == true
                    ) {
                            ((task.result as DocumentSnapshot?)?.data as Map<String, Any?>?)!!.entries.forEach { entry ->
                                val key = entry.key
                                val any = entry.value
                                // Each value re-reads the entry's nested map by key; the map must
                                // be a HashMap and each value of the cast type, or a
                                // ClassCastException ends the loop.
                                val cityValue = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["city"] as String?
                                val cityID = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["cityID"] as String?
                                val totalRating = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["totalRating"] as Double?
                                val totalOpinions = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["totalOpinions"] as Long?
                                val dataSetDifference = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["dataSetDifference"] as Long?
                                val dataExchangeRate = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["dataExchangeRate"] as Long?
                                val latLng = ((task.result as DocumentSnapshot).data?.get(key) as HashMap<String, Any?>)["latLng"] as GeoPoint?
                                owner.markerDataMap.put(
                                    cityValue!!,
                                    hashMapOf(
                                        Pair("city", cityValue),
                                        Pair("cityID", key),
                                        Pair("totalRating", totalRating),
                                        Pair("latitude", latLng?.latitude),
                                        Pair("longitude", latLng?.longitude),
                                        Pair("latLng", latLng),
                                        Pair("ItemPosition", owner.pageIndex)
                                    )
                                )

                                // Every field here is non-null-asserted, so a city missing cityID,
                                // totalOpinions, dataSetDifference, dataExchangeRate, totalRating
                                // or latLng throws and skips the remaining cities. markerDataMap
                                // is keyed by city name and stores the field key as cityID,
                                // whereas the MarkerModel takes the stored cityID value, so two
                                // entries with the same city overwrite each other in the map but
                                // both reach markerList.
                                owner.markerList.add(
                                    MarkerModel(
                                        cityValue, cityID!!, totalOpinions!!, dataSetDifference!!,
                                        dataExchangeRate!!, totalRating!!.toDouble(), latLng!!,
                                        owner.pageIndex, false
                                    )
                                )

                                // pageIndex doubles as ItemPosition and as the MarkerModel
                                // position; starting at 0 with three cities it gives positions 0,
                                // 1 and 2 and ends at 3, so a later call continues numbering from
                                // there.
                                owner.pageIndex += 1
                            }

                            // showMarkers runs once, after every city has been added.
                            owner.showMarkers()
                        } else {
                            // An empty or missing document posts ExploreStateUpdater to the UI
                            // thread instead of showing markers.
                            owner.requireActivity().runOnUiThread(
                                ExploreStateUpdater(true, owner, true)
                            )
                        }
                    }
                }

              7 -> {
                  if (task.isComplete &&
                      task.isSuccessful) {
                      // Mode 7 handles a page of comments; with at least one document,
                      // DelayedExploreTask action 11 is posted before the comments are appended.
                      if ((task.result as QuerySnapshot).size() >= 1) {
                          owner.requireActivity().runOnUiThread(
                              DelayedExploreTask(owner, 11)
                          )
                          // Each document becomes a CommentData and is appended to commentList;
                          // its timestamp is formatted with the device locale through
                          // toLocaleString.
                          for (commentQuery in task.result as QuerySnapshot) {
                              val commentData = commentQuery.toObject(CommentData::class.java)
                              owner.commentList.add(
                                  CommentModel(
                                      commentData.username,
                                      commentData.subscriberType,
                                      commentData.comment,
                                      commentData.date.toDate().toLocaleString(),
                                      commentQuery.id,
                                      commentData.rating
                                  )
                              )

                              // The differ gets a copy: it ignores a list it already holds, and commentList grows in place
                              owner.commentAdapter.differ.submitList(
                                  ArrayList(owner.commentList), null
                              )

                              // Set on every pass, but always to the same value: the last document
                              // of this page.
                              owner.lastSnapshot =
                                  (task.result as QuerySnapshot).documents[(task.result as QuerySnapshot).size() - 1]
                          }
                      } else {
                          // An empty page submits an empty list to the adapter while commentList
                          // itself keeps its entries, then posts action 12.
                          owner.commentAdapter.differ.submitList(
                              ArrayList(), null
                          )
                          DelayedExploreTask.post(owner, 12, owner.requireActivity())
                      }
                  }
              }
            else -> {
                // Any other mode appends comments like mode 7 but without the size check, so an
                // empty page posts action 28 with no new rows.
                if (task.isComplete &&
                    task.isSuccessful) {
                    if (task.result != null) {
                        for (commentQuery in task.result as QuerySnapshot) {
                            val commentData = commentQuery.toObject(CommentData::class.java)
                            owner.commentList.add(
                                CommentModel(
                                    commentData.username,
                                    commentData.subscriberType,
                                    commentData.comment,
                                    commentData.date.toDate().toLocaleString(),
                                    commentQuery.id,
                                    commentData.rating
                                )
                            )

                            // A fresh copy is submitted for each comment, so the differ sees the
                            // list grow one item at a time.
                            owner.commentAdapter.differ.submitList(
                                ArrayList(owner.commentList), null
                            )

                            if (!(task.result as QuerySnapshot).isEmpty) {
                                owner.lastSnapshot =
                                    (task.result as QuerySnapshot).documents[(task.result as QuerySnapshot).size() - 1]
                            }
                        }

                        // Notifies the last position.
                        owner.commentAdapter.notifyItemChanged(
                            owner.commentList.size - 1
                        )

                        // Action 28 is posted only when a result was present.
                        DelayedExploreTask.post(owner, 28, owner.requireActivity())
                    }

                    // ExploreTaskRunnable and action 29 run for every successful task in this
                    // mode, even one with a null result; the task is recast to Task of
                    // QuerySnapshot for it.
                    owner.requireActivity().runOnUiThread(
                        ExploreTaskRunnable(
                            task as Task<QuerySnapshot>,
                            owner
                        )
                    )

                    DelayedExploreTask.post(owner, 29, owner.requireActivity())
                }
            }
        }
    }
}
