/*
 * Routes gestures on chat message items in an EaseChatFragment. Avatar and bubble gestures go to
 * the fragment's chatFragmentHelper when one is set, and a resend tap asks for confirmation first.
 * With no helper, these events do nothing and bubble clicks report that they were not handled.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;

public class MessageItemClickListener implements EaseChatMessageList.MessageListItemClickListener {

    final EaseChatFragment fragment;

    public MessageItemClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper.onAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper.onAvatarLongClick(username);
        }
    }

    @Override
    public void onResendClick(EMMessage message) {
        // The resend waits for the dialog. ResendConfirmListener carries this listener and the
        // message to the confirm step.
        fragment.showDialog("确定重新发送吗？", "确定", "取消", new ResendConfirmListener(this, message));
    }

    @Override
    public void onBubbleLongClick(EMMessage message) {
        // Stored before the helper check, and even when there is no helper, so the helper can
        // already read it from the fragment.
        fragment.contextMenuMessage = message;
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper.onMessageBubbleLongClick(message);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        if (fragment.chatFragmentHelper != null) {
            return fragment.chatFragmentHelper.onMessageBubbleClick(message);
        }
        // false tells the list that the click was not consumed.
        return false;
    }
}
