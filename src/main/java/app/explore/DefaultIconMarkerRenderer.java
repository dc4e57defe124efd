/*
 * Renders clustered map items with the library's stock marker instead of a custom icon, and leaves
 * the clustering itself to DefaultClusterRenderer.
 */
package app.explore;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.cities.MapMarkerItem;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultIconMarkerRenderer extends DefaultClusterRenderer<MapMarkerItem> {
   @Override
   public final void onBeforeClusterItemRendered(MapMarkerItem item, MarkerOptions markerOptions) {

           // Fails fast on a null item before any marker options are touched.
           Intrinsics.checkNotNullParameter(item, "item");
           // The base call fills in the item's options first, so setting the icon afterwards makes
           // the default marker replace whatever icon the base renderer chose.
           super.onBeforeClusterItemRendered(item, markerOptions);
           BitmapDescriptor defaultMarker = BitmapDescriptorFactory.defaultMarker();
           Intrinsics.checkNotNullExpressionValue(defaultMarker, "defaultMarker(...)");
           markerOptions.icon(defaultMarker);


       }


    public DefaultIconMarkerRenderer(Context context, GoogleMap map, ClusterManager<MapMarkerItem> clusterManager) {



        super(context, map, clusterManager);

    }
}
