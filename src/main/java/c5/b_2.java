package c5;

import com.google.maps.android.clustering.ClusterItem;

/** Stands in for maps-utils' ClusterItem under its shrunk name (MapMarkerItem implements it). */
public interface b_2 extends ClusterItem {
}
