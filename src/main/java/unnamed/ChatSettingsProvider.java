/*
 * Answers the chat UI's questions about sound, vibration, speaker and notifications from the
 * settings held in AgentHelper's agentModel. Only the notification check looks at the message
 * itself; the other checks return the global switch unchanged.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.EaseUI;

import java.util.List;

public class ChatSettingsProvider implements EaseUI.EaseSettingsProvider {
    final AgentHelper helper;

    public ChatSettingsProvider(AgentHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isSpeakerOpened() {
        return helper.agentModel.getSettingMsgSpeaker();
    }

    @Override
    public boolean isMsgVibrateAllowed(EMMessage message) {
        return  helper.agentModel.getSettingMsgVibrate();
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        return helper.agentModel.getSettingMsgSound();
    }

    /**
     * A null message asks only for the global switch. Otherwise the global switch must be on, and
     * the chat must not be on its block list. One-to-one chats check the sender against the
     * disabled ids; other chat types check the recipient against the disabled groups. A null list
     * blocks nothing.
     */
    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        if(message == null){
            return helper.agentModel.getSettingMsgNotification();
        }
        if(!helper.agentModel.getSettingMsgNotification()){
            return false;
        }else{
            String chatUsename = null;
            List<String> notNotifyIds = null;
            // get user or group id which was blocked to show message notifications
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                chatUsename = message.getFrom();
                notNotifyIds = helper.agentModel.getDisabledIds();
            } else {
                chatUsename = message.getTo();
                notNotifyIds = helper.agentModel.getDisabledGroups();
            }
            
            if (notNotifyIds == null || !notNotifyIds.contains(chatUsename)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
