package app.map.listener

import app.cities.MapMarkerItem
import app.explore.ExploreCallbacks
import app.explore.ExploreStateUpdater
import com.google.firebase.firestore.GeoPoint
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel

/** The body of a tap on a city marker: ExploreCallbacks' cluster-item-click listener hands the tapped item here. */
class MarkerClickListener(val callbacks: ExploreCallbacks?) {
    fun onMarkerClick(marker: MapMarkerItem): Boolean {
        // With null callbacks nothing is read or changed, and the method still returns false.
        callbacks?.let { callbacks ->
            val clickedMarker = marker

            // The tapped marker's title keys markerDataMap, and its "ItemPosition" entry indexes
            // markerList. A title missing from the map makes the cast throw, and a missing
            // "ItemPosition" key makes the !! throw.
            val data = callbacks.owner.markerDataMap[clickedMarker.title] as HashMap<String, Int?>
            val markerData = data["ItemPosition"]!!
            val markerModel = callbacks.owner.markerList[markerData]
            val city: String = markerModel.city
            val country: String = markerModel.cityID
            val rates: Double = markerModel.totalRating
            val reviews: Long = markerModel.totalOpinions
            val dataGrowth: Long = markerModel.dataSetDifference
            val exchangeRate: Long = markerModel.dataExchangeRate
            val latLng: GeoPoint = markerModel.latLng
            // Splits cityID at its last comma, so "Lyon,FR" becomes "Lyon/FR". With no comma, both
            // parts fall back to ",", giving ",/,".
            val location = "${country.substringBeforeLast(",", ",")}/${country.substringAfterLast(",", ",")}"
            // The profile list is reloaded on every tap, even when the signed-out branch below
            // ignores it.
            callbacks.owner.profileLocations = callbacks.owner.userPrefs?.getStringSet("LocationList", mutableSetOf())
            val isLocationInProfile: Boolean
            // A null or empty uid counts as signed out, so membership is checked against
            // userSharedPrefs' list instead of the profile list. If the prefs object behind the
            // chosen list is null, the !! below throws.
            if (callbacks.owner.auth.currentUser?.uid.isNullOrEmpty()) {
                callbacks.owner.sharedDataLocations =
                    callbacks.owner.userSharedPrefs?.getStringSet("LocationList", mutableSetOf())
                isLocationInProfile = callbacks.owner.sharedDataLocations!!.any { it == location }
                callbacks.owner.locationFound = isLocationInProfile
            } else {
                isLocationInProfile = callbacks.owner.profileLocations!!.any { it == location }
                callbacks.owner.locationFound = isLocationInProfile
            }

            val marker = MarkerModel(
                city,
                country,
                reviews, dataGrowth, exchangeRate,
                rates, latLng,  callbacks.owner.pageIndex, isLocationInProfile
            )
            val marker2 = MarkerModel(
                city,
                country,
                reviews, dataGrowth, exchangeRate,
                rates, latLng, callbacks.owner.pageIndex, isLocationInProfile
            )
            val pendingList = callbacks.owner.pendingMarkers

            // contains compares with equals, so whether a match is found depends on how
            // MarkerModel defines equality.
            if (pendingList.contains(marker2)) {
                // already listed
            } else if (pendingList.contains(marker)) {
                pendingList.add(
                    MarkerModel(
                        city,
                        country,
                        reviews, dataGrowth, exchangeRate,
                        rates, latLng,  callbacks.owner.pageIndex, isLocationInProfile
                    )
                )
            }
            else {
                // Drops any entry equal to this city's model flagged false before adding it with
                // the current flag. A city tapped before and after joining the profile therefore
                // leaves only the newer entry.
                pendingList.remove(
                    MarkerModel(
                        city,
                        country,
                        reviews, dataGrowth, exchangeRate,
                        rates, latLng,  callbacks.owner.pageIndex, false
                    )
                )
                pendingList.add(
                    MarkerModel(
                        city,
                        country,
                        reviews, dataGrowth, exchangeRate,
                        rates, latLng,  callbacks.owner.pageIndex, isLocationInProfile
                    )
                )
            }
            // The adapter receives the pendingMarkers list object itself, so later changes to
            // pendingMarkers reach the adapter without another assignment.
            callbacks.owner.markerAdapter.cities = pendingList
            // The list may have gained a row, swapped one or stayed the same.
            callbacks.owner.markerAdapter.notifyDataSetChanged()
            // The activity's runOnUiThread runs the ExploreStateUpdater on the main thread, where
            // view work must happen.
            callbacks.owner.requireActivity().runOnUiThread(ExploreStateUpdater(false, callbacks.owner, false))
        }
        // Every path returns false, whether or not callbacks was null.
        return false
    }
}
