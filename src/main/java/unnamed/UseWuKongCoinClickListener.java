/*
 * Forwards a debounced click on the use-coin view to the coin fragment's clickUseWuKongCoin. A
 * click arriving before the previous one's re-enable has been posted is dropped.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment_ViewBinding;

public class UseWuKongCoinClickListener extends DebouncingOnClickListener {
  final WuKongCoinFragment_ViewBinding binding;
  final WuKongCoinFragment fragment;

  public UseWuKongCoinClickListener(WuKongCoinFragment_ViewBinding binding, WuKongCoinFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickUseWuKongCoin();
  }
}
