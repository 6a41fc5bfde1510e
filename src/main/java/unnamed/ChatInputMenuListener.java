/*
 * Forwards EaseChatInputMenu events to the owning EaseChatFragment. Typed text, recorded voice
 * clips and big emoticons each go to the fragment's matching send method. Text changes are watched
 * for a trailing @ in group chats, which opens the mention picker.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.meltelix.agent.business.im.domain.EaseEmojicon;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.ImAtUtil;
import com.meltelix.agent.business.im.widget.EaseChatInputMenu;

public class ChatInputMenuListener implements EaseChatInputMenu.ChatInputMenuListener {

    final EaseChatFragment fragment;

    public ChatInputMenuListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendMessage(String content) {
        //发送
        fragment.sendTextMessage(content);
    }

    /**
     * Returns the voice recorder's result, so the touch is reported as consumed or not. When a
     * recording completes, the recorder's callback supplies the file path and length for
     * sendVoiceMessage.
     */
    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        //语音说话
        return fragment.voiceRecorderView.onPressToSpeakBtnTouch(v, event, (voicePath, voiceTimeLength) -> fragment.sendVoiceMessage(voicePath, voiceTimeLength));
    }

    @Override
    public void onBigExpressionClicked(EaseEmojicon emojiIcon) {
        //发送大表情
        fragment.sendBigExpressionMessage(emojiIcon.getName(), emojiIcon.getIdentityCode());
    }

    @Override
    public void onTextChanged(String sequence) {
        // Fires whenever the text ends with @ in a chat of type 2, including after a paste or a
        // deletion that leaves @ last. checkAtMember receives the whole text.
        if (sequence.endsWith("@") && fragment.chatType == 2) { //群聊时输入@
            fragment.showAtMemberFragment(false);
            ImAtUtil.getInstance().checkAtMember(sequence);
        }
    }
}
