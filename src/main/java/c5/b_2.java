// Stands in for maps-utils' ClusterItem under its shrunk name (MapMarkerItem implements it).
package c5;

import com.google.maps.android.clustering.ClusterItem;

public interface b_2 extends ClusterItem {
}
