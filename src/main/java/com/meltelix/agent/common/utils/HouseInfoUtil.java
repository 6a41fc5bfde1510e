/*
 * Builds a short comma-separated district label from parallel name and code lists, keeping at most
 * three entries.
 */
package com.meltelix.agent.common.utils;

import android.text.TextUtils;

public class HouseInfoUtil {
    /**
     * Codes are required and names are optional, and each name is glued directly to the code at
     * the same index. For example, names "A,B,C,D" with codes "1,2,3,4" give "A1,B2,C3...", while
     * codes "1,2" alone give "1,2".
     */
    public static String getDistrictStr(String disName, String disCode) {
        String[] districtNameList = null;
        String[] districtCodeList = null;
        if (!TextUtils.isEmpty(disName)) {
            districtNameList = disName.split(",");
        }
        if (!TextUtils.isEmpty(disCode)) {
            districtCodeList = disCode.split(",");
        }
        // Without codes there is nothing to show, so null is returned even when names are present.
        if (districtCodeList == null) {
            return null;
        }
        StringBuilder resultBuffer = new StringBuilder();
        boolean overThree = false;
        if (districtNameList == null) {
            int count = 3;
            //只有编码
            if (districtCodeList.length > 3) {
                overThree = true;
                count = 3;
            } else {
                count = districtCodeList.length;
            }
            for (int i = 0; i < count; i++) {
                resultBuffer.append(districtCodeList[i]).append(",");
            }

        } else {
            // Names and codes are paired by position, so lists of different lengths return null.
            if (districtNameList.length != districtCodeList.length) {
                return null;
            }
            int count = 3;
            if (districtNameList.length > 3) {
                overThree = true;
                count = 3;
            } else {
                count = districtNameList.length;
            }
            for (int i = 0; i < count; i++) {
                resultBuffer.append(districtNameList[i]).append(districtCodeList[i]).append(",");
            }
        }
        // Every entry appended a trailing comma; the substring drops the last one, and "..." marks
        // that entries past the third were cut.
        if (overThree) {
            return resultBuffer.substring(0, resultBuffer.length() - 1) + "...";
        }
        return resultBuffer.substring(0, resultBuffer.length() - 1);
    }
}
