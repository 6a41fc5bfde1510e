/*
 * Shares a web page link to WeChat through the WeChat SDK. The thumbnail is either a bundled
 * drawable or bytes delivered by a WxPicThread that is given the picture URL. One process-wide
 * instance keeps the current activity, share data and IWXAPI in fields, and each share call
 * overwrites them, registers the app ID and then checks that WeChat is installed. The picture path
 * finishes the send inside ShareResultHandler, which reads those same fields, so it uses whatever
 * share data was stored most recently. Failures are reported by broadcasting the WeChat_broadCast
 * action with a notInstall or Exception extra.
 */
package com.meltelix.agent.model.information;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.meltelix.agent.business.information.adapter.holder.ShareInfo;
import com.meltelix.agent.wxapi.WxPicThread;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class ArticleShareUtil {
    /**
     * Set by initAppID before each register call; register passes it to both createWXAPI and
     * registerApp.
     */
    private String App_id;
    /**
     * Share data of the latest call; ShareResultHandler reads it later, when the thumbnail result
     * arrives.
     */
    private ShareInfo shareEntity;

    private Activity activity;
    /**
     * Created anew by register on every share call, and null until the first share.
     */
    private IWXAPI api;

    /**
     * Eagerly created single instance; the constructor is private, so getInstance is the only way
     * to reach it.
     */
    private static final ArticleShareUtil ourInstance = new ArticleShareUtil();

    public static ArticleShareUtil getInstance() {
        return ourInstance;
    }

    private ArticleShareUtil() {

    }

    private void initAppID() {
        if ("debug".equals("release")) {
            App_id = "YOUR_WECHAT_RELEASE_APP_ID";
        } else {
            App_id = "YOUR_WECHAT_DEBUG_APP_ID";
        }
    }

    /**
     * Static counterpart of initAppID that returns the same ID without touching instance state.
     */
    public static String getAppId() {
        if ("debug".equals("release")) {
            return "YOUR_WECHAT_RELEASE_APP_ID";
        } else {
            return "YOUR_WECHAT_DEBUG_APP_ID";
        }
    }

    /**
     * Must run after initAppID because App_id is read here; with a null activity it only logs and
     * leaves api unchanged.
     */
    private void register() {
        if (activity == null) {
            Log.v("activity", "null");
            return;
        }
        api = WXAPIFactory.createWXAPI(activity, App_id, true);
        api.registerApp(App_id);
    }

    public void shareUrl(Activity targetActivity, ShareInfo shareInfo) {
        // Nothing is shared and no field changes when the activity is missing or already
        // finishing.
        if (targetActivity == null || targetActivity.isFinishing()) {
            return;
        }
        activity = targetActivity;
        shareEntity = shareInfo;
        // Order matters: the ID must be set before register, and register must run before api is
        // used below.
        initAppID();
        register();
        // When WeChat is absent, the user gets a toast and receivers get a WeChat_broadCast
        // broadcast with extra notInstall, and no request is built.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction("WeChat_broadCast");
            intent.putExtra("notInstall", "notInstall");
            targetActivity.sendBroadcast(intent);
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        //share inner link
        if (shareInfo.linkUrl == null) {
            // This writes back into the caller's ShareInfo, so a later share with the same object
            // keeps this URL.
            shareInfo.linkUrl = shareInfo.shareInnerUrl;
        }
        webpage.webpageUrl = shareInfo.linkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        // 设置分享文章的标题，内容，图片
        if (shareInfo.title != null) {
            // Here a non-null title wins even when it is empty; for example, a title of "" yields
            // an empty message title, whereas the handler path would fall back to articleTitle.
            msg.title = shareInfo.title;
        } else if (shareInfo.articleTitle != null && !shareInfo.articleTitle.isEmpty()) {
            msg.title = shareInfo.articleTitle;
        } else if (shareInfo.categoryTitle != null && !shareInfo.categoryTitle.isEmpty()) {
            msg.title = shareInfo.categoryTitle;
        } else {
            msg.title = "安家小铺分享";
        }

        // As with title, non-null but empty content is kept, and only null falls back to
        // articleIntro.
        if (shareInfo.content != null) {
            msg.description = shareInfo.content;
        } else {
            msg.description = shareInfo.articleIntro;
        }
        // The thumbnail comes from the drawable resource id in shareInfo, not from a downloaded
        // picture.
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), shareInfo.drawable));  //微应用显示的icon

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag of the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag is passed straight through as the WeChat scene, so the caller chooses the scene
        // value.
        req.scene = shareInfo.flag;
        api.sendReq(req);
    }

    /**
     * Same preconditions and not-installed handling as shareUrl, but the message is sent later
     * from ShareResultHandler once WxPicThread posts its result.
     */
    public void shareWithUrlPic(Activity targetActivity, ShareInfo shareInfo) {
        if (targetActivity == null || targetActivity.isFinishing()) {
            return;
        }
        activity = targetActivity;
        shareEntity = shareInfo;
        initAppID();
        register();
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction("WeChat_broadCast");
            intent.putExtra("notInstall", "notInstall");
            targetActivity.sendBroadcast(intent);
            return;
        }

        // The handler references this instance only weakly; the thread is also given picUrl and
        // the activity.
        WxPicThread wxPicThread = new WxPicThread(shareInfo.picUrl, new ShareResultHandler(this), targetActivity);
        wxPicThread.start();

    }

    /**
     * Completes a picture share on the looper of the thread that created it, using the util's
     * stored activity, share data and api.
     */
    static class ShareResultHandler extends Handler {
        private final WeakReference<ArticleShareUtil> utilRef;

        ShareResultHandler(ArticleShareUtil util) {
            this.utilRef = new WeakReference<ArticleShareUtil>(util);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the util has already been collected, the message is dropped.
            ArticleShareUtil util = this.utilRef.get();
            if (util == null) {
                return;
            }
            // what == 1 signals failure: a WeChat_broadCast with extra Exception is sent and
            // nothing is shared.
            if (msg.what == 1) {
                Intent intent = new Intent();
                intent.setAction("WeChat_broadCast");
                intent.putExtra("Exception", "Exception");
                util.activity.sendBroadcast(intent);
                return;
            }
            // Any other what value is treated as success, with the thumbnail bytes carried in obj.
            byte[] pixels = (byte[]) msg.obj;
            WXWebpageObject webPage = new WXWebpageObject();
            // linkUrl falls back to shareInnerUrl here, as in shareUrl.
            webPage.webpageUrl = util.shareEntity.linkUrl != null
                    ? util.shareEntity.linkUrl : util.shareEntity.shareInnerUrl;
            WXMediaMessage msgs = new WXMediaMessage(webPage);

            // Title order is title, articleTitle, categoryTitle, then a fixed default; each
            // candidate must be non-null and non-empty to be used.
            if (util.shareEntity.title != null && !util.shareEntity.title.isEmpty()) {
                msgs.title = util.shareEntity.title;
            } else if (util.shareEntity.articleTitle != null && !util.shareEntity.articleTitle.isEmpty()) {
                msgs.title = util.shareEntity.articleTitle;
            } else if (util.shareEntity.categoryTitle != null && !util.shareEntity.categoryTitle.isEmpty()) {
                msgs.title = util.shareEntity.categoryTitle;
            } else {
                msgs.title = "安家小铺分享";
            }
            // Empty content falls back to articleIntro here, unlike in shareUrl.
            if (util.shareEntity.content != null && !util.shareEntity.content.isEmpty()) {
                msgs.description = util.shareEntity.content;
            } else {
                msgs.description = util.shareEntity.articleIntro;
            }
            msgs.thumbData = pixels;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msgs;
            req.scene = util.shareEntity.flag;
            util.api.sendReq(req);
            // The size warning comes after sendReq, so the request is sent even above 32 × 1024 =
            // 32768 bytes; for example, 40000 bytes are sent and then the toast appears.
            if (pixels.length > 32 * 1024) {
                Toast.makeText(util.activity, "封面图片尺寸太大", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
