// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps): the default (red) marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(0f); }
}
