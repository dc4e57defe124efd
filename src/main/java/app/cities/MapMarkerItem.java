/*
 * Map marker item for the maps clustering library. The constructor turns latitude and longitude
 * into a LatLng and stores the title and snippet, which the ClusterItem getters return unchanged.
 * The snippet must be non-null; the title may be null.
 */
package app.cities;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerItem implements ClusterItem {
    public final String snippet;
    public final String title;
    public final LatLng position;

    public MapMarkerItem(double latitude, double longitude, String title, String snippet) {
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.position = new LatLng(latitude, longitude);
        this.title = title;
        this.snippet = snippet;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
}
