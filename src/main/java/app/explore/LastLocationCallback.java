package app.explore;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The one-argument callbacks of the explore screen, picked by kind. */
public final class LastLocationCallback implements Function1<Object, Unit> {
    private final Object owner;
    private final int kind;

    public LastLocationCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 5: {
                // The last known location (fetchLastLocation): centre the map on it and load that place, as the
                // location-updates callback does; without a recent fix, check the settings and ask for updates.
                ExploreFragment fragment = (ExploreFragment) owner;
                Location location = (Location) result;
                if (location == null) {
                    fragment.requestLocationSettings();
                    break;
                }
                fragment.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10f));
                fragment.setSecondaryProgress(true);
                fragment.reverseGeocode(location.getLatitude(), location.getLongitude());
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
