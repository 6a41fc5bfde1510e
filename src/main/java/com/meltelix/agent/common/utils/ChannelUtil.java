/*
 * Reads the build's channel once from the manifest meta-data and keeps it in a static field, so
 * later calls skip the package manager.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel of this build, from the application meta-data "CHANNEL" of the
 * manifest; "" when none is set.
 */
public class ChannelUtil {

    public static final String CHANNEL_KEY = "CHANNEL";

    /**
     * Null until the first lookup; an empty result is cached too, so a missing entry or a failed
     * lookup is never retried.
     */
    private static String sChannel;

    public static String getChannel(Context context) {
        if (sChannel != null) {
            return sChannel;
        }
        String channel = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                channel = String.valueOf(info.metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sChannel = channel;
        return channel;
    }
}
