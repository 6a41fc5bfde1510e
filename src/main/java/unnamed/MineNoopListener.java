/*
 * Selection listener for MineFragment whose select and dismiss callbacks both do nothing, so
 * picking an item or closing the selector triggers no follow-up work.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class MineNoopListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineNoopListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
    
    }
    
    @Override
    public void onDismiss() {
    
    }
}
