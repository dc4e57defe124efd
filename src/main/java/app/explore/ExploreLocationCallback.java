/*
 * Handles one location fix and then stops listening. It builds a LatLng from the first location in
 * the result and enables the map's my-location button. It then animates the camera there at zoom
 * 10, unregisters itself from the fused location client, sets the fragment's secondary progress
 * flag and asks the fragment to reverse geocode the same latitude and longitude.
 */
package app.explore;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreLocationCallback extends LocationCallback {
    public final ExploreFragment fragment;

    public ExploreLocationCallback(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationResult(LocationResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onLocationResult(p0);
        LatLng latLng = new LatLng(p0.getLocations().get(0).getLatitude(), p0.getLocations().get(0).getLongitude());

        this.fragment.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        this.fragment.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f));
        // Unregistering here keeps later fixes from moving the camera or starting another reverse
        // geocode.
        this.fragment.getFusedLocationClient().removeLocationUpdates(this);
        this.fragment.setSecondaryProgress(true);
        this.fragment.reverseGeocode(p0.getLocations().get(0).getLatitude(), p0.getLocations().get(0).getLongitude());
    }
}
