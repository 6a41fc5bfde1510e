/*
 * Forwards a Boolean received through the select callback to the second-hand list fragment's
 * reloadList, the same as SecondHandListReloadListener; dismissal is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;

/**
 * 二手房接收reload的监听器
 */
public class SecondHandListSelectListener implements SelectListener {
    final GrapSecondHouseListFragment fragment;

    public SecondHandListSelectListener(GrapSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // Anything but a Boolean or null makes this cast throw ClassCastException.
        reloadList(((Boolean) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void reloadList(Boolean reload) {
        fragment.reloadList(reload);
    }
}
