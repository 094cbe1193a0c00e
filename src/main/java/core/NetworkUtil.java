/*
 * Reads the active network from ConnectivityManager on each call and keeps no state. isConnected
 * is true only when an active network exists and reports connected. getNetworkState reports
 * DISCONNECTED when there is no active network.
 */
package core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The state of the active network, DISCONNECTED when there is none.
     */
    public static NetworkInfo.State getNetworkState(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
