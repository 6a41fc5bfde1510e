/*
 * Reports the payment outcome on the recharge screen. Success shows a toast and calls
 * notifySelect(null) while the fragment is attached, and failure shows the SDK's message as a
 * toast.
 */
package unnamed;

import android.util.Log;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.WKPayResultListener;

public class WuKongCoinPayResultListener implements WKPayResultListener {
  final WuKongCoinRechargeFragment fragment;

  public WuKongCoinPayResultListener(WuKongCoinRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void paySuccess(PayResultModel model) {
    // Logged at error level under the literal tag "TAG".
    Log.e("TAG", "paySuccess:" + model.toString());
    fragment.showToast("充值成功!");
    if (fragment.getActivity() != null) {
      fragment.notifySelect(null);
    }
  }

  @Override
  public void payFailuer(String msg) {
    fragment.showToast(msg);
  }
}
