/*
 * Confirm step of the resend dialog opened by MessageItemClickListener. It holds the message and,
 * on confirm, passes it to resendMessage on the EaseChatFragment reached through that listener.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

class ResendConfirmListener extends DialogInterfaceListener {

    final MessageItemClickListener listener;

    final EMMessage message;

    ResendConfirmListener(MessageItemClickListener messageitemclicklistener, EMMessage emmessage) {
        super();
        listener = messageitemclicklistener;
        message = emmessage;
    }

    @Override
    public void confirmListener() {
        listener.fragment.resendMessage(message);
    }
}
