/*
 * Dialog button listener for MineFragment: confirming calls toUpdateVip, and cancelling closes
 * without any follow-up action.
 */
package unnamed;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class VipUpdateDialogListener extends DialogInterfaceListener {
    
    final MineFragment fragment;
    
    public VipUpdateDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void confirmListener() {
        fragment.toUpdateVip();
    }
    
    @Override
    public void cancelListener() {
    }
}
