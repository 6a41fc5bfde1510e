/*
 * onSelected and onDismiss both call dailyTasksStatuService on the mine fragment. Picking an item
 * and closing the dialog therefore lead to the same refresh, and the selected object is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class RefreshHouseSelectListener implements SelectListener {
    
    final MineFragment fragment;
    
    public RefreshHouseSelectListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        fragment.dailyTasksStatuService();
    }
    
    @Override
    public void onDismiss() {
        fragment.dailyTasksStatuService();
    }
}
