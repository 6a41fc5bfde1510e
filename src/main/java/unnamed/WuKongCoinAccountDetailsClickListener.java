/*
 * Forwards a click on the bound view of the coin page to WuKongCoinFragment's
 * clickSccoutDetails(); DebouncingOnClickListener decides when doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment_ViewBinding;

public class WuKongCoinAccountDetailsClickListener extends DebouncingOnClickListener {
  /**
   * Held but not read by doClick.
   */
  final WuKongCoinFragment_ViewBinding binding;
  final WuKongCoinFragment fragment;

  public WuKongCoinAccountDetailsClickListener(WuKongCoinFragment_ViewBinding binding, WuKongCoinFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickSccoutDetails();
  }
}
