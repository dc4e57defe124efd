// Stand-in for maps-utils' ClusterItem (android-maps-utils, built on the real maps): an item the ClusterManager shows.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
    String getTitle();
    String getSnippet();
}
