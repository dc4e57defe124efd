/*
 * Reports the active network's kind from ConnectivityManager as one of three values. Being
 * disconnected gives NO_CONNECTION, Wi-Fi gives WIFI, and any other connected network counts as
 * cellular.
 */
package app.explore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Which connection the device has (ExploreMapReadyCallback asks it before opening the search). */
public final class ConnectionUtils {
    public enum ConnectionType { NO_CONNECTION, WIFI, CELLULAR }

    public static ConnectionType getAvailableConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both end up as
        // NO_CONNECTION below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ConnectionType.NO_CONNECTION;
        }
        // Every connected type other than Wi-Fi, such as Ethernet or a VPN, is reported as
        // CELLULAR.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ConnectionType.WIFI : ConnectionType.CELLULAR;
    }
}
