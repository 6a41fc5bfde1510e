// Stand-in for the Xiaomi push SDK: there is no push service here, so alias and account are not sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }
}
