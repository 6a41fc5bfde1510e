/*
 * Sends web-page shares to WeChat through a process-wide instance that keeps the last activity,
 * entity and API handle in fields. Both share methods store those, select the app id by build type
 * and register the API; if WeChat is missing they toast and broadcast "WeChat_broadCast" with a
 * "notInstall" extra instead. shareUrl sends at once with a thumbnail drawn from a local drawable,
 * while shareWithUrlPic starts WxPicThread and lets WeChatHandler send once picture bytes arrive,
 * reading the stored fields at that time. destroy clears the instance and getInstance builds a new
 * one on the next call.
 */
package com.meltelix.agent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.meltelix.agent.BuildConfig;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WeChatShareUtil {

    private static WeChatShareUtil ourInstance = new WeChatShareUtil();

    private IWXAPI api;
    private Activity activity;
    private String App_id;
    private WechatEntity wechatEntity;

    /**
     * The instance is created eagerly, so the null branch only runs after destroy.
     */
    public static WeChatShareUtil getInstance() {
        if (ourInstance == null) {
            synchronized (WeChatShareUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new WeChatShareUtil();
                }
            }
        }
        return ourInstance;
    }

    private WeChatShareUtil() {
    }


    private void initAppID() {
        if ("debug".equals(BuildConfig.BUILD_TYPE)) {
            App_id = "YOUR_WECHAT_DEBUG_APP_ID";
        } else {
            App_id = "YOUR_WECHAT_APP_ID";
        }
    }

    /**
     * Static counterpart of initAppID for callers without an instance; the two must stay in sync.
     */
    public static String getAppId() {
        return "debug".equals(BuildConfig.BUILD_TYPE) ? "YOUR_WECHAT_DEBUG_APP_ID" : "YOUR_WECHAT_APP_ID";
    }

    private void register() {
        if (activity == null) {
            Log.v("activity", "null");
            return;
        }
        // A fresh API handle is created and registered on every share, replacing the previous one.
        api = WXAPIFactory.createWXAPI(activity, App_id, true);
        api.registerApp(App_id);
    }

    /**
     * 分享网页链接
     */
    public void shareUrl(Activity activity, WechatEntity entity) {
        if (activity == null || activity.isFinishing()) return;
        this.activity = activity;
        this.wechatEntity = entity;
        initAppID();
        register();
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this.activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            //发送广播，也是一种回调
            Intent intent = new Intent();
            intent.setAction("WeChat_broadCast");
            intent.putExtra("notInstall", "notInstall");
            activity.sendBroadcast(intent);
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = entity.url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = entity.title;
        msg.description = entity.description;
        // entity.drawable must be a drawable resource id; it is rasterised at its intrinsic size
        // for the thumbnail.
        msg.setThumbImage(drawableToBitamp(this.activity.getResources().getDrawable(entity.drawable)));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = entity.flag;
        api.sendReq(req);
    }

    public void shareWithUrlPic(Activity activity, WechatEntity entity) {
        if (activity == null || activity.isFinishing()) return;
        this.activity = activity;
        this.wechatEntity = entity;
        initAppID();
        register();
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this.activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            //发送广播，也是一种回调
            Intent intent = new Intent();
            intent.setAction("WeChat_broadCast");
            intent.putExtra("notInstall", "notInstall");
            activity.sendBroadcast(intent);
            return;
        }
        // The handler is created here, on the calling thread, and keeps only a weak reference to
        // this instance, so a message arriving after destroy and collection is dropped.
        WxPicThread wxPicThread = new WxPicThread(entity.picUrl, new WeChatHandler(this), activity);
        wxPicThread.start();
    }

    public static void destroy() {
        ourInstance = null;
    }

    static class WeChatHandler extends Handler {
        private final WeakReference<WeChatShareUtil> utilRef;

        WeChatHandler(WeChatShareUtil util) {
            utilRef = new WeakReference<>(util);
        }

        @Override
        public void handleMessage(Message msg) {
            WeChatShareUtil util = utilRef.get();
            if (util == null) return;

            // what 1 reports a failure as a broadcast with an "Exception" extra; any other what
            // must carry the thumbnail bytes in obj.
            if (msg.what == 1) {
                //发送广播，也是一种回调
                Intent intent = new Intent();
                intent.setAction("WeChat_broadCast");
                intent.putExtra("Exception", "Exception");
                util.activity.sendBroadcast(intent);
            } else {
                byte[] picData = (byte[]) msg.obj;
                WXWebpageObject webPage = new WXWebpageObject();
                // Reads the entity and activity stored on the instance, so a share call made
                // before this message arrives changes what is sent.
                webPage.webpageUrl = util.wechatEntity.url;
                WXMediaMessage message = new WXMediaMessage(webPage);
                message.title = util.wechatEntity.title;
                message.description = util.wechatEntity.description;
                message.thumbData = picData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                req.scene = util.wechatEntity.flag;
                util.api.sendReq(req);
                // 32 * 1024 = 32768 bytes; a larger thumbnail, say 40000 bytes, is still sent and
                // the toast only reports its size.
                if (picData.length > 32 * 1024) {
                    Toast.makeText(util.activity, "图片尺寸太大:" + picData.length, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Draws the drawable into a new bitmap of its intrinsic size; non-opaque drawables get
     * ARGB_8888 at 4 bytes per pixel and opaque ones RGB_565 at 2, so a 144 by 144 translucent
     * icon takes 82944 bytes. The drawable needs a positive intrinsic width and height, as
     * createBitmap rejects zero or negative sizes.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
