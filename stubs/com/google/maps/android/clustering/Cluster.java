// Stand-in for maps-utils' Cluster (android-maps-utils): the type of OnClusterClickListener's argument. The stand-in
// ClusterManager never groups items, so no cluster is ever clicked.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();
    Collection<T> getItems();
}
