package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment_ViewBinding;

/**
 * Click handler that forwards a tap to the fragment's obtain-coins action.
 */
public class ObtainWuKongCoinClickListener extends ViewClickListener {
  final WuKongCoinFragment_ViewBinding binding;
  final WuKongCoinFragment fragment;

  public ObtainWuKongCoinClickListener(WuKongCoinFragment_ViewBinding binding, WuKongCoinFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.clickObtainWuKongCoin();
  }
}
