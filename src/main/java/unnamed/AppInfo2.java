/*
 * Keeps one shared, mutable record of app and device facts. init fills it from the package
 * manager, build constants, display metrics, the native SDK, telephony and the network interfaces.
 * getInstance and getInfo return the same object. Each risky lookup is guarded on its own, so a
 * failure leaves only that field unchanged (null on a first call) while the rest are still filled.
 * Calling init again overwrites every field it sets.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.elvitor.framework.ares.natives.AresNative;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.framework.util.DeviceUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and app facts sent with every analytics record (the analytics "policy payload"), filled
 * once by init when the analytics SDK starts.
 */
public class AppInfo2 {

    private static final AppInfo2 INSTANCE = new AppInfo2();

    public String app_version;
    public String app_build;
    /**
     * The only field with a value before init runs.
     */
    public String os_plant = "Android";
    public String os_version;
    public String guid;
    public String channel;
    public String resolution_ratio;
    public String sdk_version;
    public String project_id;
    public String ip;
    public String imsi;
    public String app_device;

    public static AppInfo2 getInstance() {
        return INSTANCE;
    }

    public static AppInfo2 getInfo() {
        return INSTANCE;
    }

    public static void init(Context context, String projectId, String channel) {
        AppInfo2 info = INSTANCE;
        info.project_id = projectId;
        info.channel = channel;
        info.os_version = Build.VERSION.RELEASE;
        info.app_device = Build.MODEL;
        info.guid = AppInfo.UUID;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.app_version = packageInfo.versionName;
            info.app_build = String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Joins width and height in pixels with '*'; for example, 1080 and 1920 give "1080*1920".
        info.resolution_ratio = metrics.widthPixels + "*" + metrics.heightPixels;
        try {
            // Throwable is caught because a native call can fail with an Error such as
            // UnsatisfiedLinkError, which catching Exception would miss.
            info.sdk_version = AresNative.native_sdk_version();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            info.imsi = DeviceUtil.getIMSI(context);
        } catch (RuntimeException e) {
            // no phone-state permission or no telephony
        }
        info.ip = localIp();
    }

    /**
     * "WIFI", "MOBILE", another connection type's name, or "NONE" without a connection.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return "NONE";
        }
        return network.getTypeName();
    }

    private static String localIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Picks the first non-loopback address whose raw form has 4 bytes, that is
                    // IPv4, in interface enumeration order; IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Also covers getNetworkInterfaces returning null, where Collections.list throws
            // NullPointerException; the result is then null.
            e.printStackTrace();
        }
        return null;
    }
}
