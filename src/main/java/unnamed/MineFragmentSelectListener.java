package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

/**
 * Reloads the Mine service data when the VIP purchase screen closes, bought or not.
 */
public class MineFragmentSelectListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineFragmentSelectListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        // The selected object is not read. Any choice reloads the service data, the same as
        // dismissing.
        fragment.sendService();
    }
    
    @Override
    public void onDismiss() {
        // Dismissal also refreshes.
        fragment.sendService();
    }
}
