/*
 * Downloads the picture at picUrl on this thread, scales it to a fixed 150 × 150 bitmap without
 * keeping the aspect ratio, and compresses it to JPEG at quality 85. The handler gets exactly one
 * message: obj holds the bytes on success, and on any failure what is 1 and obj stays unset. A
 * response that does not decode as an image counts as a failure.
 */
package com.meltelix.agent.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the share picture off the main thread and hands WeChat's thumbnail (a 150 px JPEG) to
 * the handler as bytes in obj; a picture that can't be had is reported with what == 1.
 */
public class WxPicThread extends Thread {
    private static final int THUMB_SIZE = 150;

    private final String picUrl;
    private final Handler handler;
    private final Activity activity;

    public WxPicThread(String picUrl, Handler handler, Activity activity) {
        this.picUrl = picUrl;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Obtained before the try so that success and failure share one message; what stays 0
        // unless the catch sets it.
        Message msg = handler.obtainMessage();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(picUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Runs after try-with-resources has closed the stream, and also when decoding
                // throws.
                connection.disconnect();
            }
            if (bitmap == null) {
                throw new IllegalStateException("not a picture: " + picUrl);
            }
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.obj = out.toByteArray();
        } catch (Exception e) {
            msg.what = 1;
        }
        handler.sendMessage(msg);
    }
}
