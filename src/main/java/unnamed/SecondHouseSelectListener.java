/*
 * Reloads a SecondHouseListFragment's list from the top when a selection reports the exact string
 * set_to_null_and_void.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;

public class SecondHouseSelectListener implements SelectListener {
    final SecondHouseListFragment fragment;

    public SecondHouseSelectListener(SecondHouseListFragment host) {
        this.fragment = host;
    }

  @Override
  public void onSelected(Object object) {

    // Any other object, or a null lfNetworkListenerRv, is ignored; the match uses String.equals.
    if (object!=null&& "set_to_null_and_void".equals(object)&&fragment.lfNetworkListenerRv!=null){
      fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }
  }

  @Override
  public void onDismiss() {

  }
}
