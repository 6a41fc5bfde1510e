/*
 * Forwards a click on its view to the VIP fragment's toVip through ButterKnife's debouncing base
 * class, which drops any click that arrives before its posted re-enable has run.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment_ViewBinding;

/**
 * The re-enable flag in the base class is static, so it is shared by every debouncing listener.
 */
public class BecomeVipClickListener extends DebouncingOnClickListener {
  final HowBecomeVipFragment_ViewBinding binding;
  final HowBecomeVipFragment fragment;

  public BecomeVipClickListener(HowBecomeVipFragment_ViewBinding binding, HowBecomeVipFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.toVip();
  }
}
