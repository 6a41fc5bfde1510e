// Stand-in for a class of the UTDID SDK (device-id library; its other device classes are in the tree): keeps this
// device's utdid, made once and stored enciphered (with the tree's d) in the app's preferences.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.ta.utdid2.android.utils.PhoneInfoUtils;
import com.ta.utdid2.android.utils.StringUtils;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public class c {

    private static c instance;

    private final SharedPreferences preferences;
    private final Context context;

    private c(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c(context);
        }
        return instance;
    }

    /** The stored utdid; a new one is made and stored when there is none. */
    public synchronized String getValue() {
        String stored = preferences.getString("value", null);
        String utdid = stored == null ? null : new d().b(stored);
        return StringUtils.isEmpty(utdid) ? h() : utdid;
    }

    /** Makes a new utdid, stores it in place of the old one and returns it. */
    public synchronized String h() {
        ByteBuffer bytes = ByteBuffer.allocate(18);
        bytes.putInt((int) (System.currentTimeMillis() / 1000));
        bytes.putInt(PhoneInfoUtils.getImei(context).hashCode());
        byte[] random = new byte[10];
        new SecureRandom().nextBytes(random);
        bytes.put(random);
        String utdid = com.ta.utdid2.android.utils.Base64.encodeToString(bytes.array(), android.util.Base64.NO_WRAP);
        preferences.edit().putString("value", new d().a(utdid)).apply();
        return utdid;
    }
}
