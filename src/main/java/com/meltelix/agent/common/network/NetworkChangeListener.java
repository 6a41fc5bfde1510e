/*
 * Broadcast receiver bound to one LFActivity. On each broadcast it checks whether any network is
 * connected and, if one is, asks the ApkDownloader singleton to check downloads for that activity.
 * Below API 21 it looks only at the Wi-Fi and mobile types; from API 21 on it walks every network
 * that getAllNetworks returns.
 */
package com.meltelix.agent.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.common.download.ApkDownloader;

public class NetworkChangeListener extends BroadcastReceiver {

    private final LFActivity lfActivity;

    public NetworkChangeListener(LFActivity lfActivity) {
        this.lfActivity = lfActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAllNetworks exists only from API 21, so older devices take the per-type lookup.
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // getNetworkInfo may return null for a type the device lacks, so each result is
            // checked for null first.
            if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
                ApkDownloader apkDownloader = ApkDownloader.getInstance();
                // Each broadcast with a connection calls checkDownload again; nothing here skips
                // repeated broadcasts.
                apkDownloader.checkDownload(lfActivity);
            }
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            boolean connected = false;
            // The loop does not stop at the first connected network, but one connected network is
            // enough to set the flag.
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo.isConnected()) connected = true;
            }
            if (connected) {
                ApkDownloader apkDownloader = ApkDownloader.getInstance();
                // Same download check as on older devices, reached after the scan of all networks.
                apkDownloader.checkDownload(lfActivity);
            }
        }
    }
}
