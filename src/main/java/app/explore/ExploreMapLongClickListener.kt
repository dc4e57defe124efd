/*
 * Handles a long press on the Google map by preparing the explore screen for the pressed point. It
 * first checks the active network, and when offline it clears the map and posts a
 * DelayedExploreTask. When online, it either requests location permissions or, once they are held,
 * queues several DelayedExploreTask runs on the UI thread, starts reverse geocoding of the pressed
 * coordinates and empties the fragment's comment state. All work goes to the fragment passed in,
 * which this listener does not own.
 */
package app.explore

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import explore.DelayedExploreTask
class ExploreMapLongClickListener(
    private val fragment: ExploreFragment
): GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(location: LatLng) {
        val context = (fragment.requireContext())
        val now = ZonedDateTime.ofInstant(Instant.now(),
            ZoneId.of("Europe/Istanbul")).toInstant()
        val millis = now.toEpochMilli()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // A null active network is treated the same as no connection.
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        if (isConnected) {
            fragment.setSecondaryProgress(true)
            // Without permission, the only action is launching the request for fine and coarse
            // location, so this press does no geocoding and resets no comments.
            if (fragment.hasLocationPermission()) {
                fragment.setProgressVisible(false)
                // runOnUiThread runs the task at once when called on the main thread, which is
                // where map callbacks arrive; otherwise it is posted to that thread.
                fragment.requireActivity().runOnUiThread(DelayedExploreTask(fragment, 5))
                fragment.reverseGeocode(location.latitude, location.longitude)
                // The item list, comments and comment count are reset before the statistics and
                // comments show, so those start from empty state.
                fragment.commentAdapter.differ.submitList(ArrayList(), null)
                fragment.shouldLoadComments = true
                fragment.commentList.clear()
                fragment.commentCount = 0
                try {
                    synchronized (fragment) {
                        fragment.requireActivity().runOnUiThread(DelayedExploreTask(fragment, 18))
                    }
                } catch (e: InterruptedException) { e.printStackTrace() }
                try {
                    synchronized (fragment) {
                        fragment.requireActivity().runOnUiThread(DelayedExploreTask(fragment, 10))
                    }
                } catch (e: InterruptedException) { e.printStackTrace() }
            } else {
                fragment.multiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
        } else {fragment.map.clear(); DelayedExploreTask.post(fragment, 7, fragment.requireActivity())}
    }
}
