// Stand-in for Google Maps' GoogleMap (play-services-maps), which draws only through Google Play services: it records
// markers, camera, map type and listeners, and its plain view turns a tap into a marker or map click and a long press
// into a map long click at the LatLng under the finger (see Projection).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnCameraIdleListener { void onCameraIdle(); }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = 1;
    private boolean buildingsEnabled = true;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    final View view;

    GoogleMap(Context context) { view = new MapView(context); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Stand-in only: the markers now on the map, for tests. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public void clear() { markers.clear(); view.invalidate(); }

    /**
     * The camera jumps at once here, where the library animates first, and the idle listener runs
     * later on the main looper.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(() -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); });
    }

    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera, view); }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; view.invalidate(); }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }

    private final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Point touch = new Point(-1, -1);

        MapView(Context context) {
            super(context);
            setOnClickListener(v -> tap(at()));
            setOnLongClickListener(v -> {
                if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(at()));
                return true;
            });
        }

        /** The last touch point, or the centre when the view was never touched. */
        private Point at() { return touch.x < 0 ? new Point(getWidth() / 2, getHeight() / 2) : new Point(touch); }

        private void tap(Point p) {
            for (Marker m : new ArrayList<>(markers)) {
                Point q = getProjection().toScreenLocation(m.getPosition());
                if (Math.abs(q.x - p.x) <= 24 && Math.abs(q.y - p.y) <= 24) {
                    // When no listener takes the click, the camera only recentres on the marker;
                    // the library also shows its info window.
                    if (markerClickListener == null || !markerClickListener.onMarkerClick(m)) camera = new CameraPosition(m.getPosition(), camera.zoom);
                    return;
                }
            }
            if (mapClickListener != null) mapClickListener.onMapClick(getProjection().fromScreenLocation(p));
        }

        @Override public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) touch.set((int) e.getX(), (int) e.getY());
            return super.onTouchEvent(e);
        }

        @Override protected void onDraw(Canvas canvas) {
            // Only a flat colour per map type is drawn here, not map tiles.
            canvas.drawColor(mapType == 2 ? Color.rgb(52, 78, 52) : mapType == 3 ? Color.rgb(222, 214, 190) : Color.rgb(236, 232, 224));
            paint.setColor(Color.rgb(219, 68, 55));
            for (Marker m : markers) {
                Point q = getProjection().toScreenLocation(m.getPosition());
                canvas.drawCircle(q.x, q.y, 10, paint);
            }
        }
    }
}
