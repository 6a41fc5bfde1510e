// Stand-in for the WeChat SDK (old com.tencent.mm.sdk package): no WeChat client exists here. Requests are recorded and
// never answered; a test may deliver a response, which the next handleIntent passes to its handler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class WXAPIFactory {

    /** The WeChat client's package; the client counts as installed when the package manager knows it. */
    static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** API level this stand-in reports for an installed client (the first level with payment). */
    static final int SUPPORTED_API = 0x22000001;

    /** Every request sent through any handle, oldest first. */
    public static final List<BaseReq> SENT_REQUESTS = new ArrayList<>();
    private static final Queue<BaseResp> PENDING_RESPONSES = new LinkedList<>();

    private WXAPIFactory() {
    }

    /** For tests: queues WeChat's answer; the next handleIntent call hands it to its handler. */
    public static synchronized void deliverResponse(BaseResp resp) {
        PENDING_RESPONSES.add(resp);
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored; the SDK verifies the WeChat client's signature when it is set.
     */
    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getWXAppSupportAPI() {
                return isWXAppInstalled() ? SUPPORTED_API : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    SENT_REQUESTS.add(req);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                synchronized (WXAPIFactory.class) {
                    resp = PENDING_RESPONSES.poll();
                }
                // The intent is ignored; the SDK reads the response from it.
                if (resp == null || registeredAppId == null) {
                    return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
