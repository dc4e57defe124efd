/*
 * Stores the ready map on the fragment, then picks a starting view: with saved coordinates it
 * centers on them and reverse-geocodes them when online, or clears the map and posts a delayed
 * task when offline; with none it fetches the last location. It then wires the search and marker
 * lists, clustering, map listeners, the bottom sheet and the adapter listeners to small handler
 * objects, each built from the fragment and an integer selector. Everything runs inside
 * with(exploreFragment), so map, bindings and adapters are the fragment's own fields, shared with
 * those handlers. The bindings are force-unwrapped, so the fragment's views must exist when this
 * runs.
 */
package app.explore

import android.content.Context
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import kotlin.jvm.internal.Ref
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import explore.DelayedExploreTask
class ExploreMapReadyCallback(private val exploreFragment: ExploreFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        with(exploreFragment) {
            // Assigned first because the camera move, clear, ClusterManager and listeners below
            // all read map.
            map = googleMap
        if (savedCoordinates.isNotEmpty()) {
           val context = requireContext()
            val zoneId = ZoneId.of("Europe/Istanbul")
            val zonedDateTime = ZonedDateTime.ofInstant(Instant.now(), zoneId)
            val expirationTime = zonedDateTime.toInstant().toEpochMilli()
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo counts as offline, as does a network that is not connected.
            val isOnline = connectivityManager.activeNetworkInfo?.isConnected == true
            if (isOnline) {

                // Each value must be a Double stored under "Latitude" or "Longitude"; a missing
                // key or another type throws at the cast. The camera animates to zoom level 10.
                val currentLatLng =
                    LatLng(savedCoordinates["Latitude"] as Double, savedCoordinates["Longitude"] as Double)
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 10f))
                reverseGeocode(savedCoordinates["Latitude"] as Double, savedCoordinates["Longitude"] as Double)
            } else {
                // Offline branch: the map is cleared instead of moving the camera, and a task is
                // posted with selector 7.
                map.clear()

                DelayedExploreTask.post(this, 7, requireActivity())


            }
        } else {
            // No saved coordinates, so the starting position comes from the last known location.
            fetchLastLocation()
        }
        // The default "en" applies only when the key is absent; toString() turns a null result
        // into the text "null".
        currentQuery = settingsPrefs.getString("Language", "en").toString()


        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // The client is created with the fragment context and handed over inside this holder to
        // SearchTextWatcher below.
        val placesClientHolder = Ref.ObjectRef<PlacesClient>()
        placesClientHolder.element = Places.createClient(requireContext())

        // Set up RecyclerView
        layoutBinding?.searchRecyclerview!!.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        layoutBinding?.searchRecyclerview!!.adapter = searchAdapter
        // Initialize RecyclerView and Adapter
        markerBinding?.markerList!!.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        markerBinding?.markerList!!.adapter = markerAdapter

        statsBinding!!.permissionRequireBtn.setOnClickListener {
                ExploreClickListener2(this, 1).onClick(it)
        }
        val context = requireContext()
        // The cluster manager needs the map. It is set as the camera-idle listener so clusters are
        // recomputed after each camera move ends.
        clusterManager = ClusterManager(context, map)
        
        // Set camera idle listener
        map.setOnCameraIdleListener(clusterManager)
        
        // Set cluster listeners
        clusterManager.setOnClusterItemClickListener(ExploreCallbacks(this, 2))
        clusterManager.setOnClusterClickListener(ExploreCallbacks(this, 3))
        
        // Set map click listener
        map.setOnMapClickListener(ExploreCallbacks(this, 4))

        layoutBinding!!.locationButtonSearch.setOnClickListener {
            ExploreClickListener2(this, 2).onClick(it)
        }
        // Long clicks go to the fragment's bottomSheetCallback; googleMap is the same object as
        // map here.
        googleMap.setOnMapLongClickListener(
            bottomSheetCallback
        )
        val sheetBehavior = BottomSheetBehavior.from(statsBinding!!.exploreSheetScroll)
        sheetBehavior.addBottomSheetCallback(SheetStateCallback(this, 2))


        markerAdapter.shareListener = ExploreActionFunction(this, 1)

        // Long click listener
        markerAdapter.selectListener = ExploreAction(this, 0)

        markerAdapter.detailsListener = ExploreActionFunction(this, 2)

        searchAdapter.listener = ExploreAction(this, 1)

        infoAdapter.listener = ExploreActionFunction(this, 0)


        layoutBinding!!.searchAutoCompleteEditTxt.setOnClickListener {
            // Any connection type runs handler 3; with no connection, tapping falls back to
            // handler 1, the same handler as the permission button.
            if (ConnectionUtils.getAvailableConnection(requireContext()) != ConnectionUtils.ConnectionType.NO_CONNECTION) {
                ExploreClickListener2(this, 3).onClick(it)
            } else {
                ExploreClickListener2(this, 1).onClick(it)
            }

        }

        layoutBinding!!.searchAutoCompleteEditTxt.addTextChangedListener(SearchTextWatcher(this, placesClientHolder))

        // Posted on every map-ready call, separately from the selector 7 task in the offline
        // branch.
        DelayedExploreTask.post(this, 0, requireActivity())

        layoutBinding!!.build3DChangeBtn.setOnClickListener {
            ExploreClickListener2(this, 4).onClick(it)
        }
        layoutBinding!!.mapTypeBtn.setOnClickListener{
            ExploreClickListener2(this, 5).onClick(it)
        }
    }
}
}
