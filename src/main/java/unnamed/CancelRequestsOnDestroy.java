package unnamed;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;

/** Cancels all requests of the network factory when the view is destroyed. */
public final class CancelRequestsOnDestroy implements LFFragment.OnDestroyViewListener {

  private final LFNetworkFactoryUIImpl impl;

  /**
   * Built only through create.
   */
  private CancelRequestsOnDestroy(LFNetworkFactoryUIImpl impl) {
    this.impl = impl;
  }

  public static LFFragment.OnDestroyViewListener create(LFNetworkFactoryUIImpl impl) {
    return new CancelRequestsOnDestroy(impl);
  }

  @Override
  public void onDestroyView() {
    impl.cancelAll();
  }
}
