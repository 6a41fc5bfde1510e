/*
 * Drives an in-app payment. A selection view offers two channels, and the chosen one is written
 * into a PayComfirmRequest. That request is sent through the activity-bound network callback with
 * a PayConfirmListener. wxPay and aliPay each take a PayComfirmResponse and start the matching SDK
 * flow, reporting through the one listener built from this instance. One instance is cached per
 * activity, and both payment methods first check that the weakly held activity still exists.
 */
package com.meltelix.agent.common.pay;

import android.app.Activity;
import android.content.Context;

import com.caldetro.widget2.TT;
import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.pay.alipay.AlipayUtils;
import com.meltelix.agent.common.pay.wxpay.WXPayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayConfirmListener;
import unnamed.PayResultListener;
import unnamed.PaySelectView;

public class PayUtils {

    /**
     * Replaced by getInstance whenever the bound activity changes, so it never outlives the screen
     * it was built for as the cached value.
     */
    private static PayUtils ourInstance;

    private final WeakReference<Activity> mActivity;

    /**
     * One listener object, created with a reference back to this instance, is shared by the WeChat
     * and Alipay paths.
     */
    private final WKPayResultListener wkPayResultListener = new PayResultListener(this);
    /**
     * Bound to the activity at construction time; package-private so same-package classes can
     * issue requests through it.
     */
    final LFNetworkFactoryUIImpl mNetworkCallback;

    /**
     * A new instance replaces the cached one whenever the activity is gone, none exists yet, or the
     * cached one is bound to a different activity, so callers on a new screen get a fresh network
     * callback tied to that activity.
     */
    public static PayUtils getInstance(WeakReference<Activity> activity) {
        // The activity check compares the referents by identity, so calling twice with references
        // to the same live activity returns the cached instance both times.
        if (activity == null || activity.get() == null || ourInstance == null
                || ourInstance.mActivity.get() != activity.get()) {
            ourInstance = new PayUtils(activity);
        }
        return ourInstance;
    }

    private PayUtils(WeakReference<Activity> activity) {

        mActivity = activity;
        // Reads the activity once here, so the callback keeps the activity that was current when
        // this instance was created.
        mNetworkCallback = new LFNetworkFactoryUIImpl(mActivity.get());
        mNetworkCallback.setAnimationStatus(false, 450);
    }

    /**
     * Builds one request object shared by every selection made in this view, so a later choice
     * overwrites the platform set by an earlier one.
     */
    private void showPayView(int paySum, String invitationCode) {
        final LFActivity activity = (LFActivity) mActivity.get();
        final PayComfirmRequest request = new PayComfirmRequest();
        request.invitationCode = invitationCode;
        request.paySum=paySum;

        final List<String> mPayType = new ArrayList<>();
        mPayType.add("微信");
        mPayType.add("支付宝");
        final SingleSelecteView view = new PaySelectView(PayUtils.this,activity, mPayType);
        view.setCallback((requestCode, content) -> {
            // Index 0 maps to platform 1 and index 1 to platform 2. For example, picking the
            // second entry sends platform 2. An index outside the list leaves platform at its
            // current value, which is 0 on a fresh request, and the request is still sent.
            if (requestCode < mPayType.size()) {
                if (requestCode == 0) {
                    request.platform = 1;
                } else if (requestCode == 1) {
                    request.platform = 2;
                }
            }

            // The listener receives this instance, the activity and the request, so the response
            // handler can reach wxPay or aliPay on the same object.
            mNetworkCallback.loadData(request, PayComfirmResponse.class, new PayConfirmListener(PayUtils.this,activity,request));
        });
        view.show();
    }

    /**
     * Checks run in order: WeChat installed, requestString parsed as JSON, appid registered,
     * payment supported, then pay. An unparsable requestString stops the flow. A missing appid
     * only shows a message, and the flow still reaches the support check.
     */
    public final void wxPay(PayComfirmResponse model) {
        if (mActivity != null && mActivity.get() != null) {
            Context context = mActivity.get();
            JSONObject jsonObject = null;
            WXPayUtils mWxPayUtils = WXPayUtils.getInstance();
            boolean isHaveWxInstalled = mWxPayUtils.checkWXInstalled();
            if (!isHaveWxInstalled) {
                TT.showToast(context, "请先安装微信!");
                return;
            }
            try {
                jsonObject = new JSONObject(model.getRequestString());
            } catch (JSONException e) {
                e.printStackTrace();
                TT.showToast(context, "服务器数据异常");
                return;
            }
            try {
                String appId = jsonObject.getString("appid");
                mWxPayUtils.createAPI(appId);
            } catch (JSONException e) {
                e.printStackTrace();
                TT.showToast(context, "微信APPID为空");
            }
            // Checked after createAPI, because the support check runs against the API that was
            // just registered with the appid.
            boolean isSupportWXPay = mWxPayUtils.checkSupportPay();
            if (isSupportWXPay) {
                mWxPayUtils.pay(jsonObject, wkPayResultListener);
            } else {
                TT.showToast(context, "当前微信不支持支付");
            }
        }
    }

    public final void aliPay(PayComfirmResponse model) {
        // No validation happens here; an empty or null requestString is reported by
        // AlipayUtils.pay as a failure through wkPayResultListener.
        if (mActivity != null && mActivity.get() != null) {
            Activity activity = mActivity.get();
            AlipayUtils utils = AlipayUtils.getInstance();
            utils.alipay(activity, model.getRequestString(), wkPayResultListener);
        }
    }
}
