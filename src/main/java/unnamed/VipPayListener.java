/*
 * Handles the server's reply to a VIP payment order. A non-zero amount goes to the WeChat or
 * Alipay helper chosen by payType, with the fragment's wkPayResultListener receiving the outcome.
 * A missing or zero amount is saved as VIP at once.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.pay.alipay.AlipayUtils;
import com.meltelix.agent.common.pay.wxpay.WXPayUtils;
import com.meltelix.agent.model.login.VipPayResponse;

import java.math.BigDecimal;

public class VipPayListener extends DefaultNetworkListener {
    final BecomeVipFragment fragment;
    /**
     * 1 selects WeChat Pay and 2 selects Alipay. Any other value makes a non-zero order do
     * nothing.
     */
    final int payType;

    public VipPayListener(BecomeVipFragment fragment, FragmentActivity activity, int payType) {
        super(activity);
        this.fragment = fragment;
        this.payType = payType;
    }

    @Override
    public void onSuccess(Object o) {
        handlePayResponse((VipPayResponse) o);
    }

    public void handlePayResponse(VipPayResponse response) {
        // Compared as doubles, so 0 and 0.00 both count as free. For example, paySum 0.00 or null
        // leads to saveVip, while 99.00 opens the payment app. response.data must be non-null.
        if (response.data.paySum != null && BigDecimal.ZERO.doubleValue() != response.data.paySum.doubleValue()) {
            if (payType == 1) {
                WXPayUtils.getInstance().pay(fragment.getContext(), response.data.requestString, fragment.wkPayResultListener);
            } else if (payType == 2) {
                AlipayUtils.getInstance().alipay(fragment.getActivity(), response.data.requestString, fragment.wkPayResultListener);
            }
        } else {
            // This free path returns a null result through notifySelect rather than calling
            // payResultSuccess as the payment-app path does.
            fragment.saveVip();
            fragment.notifySelect(null);
        }
    }
}
