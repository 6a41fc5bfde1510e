/*
 * Forwards a debounced click on the withdraw view to the wallet fragment's clickWithDraw. A second
 * click that lands before the base class re-enables clicks is ignored.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment;
import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment_ViewBinding;

public class WalletWithdrawClickListener extends DebouncingOnClickListener {
  final WalletWithdrawFragment_ViewBinding binding;
  final WalletWithdrawFragment fragment;

  public WalletWithdrawClickListener(WalletWithdrawFragment_ViewBinding binding, WalletWithdrawFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickWithDraw();
  }
}
