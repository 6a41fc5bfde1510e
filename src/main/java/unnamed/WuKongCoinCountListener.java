/*
 * Shows the coin balance on the recharge screen. Only after that succeeds does it ask the fragment
 * to send its list request, so a failed balance call leaves the list unrequested.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountResponse;

public class WuKongCoinCountListener extends DefaultNetworkListener {
  final WuKongCoinRechargeFragment fragment;

  public WuKongCoinCountListener(WuKongCoinRechargeFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((GetWuKongCoinCountResponse) o);
  }

  public void handleResponse(GetWuKongCoinCountResponse response) {
    if (response.succeeded()) {
      // A null count appears as the text "null".
      fragment.mBalanceNumberTv.setText(response.data + "");
      fragment.sendListService();
    }
  }
}
