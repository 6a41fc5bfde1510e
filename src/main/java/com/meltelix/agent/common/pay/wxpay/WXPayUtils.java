/*
 * Starts an in-app payment through the IWXAPI SDK from a server-supplied order JSON and reports
 * the outcome to a WKPayResultListener. The String form of pay checks the JSON and builds the
 * shared api from its "appid". It then checks the client is installed and supports payment, and
 * passes the parsed object to the JSONObject form. That form registers this singleton on the
 * default EventBus, stores the listener and sends a PayReq. The result arrives later as a
 * WXRechargeEvent, and onPayResult unregisters and forwards it to the stored listener. createAPI
 * must run before any method that touches api, because api stays null until then.
 */
package com.meltelix.agent.common.pay.wxpay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.WKPayResultListener;
import com.meltelix.agent.wxapi.WXRechargeEvent;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * 微信支付工具类
 */

public class WXPayUtils {

    /**
     * Holds the app id from the last createAPI call; it is empty until a pay or an explicit
     * createAPI sets it.
     */
    public static String WX_APP_ID = "";
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private volatile static WXPayUtils instance;
    /**
     * Null until createAPI runs; the install, support, auth and JSONObject pay paths all
     * dereference it.
     */
    private IWXAPI api;
    /**
     * Written by the JSONObject pay and read by onPayResult; a second pay before the event arrives
     * replaces it, so only the latest caller is notified.
     */
    private WKPayResultListener mListener;

    private WXPayUtils() {
    }

    public static WXPayUtils getInstance() {
        if (instance == null) {
            synchronized (WXPayUtils.class) {
                if (instance == null) {
                    instance = new WXPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Each check returns early on failure, so no request is sent; listener must be non-null
     * because the failure branches call it directly.
     */
    public void pay(final Context mContext, String wxOrderJson, WKPayResultListener listener) {
        if (TextUtils.isEmpty(wxOrderJson)) {
            listener.payFailuer("\u670d\u52a1\u5668\u6570\u636e\u5f02\u5e38");
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wxOrderJson);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.payFailuer("\u670d\u52a1\u5668\u6570\u636e\u5f02\u5e38");
            return;
        }

        // getString throws JSONException when "appid" is absent, which sends a missing key into
        // this catch.
        try {
            createAPI(jsonObject.getString("appid"));
        } catch (JSONException e) {
            e.printStackTrace();
            TT.showToast(mContext, "\u5fae\u4fe1APPID\u4e3a\u7a7a");
            listener.payFailuer("\u5fae\u4fe1APPID\u4e3a\u7a7a");
            return;
        }
        // Must follow createAPI, because the check queries the api that call just built.
        if (!checkWXInstalled()) {
            TT.showToast(mContext, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1!");
            listener.payFailuer("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
            return;
        }
        // checkSupportPay compares the client's supported API level with a fixed threshold; on
        // failure this branch returns before any request is sent.
        if (!checkSupportPay()) {
            TT.showToast(mContext, "\u5f53\u524d\u5fae\u4fe1\u4e0d\u652f\u6301\u652f\u4ed8");
            return;
        }
        pay(jsonObject, listener);
    }


    /**
     * 记录微信APPID并创建微信API实例
     */
    public void createAPI(String wxAppId) {
        // Both the static id and api are replaced on every call, so an order with a different
        // appid swaps the api for all later callers.
        WX_APP_ID = wxAppId;
        api = WXAPIFactory.createWXAPI(LFApplication.getAppContext(),
                wxAppId);
    }

    /**
     * Can be called directly, but needs createAPI first; with a null api the registerApp call
     * throws, and the catch reports the failure.
     */
    public void pay(JSONObject jsonObject, WKPayResultListener listener) {
        try {
            // Registered before sendReq so the result event cannot arrive with no subscriber; each
            // exit path unregisters again.
            EventBus.getDefault().register(this);
            mListener = listener;
            final PayReq req = new PayReq();
            // Any missing key makes getString throw, so a partly filled PayReq is never sent.
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.packageValue = jsonObject.getString("package");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.sign = jsonObject.getString("sign");
            api.registerApp(req.appId);
            api.sendReq(req);
        } catch (Exception e) {
            // Unregisters so that a failed attempt leaves no subscriber waiting for a result.
            EventBus.getDefault().unregister(this);
            listener.payFailuer("\u5f02\u5e38\uff1a" + e.getMessage());
            Log.e("PAY_GET", "\u5f02\u5e38\uff1a" + e.getMessage());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(WXRechargeEvent event) {
        // Unregistering first means each pay delivers at most one result; codes other than 0, -1
        // and -2 only unregister and notify no one.
        EventBus.getDefault().unregister(this);
        // Code 0 goes to paySuccess; -1 and -2 each go to payFailuer with their own message.
        switch (event.getCode()) {
            case 0:
                if (mListener != null) {
                    mListener.paySuccess(new PayResultModel("\u652f\u4ed8\u6210\u529f\u4e86"));
                }
                break;
            case -1:
                if (mListener != null) {
                    mListener.payFailuer("\u652f\u4ed8\u5931\u8d25\u4e86");
                }
                break;
            case -2:
                if (mListener != null) {
                    mListener.payFailuer("\u60a8\u5df2\u53d6\u6d88\u652f\u4ed8");
                }
                break;
        }
    }


    /**
     * 直接访问微信获取code，可用于微信登录
     */
    public void getTiXianCode() {
        // Sends an auth request with scope "snsapi_userinfo" through the same api, so createAPI
        // must have run.
        SendAuth.Req req1 = new SendAuth.Req();
        req1.scope = "snsapi_userinfo";
        req1.state = "com.meltelix.agent.pay";
        api.sendReq(req1);
    }

    /**
     * 判断微信客户端是否支持支付
     *
     * @return 是否支持
     */
    public boolean checkSupportPay() {
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 570425345) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断微信客户端是否存在并安装
     *
     * @return 微信客户端是否存在并安装
     */
    public boolean checkWXInstalled() {
        return api.isWXAppInstalled();
    }

    private String getNonceStr() {
        Random random = new Random();
        // Hashes the decimal text of a random integer from 0 to 9999.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private long getTimeStamp() {
        // Integer division drops the milliseconds: 1700000000123 ms gives 1700000000 s.
        return System.currentTimeMillis() / 1000;
    }
}
