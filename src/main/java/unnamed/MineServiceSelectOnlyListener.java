/*
 * Runs MineFragment.sendService only on selection and ignores the selected object. A dismissal is
 * a no-op, so closing without choosing sends nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class MineServiceSelectOnlyListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineServiceSelectOnlyListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        fragment.sendService();
    }
    
    @Override
    public void onDismiss() {
    
    }
}
