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
/**
 * Starts an explore at the long-pressed point. It needs a connection first and location permission
 * second.
 */
class ExploreMapLongClickListener(
    private val f: ExploreFragment
): GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(location: LatLng) {
        val context = (f.requireContext())
        val ist = ZonedDateTime.ofInstant(Instant.now(),
            ZoneId.of("Europe/Istanbul")).toInstant()
        val millis = ist.toEpochMilli()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // A null active network counts as offline.
        val isConnected = cm.activeNetworkInfo?.isConnected ?: false
        if (isConnected) {
            f.setSecondaryProgress(true)
            // Without permission, only the permission request is launched and nothing is loaded on
            // this press.
            if (f.hasLocationPermission()) {
                f.setProgressVisible(false)
                // Map callbacks arrive on the main thread, so runOnUiThread runs explore at once,
                // before reverseGeocode starts.
                f.run { requireActivity().runOnUiThread(Runnable(this::explore)) }
                f.reverseGeocode(location.latitude, location.longitude)
                // The item list, comments and city count are reset before displayCities and
                // displayComments run, so those start from empty state.
                f.exploreAdapter.differ.submitList(ArrayList(), null)
                f.shouldLoadComments = true
                f.commentList.clear()
                f.cityCount = 0
                try {
                    synchronized (f) {
                        f.requireActivity().runOnUiThread(Runnable(f::displayCities))
                    }
                } catch (e: InterruptedException) { e.printStackTrace() }
                try {
                    synchronized (f) {
                        f.requireActivity().runOnUiThread(Runnable(f::displayComments))
                    }
                } catch (e: InterruptedException) { e.printStackTrace() }
            } else {
                f.multiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
        } else {f.map.clear(); DelayedExploreTask.post(f, 7, f.requireActivity())}
    }
}

// The three UI steps of a long press are DelayedExploreTask kinds that nothing else posts: the explore sheet back to its
// top without "see more" (5), the ten statistics groups reset (18), the comment count shown for the reset count (10).
private fun ExploreFragment.explore() = DelayedExploreTask(this, 5).run()
private fun ExploreFragment.displayCities() = DelayedExploreTask(this, 18).run()
private fun ExploreFragment.displayComments() = DelayedExploreTask(this, 10).run()
