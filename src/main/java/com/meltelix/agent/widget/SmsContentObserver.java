/*
 * Watches for content changes and, when READ_SMS is granted, reads the newest row of the SMS
 * inbox. It extracts the first standalone six-digit run from the message body and posts it to the
 * handler under the caller's what value. The same handler given to the constructor also runs the
 * onChange callbacks.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.meltelix.agent.base.app.LFApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsContentObserver extends ContentObserver {

    //验证码必须是连续的6位数字，而且两端不能再有数字。
    private final static String PATTERN_CODER = "(?<!\\d)\\d{6}(?!\\d)";
    private final static String TAG = "SmsContentObserver";
    private final Context mContext;
    private final Handler mHandler;
    private final int mHandlerWhat;

    public SmsContentObserver(Context context, Handler handler, int handWhat) {
        super(handler);
        mHandler = handler;
        mHandlerWhat = handWhat;
        mContext = context;
    }

    @Override
    public void onChange(boolean selfChange) {

        Uri inboxUri = Uri.parse("content://sms/inbox");
        // Without the permission the change is ignored and nothing is posted to the handler.
        if (ActivityCompat.checkSelfPermission(LFApplication.mContext, android.Manifest.permission.READ_SMS)
                == PackageManager.PERMISSION_GRANTED) {
            // Sorting by date descending puts the newest message first, and only that one row is
            // read.
            Cursor c = mContext.getContentResolver().query(inboxUri, null, null, null, "date desc");//按时间降序，最近的一条
            if (c != null) {
                if (c.moveToNext()) {
                    String number = c.getString(c.getColumnIndex("address"));
                    Log.d(TAG, "number:" + number);

                    String body = c.getString(c.getColumnIndex("body"));//短信的内容
                    // code is null when the body is empty or has no match, and the message is
                    // still sent, so the handler receives null in obj for such messages.
                    String code = patternCode(body);// 提取验证码
                    Message message = Message.obtain();
                    message.what = mHandlerWhat;
                    message.obj = code;
                    mHandler.sendMessage(message);
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }
        }
    }

    /**
     * Returns the first match or null. Example: "code 123456 ok" gives 123456, while "1234567"
     * gives null because every six-digit window there touches another digit.
     */
    private String patternCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Pattern p = Pattern.compile(PATTERN_CODER);
        Matcher matcher = p.matcher(content);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
