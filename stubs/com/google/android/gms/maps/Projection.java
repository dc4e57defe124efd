// Stand-in for Google Maps' Projection (play-services-maps): a linear projection around the camera target,
// 256 * 2^zoom pixels per 360 degrees, the target at the centre of the map view.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final View view;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        this.view = view;
    }

    private double degreesPerPixel() { return 360.0 / (256.0 * Math.pow(2, camera.zoom)); }

    public LatLng fromScreenLocation(Point point) {
        double d = degreesPerPixel();
        return new LatLng(camera.target.latitude - (point.y - view.getHeight() / 2.0) * d,
                camera.target.longitude + (point.x - view.getWidth() / 2.0) * d);
    }

    public Point toScreenLocation(LatLng latLng) {
        double d = degreesPerPixel();
        return new Point((int) Math.round(view.getWidth() / 2.0 + (latLng.longitude - camera.target.longitude) / d),
                (int) Math.round(view.getHeight() / 2.0 - (latLng.latitude - camera.target.latitude) / d));
    }
}
