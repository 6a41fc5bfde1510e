/*
 * Calls MineFragment.sendService whether the user picks an item or dismisses the selector. The
 * selected object is never read, so both outcomes behave the same.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class MineServiceBothListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineServiceBothListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        fragment.sendService();
    }
    
    @Override
    public void onDismiss() {
        fragment.sendService();
    }
}
