package com.meltelix.agent.common.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which vendor ROM the phone runs, for the vendor push services (Huawei HMS, Xiaomi MiPush).
 */
public class RomUtils {

    public static boolean isHuaweiRom() {
        return isManufacturer("huawei") || isManufacturer("honor");
    }

    public static boolean isMiuiRom() {
        return isManufacturer("xiaomi") || isManufacturer("redmi");
    }

    private static boolean isManufacturer(String name) {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // Both manufacturer and brand are checked, lowercased and by substring, so an
        // Honor-branded or uppercase "HUAWEI" device matches.
        return (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains(name))
                || (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains(name));
    }
}
