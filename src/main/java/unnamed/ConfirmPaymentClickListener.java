/*
 * Forwards a debounced click on the confirm-payment view to the recharge fragment's
 * clickConfirmPayment. The binding is stored next to the fragment, but doClick reads only the
 * fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment_ViewBinding;

public class ConfirmPaymentClickListener extends DebouncingOnClickListener {
  final WuKongCoinRechargeFragment_ViewBinding binding;
  final WuKongCoinRechargeFragment fragment;

  public ConfirmPaymentClickListener(WuKongCoinRechargeFragment_ViewBinding binding, WuKongCoinRechargeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickConfirmPayment();
  }
}
