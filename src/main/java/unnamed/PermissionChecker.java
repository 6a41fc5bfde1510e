/*
 * Checks whether an app operation is allowed. AppOpsManager is asked only on MIUI devices running
 * KitKat or later; everywhere else the answer is "allowed". MIUI detection reads build.prop and
 * caches the answer as "1" or "2" in the "setting" preferences, so later calls skip the file. One
 * lazily created instance serves all callers.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;

import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.common.permission.ConstantsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PermissionChecker {

    private static PermissionChecker instance;

    private PermissionChecker() {

    }

    /**
     * The lock is taken only while no instance exists yet, and the second null check stops two
     * racing threads from each creating one.
     */
    public static PermissionChecker getInstance() {
        if (null == instance) {
            synchronized (PermissionChecker.class) {
                if (null == instance) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    public boolean isOpAllowed(Context context, int op) {
        // ConstantsUtil turns the op number into an op name before the check.
        return isOpAllowedByName(context, ConstantsUtil.getInstance().getOpsString(op));
    }

    private boolean isOpAllowedByName(Context context, String opsStr) {
        if (isMiuiRom() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With no op name there is nothing to check, so the operation counts as allowed.
            if (opsStr == null) {
                return true;
            }
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return false;
            }
            int ret;
            // The check uses Binder.getCallingUid(). Any exception from checkOp is treated as
            // allowed.
            try {
                ret = appOpsManager.checkOp(opsStr,
                                            Binder.getCallingUid(),
                                            context.getPackageName());
            } catch (Exception e) {
                return true;
            }
            // Only MODE_IGNORED denies; MODE_ALLOWED and every other mode fall through to true.
            if (ret == AppOpsManager.MODE_IGNORED) {
                return false;
            }
        }
        return true;
    }

    private boolean isMiuiRom() {
        SharedPreferences config = LFApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String miui = config.getString("miui", null);
        // A cached "1" or "2" answers at once. Any other stored value is ignored and detection
        // runs again.
        if (miui != null) {
            if ("1".equals(miui)) {
                return true;
            } else if ("2".equals(miui)) {
                return false;
            }
        }
        boolean miuiflag;
        Properties properties = new Properties();
        File buildProps = new File(Environment.getRootDirectory(), "build.prop");
        try {
            properties.load(new FileInputStream(buildProps));
            // Any one of these three keys in build.prop is enough to mark the device as MIUI.
            miuiflag = properties.getProperty("ro.miui.ui.version.code", null) != null
                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            e.printStackTrace();
            // If build.prop cannot be read, the device is reported as non-MIUI and nothing is
            // cached, so the next call reads the file again.
            return false;
        }
        SharedPreferences.Editor editor = config.edit();
        editor.putString("miui", miuiflag ? "1" : "2");
        // retry once if the cached result is not written
        boolean commited = editor.commit();
        // If the write still fails, the value stays uncached and the next call checks again.
        if (!commited) {
            commited = editor.commit();
        }
        return miuiflag;
    }
}
