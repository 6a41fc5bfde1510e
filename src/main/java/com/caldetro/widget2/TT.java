/*
 * Static toast helper that shows one custom-layout toast at a time. Every overload ends in
 * showToast(Context, CharSequence, int), which cancels the previous toast, inflates view_toast
 * with the text and shows a new one. The shared context comes from init or, if unset, from the
 * application context of the first context passed in; overloads without a context throw until one
 * is set. The Safe variants post to the main thread so other threads can call them.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TT {
    public static Context mContext;
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast mToast;

    public static void init(Context context) {
        mContext = context;
    }

    public static Toast showToast(int textID) {
        if (mContext == null) {
            throw new IllegalStateException("you must call init method when application create");
        }
        return showToast(mContext, mContext.getResources().getString(textID), Toast.LENGTH_SHORT);
    }

    public static Toast showToast(int textID, int duration) {
        if (mContext == null) {
            throw new IllegalStateException("you must call init method when application create");
        }
        return showToast(mContext, mContext.getResources().getString(textID), duration);
    }

    public static Toast showToast(CharSequence text) {
        if (mContext == null) {
            throw new IllegalStateException("you must call init method when application create");
        }
        return showToast(mContext, text,
                Toast.LENGTH_SHORT);
    }

    public static Toast showToast(Context context, int textID) {
        return showToast(context, context.getResources().getString(textID));
    }

    public static Toast showToast(Context context, CharSequence text) {
        return showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast showToast(Context context, CharSequence text, int duration) {
        // Once mContext is set, a passed context serves only the callers' string lookup; inflation
        // and the Toast here use mContext.
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext();
        }
        // Cancelling the stored toast makes a new message replace the current one at once rather
        // than queue behind it.
        if (mToast != null) {
            mToast.cancel();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(text);
        mToast = new Toast(mContext);
        mToast.setDuration(duration);
        mToast.setView(view);
        mToast.show();
        return mToast;
    }

    @Deprecated
    public static Toast showToast(Context context, int textID, int duration) {
        return showToast(context, context.getResources().getString(textID), duration);
    }

    public static void showShortToastSafe(@StringRes final int stringId) {
        // Posting to the main looper lets any thread call this; the string lookup and any
        // missing-init exception happen later on the main thread.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(stringId);
            }
        });
    }

    public static void showLongToastSafe(@StringRes final int stringId) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(stringId, Toast.LENGTH_LONG);
            }
        });
    }

    public static void showShortToastSafe(final String message) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    public static void showLongToastSafe(final String message) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(mContext, message, Toast.LENGTH_LONG);
            }
        });
    }
}
