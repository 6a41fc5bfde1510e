package com.meltelix.agent.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast shown for a chosen number of milliseconds instead of the fixed short or long time.
 */
public class CustomToast {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public void showToast(Context context, String text, int durationMs) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            // Drops the previous toast so a new text doesn't wait behind it.
            toast.cancel();
        }
        // The application context keeps no activity referenced. cancel can only shorten
        // LENGTH_LONG, so a longer durationMs gains nothing.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
        // Cancels the toast captured now, not the field, so this timer never cuts a later toast
        // short.
        final Toast shown = toast;
        handler.postDelayed(shown::cancel, durationMs);
    }
}
