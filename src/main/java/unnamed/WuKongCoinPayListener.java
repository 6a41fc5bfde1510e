/*
 * Takes the server's recharge order and starts the matching payment SDK with its request string.
 * The outcome is reported to the fragment's wkPayResultListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.pay.alipay.AlipayUtils;
import com.meltelix.agent.common.pay.wxpay.WXPayUtils;
import com.meltelix.agent.model.mine.wukongcoin.RechargeResponse;

public class WuKongCoinPayListener extends DefaultNetworkListener {
  final WuKongCoinRechargeFragment fragment;
  final int payType;

  public WuKongCoinPayListener(WuKongCoinRechargeFragment fragment, FragmentActivity activity, int payType) {
    super(activity);
    this.fragment = fragment;
    this.payType = payType;
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((RechargeResponse) o);
  }

  public void handleResponse(RechargeResponse response) {
    // Null data starts no payment and gives no feedback.
    if (response.data != null) {
      // payType 1 selects WeChat Pay with the fragment's context. Every other value goes to Alipay
      // with the activity.
      if (payType == 1) {
        WXPayUtils.getInstance().pay(fragment.getContext(), response.data.requestString, fragment.wkPayResultListener);
      } else {
        AlipayUtils.getInstance().alipay(fragment.getActivity(), response.data.requestString, fragment.wkPayResultListener);
      }
    }
  }
}
