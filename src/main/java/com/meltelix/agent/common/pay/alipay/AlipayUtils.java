/*
 * Runs an Alipay payment and turns the SDK's outcome into listener callbacks. alipay stores the
 * listener and a new handler, then pay either posts an error message at once or runs PayTask on a
 * pool thread. In both cases the outcome comes back as a Message to AlipayHandler. That handler
 * calls handlerResult for SDK results or forwards error text directly to payFailuer. The
 * order-string and signing helpers build and sign parameters locally but are not reached from
 * alipay.
 */
package com.meltelix.agent.common.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.WKPayResultListener;
import com.meltelix.agent.common.utils.ThreadPoolManager;

import java.lang.ref.WeakReference;

public class AlipayUtils {
    /**
     * 支付
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 检查
     */
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * activity为空
     */
    private static final int ACTIVITY_IS_NULL = 3;
    /**
     * 支付宝签名字段为空
     */
    private static final int ALIPAY_CONFIG_ERROR = 4;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * calling alipay, and results are delivered on that thread.
     */
    private AlipayHandler mPayHandler;

    private static volatile AlipayUtils instance;


    /**
     * Read at delivery time, so each alipay call replaces it and any result still in flight goes
     * to the newest listener.
     */
    private WKPayResultListener mResultListener;

    private AlipayUtils() {
    }

    /**
     * Lazy creation on first call; later calls return the same object.
     */
    public static AlipayUtils getInstance() {
        if (instance == null) {
            synchronized (AlipayUtils.class) {
                instance = new AlipayUtils();
            }
        }
        return instance;
    }

    /**
     * The handler and listener must be set before pay, because pay may send an error message
     * immediately.
     */
    public void alipay(Activity activity, String orderString, WKPayResultListener resultListener) {
        mPayHandler = new AlipayHandler(this);
        mResultListener = resultListener;
        pay(activity, orderString);
    }

    static class AlipayHandler extends Handler {

        /**
         * If the referent has been cleared, incoming messages are dropped without a callback.
         */
        private final WeakReference<AlipayUtils> utilsRef;

        private AlipayHandler(AlipayUtils utils) {
            utilsRef = new WeakReference<AlipayUtils>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AlipayUtils utils = utilsRef.get();
            if (utils != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        utils.handlerResult(msg);
                    }
                    break;
                    // Both error codes carry their text in msg.obj and go straight to payFailuer
                    // without parsing. SDK_CHECK_FLAG and other codes are ignored.
                    case ACTIVITY_IS_NULL:
                    case ALIPAY_CONFIG_ERROR:
                        utils.mResultListener.payFailuer((String) msg.obj);

                    default:
                        break;
                }
            }
        }
    }

    /**
     * 处理支付宝的返回的结果
     */
    private void handlerResult(Message msg) {
        // msg.obj is the raw string PayTask.pay returned; AlipayResult extracts the resultStatus
        // code from it.
        AlipayResult resultObj = new AlipayResult((String) msg.obj);
        PayResultModel resultModel;
        String resultStatus = resultObj.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(resultStatus, "9000")) {
            resultModel = new PayResultModel("支付成功了");
            mResultListener.paySuccess(resultModel);
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000” 代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                mResultListener.payFailuer("正在处理中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // "6001" 用户中途取消
                mResultListener.payFailuer("您已取消充值");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // "6002" 网络连接出错
                mResultListener.payFailuer("网络连接出错");
            } else {
                // 其他值判断为支付失败
                mResultListener.payFailuer("充值失败");
            }
        }
    }

    /**
     * 真实的支付
     */
    private void pay(final Activity activity, String orderInfo) {

        // Failures are sent through the handler rather than reported directly, so the listener is
        // called on the handler's thread just as for a real result.
        if (activity == null) {
            Message msg = new Message();
            msg.what = ACTIVITY_IS_NULL;
            msg.obj = "activity为空,支付失败";
            mPayHandler.sendMessage(msg);
            return;
        }

        // Catches both null and empty order strings before the SDK is started.
        if (TextUtils.isEmpty(orderInfo)) {
            Message msg = new Message();
            msg.what = ALIPAY_CONFIG_ERROR;
            msg.obj = "支付宝签名字段为空";
            mPayHandler.sendMessage(msg);
            return;
        }

        final String payInfo = orderInfo;
        // PayTask.pay blocks until the payment finishes, so it runs on the pool thread and only
        // the result is posted back.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(payInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mPayHandler.sendMessage(msg);
        };

        // 必须异步调用
        ThreadPoolManager.getInstance().execute(payRunnable);
    }

    /**
     * 创建商户的订单信息
     */
    @SuppressWarnings("unused")
    private String getOrderInfo(AlipayPayEntity entity) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + entity.getAliPartner() + "\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + entity.getAliSeller() + "\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + entity.getOutTradeNo() + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + entity.getOrderName() + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + entity.getOrderDesc() + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + entity.getTotalPrice() + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + entity.getAliNotifyUrl() + "\"";
        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";
        // 可选值
        orderInfo += "&return_url=\"" + entity.getAliNotifyUrl() + "\"";
        // Each pair has the form key="value", joined by &. For example, a partner of P and a
        // seller of S begin the string with partner="P"&seller_id="S".
        return orderInfo;
    }

    /**
     * 获取签名
     */
    private String sign(String content, String rsaPrivate) {
        // Delegates to SignUtils.alipaySign, so it returns null if signing fails.
        return SignUtils.alipaySign(content, rsaPrivate);
    }

    /**
     * 获取签名键值对
     */
    private String getSignType() {
        // Fixed pair naming RSA as the signature type, in the same key="value" form as the order
        // string.
        return "sign_type=\"RSA\"";
    }
}
