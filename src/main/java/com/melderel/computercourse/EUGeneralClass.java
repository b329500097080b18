/*
 * Reports whether the device's active network is connected; having no active network counts as
 * offline.
 */
package com.melderel.computercourse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class EUGeneralClass {
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, as when none is up, gives false rather than throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
