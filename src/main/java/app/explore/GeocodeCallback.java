package app.explore;

import android.location.Address;
import android.location.Geocoder;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The API 33+ reverse-geocode result: does with the first address what
 * ExploreFragment.reverseGeocode does on older APIs, then shows the place on the main thread.
 */
public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final double latitude;
    public final double longitude;
    public final ExploreFragment fragment;
    public final HashMap cache;
    public final Ref.ObjectRef holder;

    public GeocodeCallback(double latitude, double longitude, Geocoder geocoder, ExploreFragment fragment, HashMap cache, Ref.ObjectRef holder) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = fragment;
        this.cache = cache;
        this.holder = holder;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        holder.element = addresses;
        try {
            Address address = addresses.get(0);
            cache.put("country", address.getCountryName());
            cache.put("administrative_area_level_1", address.getAdminArea());
            cache.put("administrative_area_level_2", address.getSubAdminArea());
            if (address.getPostalCode() != null && !address.getPostalCode().isEmpty()) {
                cache.put("postal_code", address.getPostalCode());
            }
            cache.put("lastLocationOn", address.getCountryName() + "," + address.getAdminArea() + "/" + address.getSubAdminArea());
            // The listener may be called off the main thread; cacheLocation changes views and the map.
            fragment.requireActivity().runOnUiThread(() ->
                    fragment.parseCoordinatesAndShow(String.valueOf(latitude), String.valueOf(longitude), cache));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
