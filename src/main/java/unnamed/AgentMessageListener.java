/*
 * Handles incoming chat messages from the IM SDK. Each received message that AgentHelper does not
 * flag as a repeat is stored through ImCommonUtil and MicroUtil and then passed through several
 * AgentHelper checks. After that, only when no Activity is in the foreground or the chat
 * preference is off, it goes to the helper's notifier unless a filter drops it. Command messages
 * are only logged, and the read, delivery, change and recall callbacks do nothing.
 */
package unnamed;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.groupinfo.GroupMsgBlockDBUtil;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.MicroUtil;
import com.meltelix.agent.common.preferences.IMPreference;

import java.util.List;

/**
 * 新消息监听控制
 */

public class AgentMessageListener implements EMMessageListener {
    final AgentHelper agentHelper;
    public AgentMessageListener(AgentHelper agentHelper){
        this.agentHelper = agentHelper;
    }
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMLog.d("AgentHelper", "onMessageReceived id : " + message.getMsgId());
            // 判断重复性消息
            if (agentHelper.IsRepeatMsg(message)) {
                continue;
            }
            //消息入库
            ImCommonUtil.insertDingMessage(message);
            MicroUtil.insertMicro(message);
            //第一条计算消息
            agentHelper.passengerPiont(message);
            // 新客户消息提示
            agentHelper.promptCustomer(message);
            //检查客户子系统消息
            agentHelper.checkCustomerSubSystemMsg(message);
            // 设置二手房配图消息
            ImCommonUtil.checkSecondHouseMessage(agentHelper.appContext,message);
            // Block state is looked up by the message's getTo() value. It only matters on the
            // notification path below.
            boolean isShield = GroupMsgBlockDBUtil.getInstance().queryIsBlock(message.getTo());
            //判断是否要回调过去
            if (!agentHelper.easeUI.hasForegroundActivies() || !IMPreference.getEaseChat(agentHelper.appContext)) {//离开聊天界面
                // A blocked recipient drops the message unless it @-mentions the logged-in user.
                // Any message whose time differs from now by more than 1,800,000 ms in either
                // direction is dropped as well. For example, a message stamped 40 minutes ago is
                // stored but not notified.
                if ((isShield && !EaseCommonUtils.isAtLoginUser(message)) || Math.abs(System.currentTimeMillis() - message.getMsgTime()) > 1800000L) {//屏蔽群组及1800秒以后的消息
                    continue;
                }
                agentHelper.getNotifier().onNewMsg(message);
            }

        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMLog.d("AgentHelper", "receive command message");
            // The cast assumes every command message carries an EMCmdMessageBody. Its action is
            // read only for the log line.
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            String action = cmdMsgBody.action();//获取自定义action
            EMLog.d("AgentHelper", String.format("Command：action:%s,message:%s", action, message.toString()));
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }
}
