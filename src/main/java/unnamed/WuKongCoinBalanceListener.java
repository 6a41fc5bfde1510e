/*
 * Shows the coin count from a successful count request in the coin fragment's balance row. A
 * failed response leaves the row unchanged.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountResponse;

public class WuKongCoinBalanceListener extends DefaultNetworkListener {
  final WuKongCoinFragment fragment;

  public WuKongCoinBalanceListener(WuKongCoinFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((GetWuKongCoinCountResponse) o);
  }

  public void handleResponse(GetWuKongCoinCountResponse response) {
    if (response.succeeded()) {
      // String concatenation turns a null count into the text "null" rather than throwing.
      fragment.mCurrentWuKongCoinTvi.setContentTextView(response.data + "");
    }
  }
}
