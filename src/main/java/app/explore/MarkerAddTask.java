/*
 * Drops a plain default marker at fixed coordinates on the fragment's map. Each run adds one more
 * marker, and because it calls GoogleMap it must run on the main thread.
 */
package app.explore;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

public final class MarkerAddTask implements Runnable {
    public final ExploreFragment fragment;
    public final double lat;
    public final double lng;


    public MarkerAddTask(double lat,
                         double lng,
                         ExploreFragment fragment) {
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void run() {
        fragment
                .getMap()
                .addMarker(new MarkerOptions()
                        .position(new LatLng(lat, lng)));


    }



}
