// Stand-in for fused location's LocationSettingsResponse (play-services-location).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() { }
}
