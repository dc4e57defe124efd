// Stands in for the shrunk outline of Geocoder.getFromLocation(lat, lon, maxResults, listener) (API 33); one result, inferred.
package androidx.activity;

import android.location.Geocoder;

public final class q_2 {
    public static void k(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }
}
