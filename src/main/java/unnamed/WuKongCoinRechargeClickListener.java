/*
 * Forwards a debounced click on the recharge view to the coin fragment's clickRecharge. A second
 * click that lands before the base class re-enables clicks is ignored.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment_ViewBinding;

public class WuKongCoinRechargeClickListener extends DebouncingOnClickListener {
  final WuKongCoinFragment_ViewBinding binding;
  final WuKongCoinFragment fragment;

  public WuKongCoinRechargeClickListener(WuKongCoinFragment_ViewBinding binding, WuKongCoinFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickRecharge();
  }
}
