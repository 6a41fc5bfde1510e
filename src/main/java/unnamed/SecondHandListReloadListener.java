/*
 * Passes a Boolean from a select callback on to the second-hand list fragment's reloadList;
 * dismissing does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;

/**
 * 二手房接收reload的监听器
 */
public class SecondHandListReloadListener implements SelectListener {
    final GrapSecondHouseListFragment fragment;

    public SecondHandListReloadListener(GrapSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // The cast throws ClassCastException if selected is anything but a Boolean or null.
        reloadList(((Boolean) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void reloadList(Boolean reload) {
        fragment.reloadList(reload);
    }
}
