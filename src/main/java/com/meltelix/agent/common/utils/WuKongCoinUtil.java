/*
 * Looks up a coin amount for a module key from the all-data string stored in SharedPreferences,
 * which AllDataUtil converts into BaseAllData.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.meltelix.agent.R;
import com.meltelix.agent.model.base.BaseAllData;
import com.meltelix.agent.model.wkpaymodel.WuKongCoinTradeEntity;

public class WuKongCoinUtil {

    /**
     * 返回悟空币
     * @param context
     * @param key
     * @return
     */
    public static int getWuKongCoinByType(Context context, int key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        String allDataString = sharedPreferences.getString(context.getString(R.string.alldata_id), "");

        Log.e("AAA", "the all data str is " + allDataString);

        BaseAllData baseAllData = (BaseAllData) AllDataUtil.getStringToObject(allDataString);
        int result = 0;
        // The last entry whose moduleKey equals key and whose coin is non-zero wins, and its
        // absolute value is returned; e.g. entries (3, -5) then (3, 2) give 2. With no match the
        // result is 0.
        for (WuKongCoinTradeEntity wuKongCoinTradeEntity: baseAllData.wuKongCoinTradeEnum) {
            if (wuKongCoinTradeEntity.moduleKey == key && Math.abs(wuKongCoinTradeEntity.wuKongCoin) > 0) {
                result = Math.abs(wuKongCoinTradeEntity.wuKongCoin);
            }
        }

        return result;

    }
}
