package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment_ViewBinding;

/**
 * Click handler that forwards a tap to the fragment's use-coins action.
 */
public class UseWuKongCoinClickListener extends ViewClickListener {
  final WuKongCoinFragment_ViewBinding binding;
  final WuKongCoinFragment fragment;

  public UseWuKongCoinClickListener(WuKongCoinFragment_ViewBinding binding, WuKongCoinFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.clickUseWuKongCoin();
  }
}
