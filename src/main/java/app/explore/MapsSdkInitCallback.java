/*
 * Receives the Maps SDK's report of which map renderer was chosen and prints a line naming it to
 * standard output. Renderer values other than LATEST and LEGACY print nothing.
 */
package app.explore;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

public final class MapsSdkInitCallback implements OnMapsSdkInitializedCallback {
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer p0) {

        switch (p0) {
            case LATEST:
                System.out.println((Object) "MapsDemoThe latest version of the renderer is used.");
                return;
            case LEGACY:
                System.out.println((Object) "MapsDemoThe legacy version of the renderer is used.");
                return;
            default:
                return;
        }
    }
}
