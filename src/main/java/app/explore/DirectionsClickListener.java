/*
 * Click handler that opens a directions URL for one fixed point on behalf of an ExploreFragment.
 * The point is built from the latitude and longitude captured when the listener is created.
 */
package app.explore;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

public final class DirectionsClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;
    public final double lat;
    public final double lon;

    public DirectionsClickListener(double lat, double lon, ExploreFragment exploreFragment) {
        this.lat = lat;
        this.lon = lon;
        this.fragment = exploreFragment;
    }

    // Opens a maps app with directions to the stored coordinates, if one can handle it.
    @Override
    public final void onClick(View view) {
        ExploreFragment exploreFragment = this.fragment;
        Double gLat = this.lat;
        Double gLong = this.lon;
        // The destination is written as "lat,lon" using the doubles' default string form, for
        // example 52.5,13.4, and is then appended to the query as daddr.
        Uri gmmlnUri = Uri.parse(gLat + "," + gLong);
        String directionsUrl = "http://maps.google.com/maps?daddr=" + gmmlnUri;

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(directionsUrl));

        if (intent.resolveActivity(exploreFragment.requireActivity().getPackageManager()) != null) {
            exploreFragment.startActivity(intent);
        }
    }
}
