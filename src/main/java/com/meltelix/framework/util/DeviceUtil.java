/*
 * Provides device facts (screen size, brand and model, SDK level, IMSI) and a device identifier
 * that persists across calls. getImei returns the value cached in the "saveInfo" preferences file.
 * When none is cached, it makes a name-based UUID from the telephony device ID, the Bluetooth
 * address, or random data, and caches it through saveImei. getMobileUUID builds a separate,
 * uncached string from the Wi-Fi MAC address and the device ID.
 */
package com.meltelix.framework.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * 获取设备标识
 */
public class DeviceUtil {
    public static final String PREFERENCE_NAME = "saveInfo";


    // 获取设备分辨率
    public static int[] getScreenSize(Resources resource) {
        int[] screens = new int[2];
        DisplayMetrics dm = resource.getDisplayMetrics();
        // Index 0 holds the width in pixels and index 1 the height, in the current display
        // orientation.
        screens[0] = dm.widthPixels;
        screens[1] = dm.heightPixels;

        return screens;
    }

    // 获取设备信息
    /**
     * 返回Android 系统定制商。也即设备的生产厂家
     */
    public static String getBrandModel() {
        return Build.BRAND + "," + Build.MODEL;
    }

    /**
     * 返回当前系统的SDK_INT
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    private static final String PREFERENCE_IMEI_TAG = "preference_imei_tag";

    /*
     * 获取设备唯一标识码
     */
    public static String getImei(Context context, int type) {
        // A cached value is returned no matter what type is, so type only matters before anything
        // has been saved.
        String result = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(
                PREFERENCE_IMEI_TAG, "");
        if (result == null || TextUtils.isEmpty(result)) {
            if (type != 0) {
                return getFakeImei(context);
            } else {
                TelephonyManager mTelephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String szImei = mTelephonyManager.getDeviceId();
                // Null, empty and two fixed placeholder IDs (compared in lower case) are rejected
                // in favour of the fallback. A real ID is hashed into a name-based UUID, so the
                // same device ID always gives the same result.
                if (szImei != null && !TextUtils.isEmpty(szImei) && !"0123456789abcdef".equals(szImei.toLowerCase()) && !"000000000000000".equals(szImei.toLowerCase())) {
                    UUID uuid = UUID.nameUUIDFromBytes(szImei.getBytes());
                    saveImei(context, uuid.toString());
                    return uuid.toString();
                } else {
                    return getFakeImei(context);
                }

            }
        } else {
            return result;
        }
    }

    private static String getFakeImei(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        UUID uuid;
        if (adapter != null) {
            String bluetoothMac = adapter.getAddress();
            // An empty address or a fixed placeholder address is treated as unusable.
            if (!TextUtils.isEmpty(bluetoothMac) && !"02:00:00:00:00:00".equals(bluetoothMac)) {
                uuid = UUID.nameUUIDFromBytes(bluetoothMac.getBytes());
            } else {
                uuid = makeFakeImei();
            }
        } else {
            uuid = makeFakeImei();
        }
        saveImei(context, uuid.toString());
        return uuid.toString();
    }

    /**
     * 生成一个随机的ID
     */
    private static UUID makeFakeImei() {
        // A random UUID is part of the hashed text, so every call yields a different value. It
        // stays stable only because getFakeImei saves it.
        String pseudoId = Build.MANUFACTURER + " : " + Build.MODEL + " : " + Build.BOARD + " : " + Build.FINGERPRINT +
                " : " + UUID.randomUUID().toString();
        UUID deviceUUID = UUID.nameUUIDFromBytes(pseudoId.getBytes());

        return deviceUUID;
    }

    private static void saveImei(Context context, String imei) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(PREFERENCE_IMEI_TAG, imei);
        // apply() queues an asynchronous write, then commit() writes synchronously. A failed
        // commit is retried until it succeeds or 31 retries have run.
        edit.apply();
        boolean commit = edit.commit();
        int i = 0;
        while (!commit) {
            commit = edit.commit();
            i++;
            if (i > 30) {
                break;
            }
        }
    }

    //获取IMSI
    public static String getIMSI(Context context) {
        String IMSI;
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        IMSI = mTelephonyManager.getSubscriberId();
        return IMSI;
    }

    /*
     * 获取设备UUID（双重验证）
     */
    public static String getMobileUUID(Context context) {
        String UUID = "";
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiMan != null) {
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            if (wifiInf != null && wifiInf.getMacAddress() != null) {
                // Removing the colons leaves the 12 hex digits of the MAC address.
                UUID = wifiInf.getMacAddress().replace(":", "");
            }
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // If getDeviceId returns null, string concatenation appends the text "null".
        UUID += telephonyManager.getDeviceId();
        if (UUID != null && UUID.length() > 64) {
            // The result is cut to its first 64 characters.
            UUID = UUID.substring(0, 64);
        }
        return UUID;
    }

}
