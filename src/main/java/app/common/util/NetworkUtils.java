/*
 * Answers whether the device has a usable connection. Below API level 23 it reads the legacy
 * NetworkInfo of the active network, and from API 23 on it reads that network's
 * NetworkCapabilities. Both methods accept only Wi-Fi or mobile data: isNetworkAvailable takes any
 * connected one, while hasValidNetwork on older devices also rejects slow or unknown mobile
 * subtypes. On API 23 and above the two methods give the same answer, and a missing
 * ConnectivityManager, no active network or another network type yields false.
 */
package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
                // getActiveNetwork only exists from API 23, so older devices fall back to the
                // NetworkInfo path.
                if (Build.VERSION.SDK_INT < 23) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network, and the method falls
                    // through to false.
                    if (info != null)
                        return (info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE));
                } else {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        // A network that has just gone has no capabilities.
                        if (capabilities == null) {
                            return false;
                        }
                        // Only the transport type is tested here; no other capability of the
                        // network is checked.
                        return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                    }
                }
        }
        return false;
    }

    /**
     * Runs the same check as isNetworkAvailable, but on devices below API 23 a mobile connection
     * passes only when its subtype is one of the faster ones.
     */
    public static boolean hasValidNetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            if (Build.VERSION.SDK_INT < 23) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null) {
                    // Check if currently connected
                    if (info.isConnected()) {
                        int netType = info.getType();
                        int netSubtype = info.getSubtype();

                        // Connected to Wifi, good to go!
                        if (ConnectivityManager.TYPE_WIFI == netType) {
                            return true;
                        }

                        if (ConnectivityManager.TYPE_MOBILE == netType) {
                            // mobile connections count only when the subtype is known and faster than 2G
                            return (netSubtype != TelephonyManager.NETWORK_TYPE_UNKNOWN &&
                                    netSubtype != TelephonyManager.NETWORK_TYPE_GPRS &&
                                    netSubtype != TelephonyManager.NETWORK_TYPE_EDGE &&
                                    netSubtype != TelephonyManager.NETWORK_TYPE_CDMA &&
                                    netSubtype != TelephonyManager.NETWORK_TYPE_1xRTT &&
                                    netSubtype != TelephonyManager.NETWORK_TYPE_IDEN);
                        }
                        // A connection through anything other than Wi-Fi or mobile, such as
                        // Ethernet, is rejected here.
                        return false;
                    }
                }
            } else {
                // From API 23 no subtype filter applies, so any active Wi-Fi or cellular network
                // is accepted, as in isNetworkAvailable.
                Network network = connectivity.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
                    if (capabilities == null) {
                        return false;
                    }
                    return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
        }

        return false;
    }

}
