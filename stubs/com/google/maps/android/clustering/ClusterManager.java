// Stand-in for maps-utils' ClusterManager (android-maps-utils, built on the real maps): every item becomes one marker on
// the stand-in GoogleMap (no grouping), drawn through the renderer; a click on such a marker reaches the
// cluster-item-click listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }
    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
        // Sets itself as the map's marker-click listener; with the library, the caller registers
        // it.
        map.setOnMarkerClickListener(this);
    }

    public void addItem(T item) { items.add(item); }
    public void clearItems() { items.clear(); }
    public DefaultClusterRenderer<T> getRenderer() { return renderer; }
    public void setRenderer(DefaultClusterRenderer<T> renderer) { this.renderer = renderer; cluster(); }
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> l) { itemClickListener = l; }
    /**
     * Ignores the listener; the library calls it when a cluster marker is clicked.
     */
    public void setOnClusterClickListener(OnClusterClickListener<T> l) { }

    /** Replaces this manager's markers with one per item. */
    public void cluster() {
        for (Marker m : markers) m.remove();
        markers.clear();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
            renderer.onBeforeClusterItemRendered(item, options);
            Marker marker = map.addMarker(options);
            marker.setTag(item);
            markers.add(marker);
        }
    }

    /**
     * Does nothing; the library reclusters here when the camera stops.
     */
    @Override public void onCameraIdle() { }

    @SuppressWarnings("unchecked")
    @Override public boolean onMarkerClick(Marker marker) {
        return markers.contains(marker) && itemClickListener != null && itemClickListener.onClusterItemClick((T) marker.getTag());
    }
}
