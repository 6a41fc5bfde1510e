/*
 * Logout confirmation dialog for MoreFragment: confirming logs the user out through UserManager
 * with the fragment's activity, and cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class LogoutDialogListener extends DialogInterfaceListener {
    final MoreFragment fragment;

    public LogoutDialogListener(MoreFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void confirmListener() {
        UserManager.doLogout(fragment.getActivity());
    }

    @Override
    public void cancelListener() {
    }
}
