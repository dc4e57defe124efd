/*
 * Robolectric tests for the current-location flow of ExploreFragment: the permission dialog, the
 * location-settings check, the first fix, the locate button and the offline panel. PlaceGeocoder
 * replaces Geocoder so every reverse lookup returns the address last set by geocodeTo. Fixes are
 * pushed through the shadow LocationManager. The helpers are public and static, so other test
 * classes can call start, explore, geocodeTo, text, offline and assertCameraAt.
 */
package com.welbetec.lifequality.ui.MapFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** J7 current location and the checks before it: permission dialog, offline. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreLocationTest.PlaceGeocoder.class)
public class ExploreLocationTest {
    /** Runs the main looper while the fragment's worker pool hands work back to it. */
    public static void idle() {
        // Forty passes with 15 ms sleeps give worker threads about 600 ms to post results. A
        // single idle would return before later posts arrived.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(15); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** MainActivity opens on the Explore tab. */
    public static MainActivity start(boolean permitted) {
        // Permissions are granted before the activity is built, so the fragment finds them at
        // startup. With false, the permission dialog opens instead.
        if (permitted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static ExploreFragment explore(MainActivity activity) {
        // The Explore screen is the nav host's primary navigation fragment. The cast fails if
        // another tab is showing.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return (ExploreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The address the host's Geocoder gives back for any point, as a reverse geocode returns it. */
    public static void geocodeTo(String country, String admin, String subAdmin) {
        Address address = new Address(Locale.ROOT);
        address.setCountryName(country);
        address.setAdminArea(admin);
        address.setSubAdminArea(subAdmin);
        address.setPostalCode("34000");
        // The static field holds this address for every later lookup until geocodeTo runs again.
        PlaceGeocoder.addresses = List.of(address);
    }

    /** The host's Geocoder (Robolectric's answers per instance, and the fragment makes a new one for each point). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Empty by default, so a lookup finds no address until geocodeTo sets one.
         */
        static List<Address> addresses = List.of();

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(addresses);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadow ConnectivityManager report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public static void assertCameraAt(ExploreFragment f, double lat, double lng) {
        LatLng target = f.getMap().getCameraPosition().target;
        // A tolerance of 1e-6 degrees lets the coordinates match despite floating-point rounding.
        assertEquals(lat, target.latitude, 1e-6);
        assertEquals(lng, target.longitude, 1e-6);
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on before the fix is simulated.
        // withLocationOffTheSettingsCheckAsksToTurnItOn covers both providers being off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(location);
        idle();
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstFixThenTheLocateButtonShowTheCurrentPlace() {
        MainActivity activity = start(true);
        ExploreFragment f = explore(activity);
        // No last location yet: the settings pass and the first fix of the requested updates is shown and loaded
        geocodeTo("Türkiye", "İstanbul", "Beşiktaş");
        fix(41.0422, 29.0083);
        // With no earlier location, the first fix both moves the camera and fills the search label
        // from the geocoded district.
        assertCameraAt(f, 41.0422, 29.0083);
        assertTrue(text(activity, R.id.search_country_city).contains("Beşiktaş"));
        // The locate button goes to the last location
        geocodeTo("Türkiye", "İstanbul", "Şişli");
        fix(41.0602, 28.9877);
        // The second fix does not move the camera. Only the locate button jumps to the newest
        // location and geocodes it again.
        assertCameraAt(f, 41.0422, 29.0083);
        activity.findViewById(R.id.locationButton_Search).performClick();
        idle();
        assertCameraAt(f, 41.0602, 28.9877);
        assertTrue(text(activity, R.id.search_country_city).contains("Şişli"));
    }

    @Test
    public void withLocationOffTheSettingsCheckAsksToTurnItOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off before start, so the settings check fails. The activity
        // then receives an IntentSender request, asserted to use code 200.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = start(true);
        assertEquals(200, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void withoutPermissionADialogAsks_disagreeShowsTheDeniedPanel_agreeRequestsFineAndCoarse() {
        MainActivity activity = start(false);
        // Disagreeing in the dialog shows the denied panel and hides the okay panel.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissionsDenied).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.permissionsOkay).getVisibility());
        activity.findViewById(R.id.permissionRequireBtn).performClick();
        // The panel's button requests the permissions, with coarse location second in the array.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);

        // Without permission, the locate button opens the same dialog again, and agreeing requests
        // fine then coarse.
        activity.findViewById(R.id.locationButton_Search).performClick();
        idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // Robolectric does not answer the request, so the shadow grants the permissions and the
        // result is delivered by hand. In grantResults, 0 is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissionsOkay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.permissionsDenied).getVisibility());
    }

    @Test
    public void offlineTheLocateButtonShowsTheNoNetworkPanel() {
        MainActivity activity = start(true);
        // Going offline after start means the locate button, not startup, finds the missing
        // network. It reuses the permission panel with the no-network title.
        offline();
        activity.findViewById(R.id.locationButton_Search).performClick();
        idle();
        assertEquals(activity.getString(R.string.noNetworkTopTitle), text(activity, R.id.permissionTopTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissionsDenied).getVisibility());
        // Its button, and the search field while offline, open the network settings
        activity.findViewById(R.id.permissionRequireBtn).performClick();
        // This is the action string of Settings.ACTION_WIRELESS_SETTINGS.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.searchAutoCompleteEditTxt).performClick();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
