/*
 * Reports whether the device can reach a network through one shared instance: isOnline asks the
 * context's ConnectivityManager for the active network and needs it to be both present and
 * connected.
 */
package com.zalnetor.how.stuff.works2018;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online: its active network is connected.
 */
class NetworkStatusCheck {

    private static final NetworkStatusCheck ourInstance = new NetworkStatusCheck();

    static NetworkStatusCheck getInstance() {
        return ourInstance;
    }

    private NetworkStatusCheck() {

    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network yields false without calling isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
