/*
 * Confirm action for an invite dialog that makes the EaseChatFragment send its invite message.
 * Cancel keeps DialogInterfaceListener's own behavior.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class InviteMessageConfirmListener extends DialogInterfaceListener {
    final EaseChatFragment fragment;

    public InviteMessageConfirmListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.sendInviteMsg();
    }

}
