/*
 * Handles Huawei push callbacks: a usable token is passed on to the EMClient server together with
 * a fixed app id string, and opened notifications are only logged.
 */
package com.meltelix.agent.common.huawei;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.hyphenate.chat.EMClient;
import com.meltelix.framework.util.LogUtil;

public class HMSPushReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // Both null and the empty string count as a failed registration, so nothing is sent to the
        // server for them.
        if (token != null && !"".equals(token)) {
            LogUtil.d("lumo", "register huawei hms push token success token:" + token);
            EMClient.getInstance().sendHMSPushTokenToServer("YOUR_HMS_APP_ID", token);
        } else {
            LogUtil.e("lumo", "register huawei hms push token fail!");
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        if (event == Event.NOTIFICATION_OPENED) {
            //当用户点击通知栏消息时该函数会被执行，extras为消息的扩展数据字段
            LogUtil.d("lumo", "huawei sNOTIFICATION_OPENED");
        }
    }
}
