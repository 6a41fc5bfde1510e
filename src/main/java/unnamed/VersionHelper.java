/*
 * Reads versionName from the PackageManager for the app's own package. Each failure path returns
 * "" rather than null.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The installed version name of the app; needs ServiceInitializer.init first, else "".
 */
public class VersionHelper {

    public static String getVersion() {
        Application app = ServiceInitializer.getApplication();
        if (app == null) {
            return "";
        }
        try {
            // Flag 0 asks for no extra package details. versionName can be null, and that also
            // maps to "".
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
