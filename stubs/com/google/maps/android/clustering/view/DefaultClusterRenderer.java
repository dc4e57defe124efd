// Stand-in for maps-utils' DefaultClusterRenderer (android-maps-utils): the hook the app overrides to style an item's
// marker (public here, protected in the library); the stand-in ClusterManager calls it for every item.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class DefaultClusterRenderer<T extends ClusterItem> {
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) { }

    public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) { }
}
