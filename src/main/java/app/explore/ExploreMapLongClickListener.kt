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
                f.requireActivity().runOnUiThread(DelayedExploreTask(f, 5))
                f.reverseGeocode(location.latitude, location.longitude)
                // The item list, comments and comment count are reset before the statistics and
                // comments show, so those start from empty state.
                f.commentAdapter.differ.submitList(ArrayList(), null)
                f.shouldLoadComments = true
                f.commentList.clear()
                f.commentCount = 0
                try {
                    synchronized (f) {
                        f.requireActivity().runOnUiThread(DelayedExploreTask(f, 18))
                    }
                } catch (e: InterruptedException) { e.printStackTrace() }
                try {
                    synchronized (f) {
                        f.requireActivity().runOnUiThread(DelayedExploreTask(f, 10))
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
