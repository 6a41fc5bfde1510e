/*
 * Runs MineFragment.sendService on both a selection and a dismissal, ignoring the chosen object,
 * so the fragment's request runs however the selector closes.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.MineFragment;

public class MineServiceListener implements SelectListener {
    
    final MineFragment fragment;
    
    public MineServiceListener(MineFragment fragment) {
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
