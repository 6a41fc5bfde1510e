/*
 * Loads the recharge amount list into the recharge fragment and asks the fragment to rebuild its
 * view from that list.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.wukongcoin.WuKongCoinChargeAmountListResponse;

public class WuKongCoinChargeListListener extends DefaultNetworkListener {
  final WuKongCoinRechargeFragment fragment;

  public WuKongCoinChargeListListener(WuKongCoinRechargeFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((WuKongCoinChargeAmountListResponse) o);
  }

  public void handleResponse(WuKongCoinChargeAmountListResponse response) {
    // A failed response, or one with null data, keeps the previous dataList, which option taps
    // index by position.
    if (response.succeeded() && response.data != null) {
      fragment.dataList = response.data;
      fragment.setViewData();
    }
  }
}
