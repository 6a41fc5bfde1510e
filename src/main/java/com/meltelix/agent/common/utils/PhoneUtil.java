package com.meltelix.agent.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * Opens the dialer or the message app for a number.
 */
public class PhoneUtil {

    /**
     * Added to FLAG_ACTIVITY_NEW_TASK-less starts only; see start().
     */
    private static final String TAG = "PhoneUtil";
    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a plain mobile number (surrounding blanks ignored); a masked one such as
     * "138****5678" is not.
     */
    public static boolean isMatchPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * Shows the dialer with the number filled in; the user places the call.
     */
    public static void phoneCall(Context context, String phone) {
        // ACTION_DIAL needs no call permission. A null number gives a bare "tel:", which opens the
        // dialer empty.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim()))));
    }

    /**
     * Opens a new text message to the number.
     */
    public static void sendMessage(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone.trim()))));
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Starting an activity from an application or service context without a new task throws,
        // so the flag is added only there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, e.toString());
        }
    }
}
