/*
 * Calls MineFragment.sendService only when the selector is dismissed. Picking an item does nothing
 * here, so no request runs on a plain selection.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class MineServiceDismissListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineServiceDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
    
    }
    
    @Override
    public void onDismiss() {
        fragment.sendService();
    }
}
