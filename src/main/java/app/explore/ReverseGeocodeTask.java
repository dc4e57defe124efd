/*
 * Starts a single-result reverse geocode for the stored coordinates. It hands the geocoder, the
 * coordinates, the fragment, the cache and the holder to a GeocodeCallback, which receives the
 * result asynchronously.
 */
package app.explore;

import android.location.Geocoder;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.HashMap;
import kotlin.jvm.internal.Ref;

public final class ReverseGeocodeTask implements Runnable {
    public final Geocoder geocoder;

    public final double latitude;

    public final double longitude;

    public final Ref.ObjectRef holder;

    public final HashMap cache;

    public final ExploreFragment fragment;

    public ReverseGeocodeTask(final double latitude, final double longitude, final Geocoder geocoder, final ExploreFragment fragment, final HashMap cache, final Ref.ObjectRef holder) {
        this.geocoder = geocoder;
        this.latitude = latitude;
        this.longitude = longitude;
        this.holder = holder;
        this.cache = cache;
        this.fragment = fragment;
    }

    @Override
    public void run() {
            final Geocoder geo = geocoder;
            final double lat = latitude;
            final double lon = longitude;
            final Ref.ObjectRef holder = this.holder;
            final HashMap cache2 = cache;

            ExploreFragment frag = fragment;

            // The lock is this task instance. An exception thrown while issuing the request is
            // caught and ignored, so the caller sees no failure.
            synchronized (this) {
                try {
                    // The listener form of getFromLocation returns at once, and the results arrive
                    // through GeocodeCallback, which is built from the same inputs as this task.
                    geo.getFromLocation(lat, lon, 1, new GeocodeCallback(latitude, longitude, geocoder, frag, cache2, holder));
                } catch (java.lang.Exception ignored) {
                }
            }
    }
}
