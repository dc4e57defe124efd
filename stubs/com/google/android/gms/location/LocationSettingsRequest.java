// Stand-in for fused location's LocationSettingsRequest (play-services-location).
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() { }

    public static final class Builder {
        public Builder setNeedBle(boolean needBle) { return this; }
        /**
         * Dropped in this stub, so checkLocationSettings never sees the request.
         */
        public Builder addLocationRequest(LocationRequest request) { return this; }
        public LocationSettingsRequest build() { return new LocationSettingsRequest(); }
    }
}
