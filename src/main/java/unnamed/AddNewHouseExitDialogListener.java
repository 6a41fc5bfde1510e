/*
 * Handles confirmation of the exit dialog that the title back button opens, removing the fragment
 * held by the title listener that created it.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

/**
 * 退出界面对话框监听器
 */
class AddNewHouseExitDialogListener extends DialogInterfaceListener {
    final AddNewHouseTitleListener parent;

    AddNewHouseExitDialogListener(AddNewHouseTitleListener parent) {
        this.parent = parent;
    }

    @Override
    public void confirmListener() {
        parent.fragment.removeSelf();
    }
}
