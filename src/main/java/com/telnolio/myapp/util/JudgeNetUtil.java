/*
 * Reads the active network from ConnectivityManager to answer three questions: what kind of link
 * is up, whether any link is up, and whether that link is Wi-Fi or LTE. Each method repeats the
 * manager, null and availability checks on its own. The methods share no state and can be called
 * in any order.
 */
package com.telnolio.myapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class JudgeNetUtil {
    /**
     * Returns 1 for Wi-Fi and 0 for mobile. It returns -1 when there is no manager, no active
     * network, or no available network, and also for any other network type.
     */
    public static int judgeNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        if (!networkInfo.isAvailable()) {
            return -1;
        }
        int netType = networkInfo.getType();
        switch (netType) {
            case ConnectivityManager.TYPE_MOBILE:
                return 0;
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * True only when an active network exists and reports itself available; the type of network is
     * not checked.
     */
    public static boolean hasNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isAvailable();
    }

    /**
     * Wi-Fi always passes. A mobile link passes only when its subtype is LTE, so any other mobile
     * subtype returns false, and so does every other network type.
     */
    public static boolean hasNetWithWiFiOr4G(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        if (!networkInfo.isAvailable()) {
            return false;
        }
        int netType = networkInfo.getType();
        switch (netType) {
            case ConnectivityManager.TYPE_MOBILE:
                int subtype = networkInfo.getSubtype();
                if (TelephonyManager.NETWORK_TYPE_LTE == subtype) {
                    return true;
                } else {
                    return false;
                }
            case ConnectivityManager.TYPE_WIFI:
                return true;
            default:
                return false;
        }
    }
}
