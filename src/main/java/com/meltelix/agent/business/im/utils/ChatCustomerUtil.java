package com.meltelix.agent.business.im.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

/**
 * Description: 来访客客户（ChatCustomer）相关的工具类
 */

public class ChatCustomerUtil {

    /**
     * Description： 更新本地环信合同
     */
    public static void updateEasemobContract(Context context, EMMessage message) {
    }
}
