/*
 * Renders a system notification in chat with a title, content, time, read_icon and detail arrow,
 * all taken from the JSON in the message's "lfoption" attribute. dealSystemMsg parses that JSON
 * into systemMsgModel and derives baseSubSystemMsgModel from it through SysMsgCommonUtil, and both
 * are kept for the click handler. A tap hands the message to SysMsgCommonUtil and rewrites a
 * status-1 payload to status 2. It then saves the change back onto the message through the chat
 * manager and refreshes the list. Every tap on a parsed message also logs an analytics click event
 * with its category.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.SysMsgCommonUtil;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.business.im.utils.EaseSmileUtils;
import com.meltelix.agent.business.im.utils.TimeUtil;
import com.meltelix.agent.common.utils.AnalyticsOps;

import java.util.Date;

import unnamed.AnalyticsParams;

public class EaseChatRowSystem extends EaseChatRow {

    private TextView systemTitle;
    private TextView systemContent;
    private TextView systemTime;
    private ImageView readIcon;
    private RelativeLayout contentLayout;
    private ImageView showDetailIcon;
    /**
     * Outer payload whose data field holds the serialized sub-model; updateMessage rewrites that
     * field.
     */
    private SystemMsgModel systemMsgModel;
    /**
     * Sub-model whose title, content, status and time drive the card; status 1 is the only value
     * that shows readIcon and triggers updateMessage on click.
     */
    private BaseSubSystemMsgModel baseSubSystemMsgModel;

    public EaseChatRowSystem(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_system : R.layout.ease_row_sent_system, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (RelativeLayout) findViewById(R.id.bubble);
        systemTitle = (TextView) findViewById(R.id.tv_system_title);
        readIcon = (ImageView) findViewById(R.id.read_icon);
        systemContent = (TextView) findViewById(R.id.tv_system_content);
        systemTime = (TextView) findViewById(R.id.tv_system_time);
        showDetailIcon = (ImageView) findViewById(R.id.show_detail_icon);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        dealSystemMsg();
        handleTextMessage();
        // The row shows its own time in systemTime, so the shared timestamp view is hidden.
        timeStampView.setVisibility(GONE);

    }


    /**
     * Sets the sub-model's status to 2 and serializes it into systemMsgModel.data. It then
     * serializes the whole model into lfoption, saves the message through the chat manager and
     * refreshes the adapter so the row rebinds without readIcon. Failures are only printed.
     */
    private void updateMessage() {
        try {
            if (systemMsgModel != null) {
                ObjectMapper mapper = new ObjectMapper();
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                baseSubSystemMsgModel.status = 2;
                systemMsgModel.data = mapper.writeValueAsString(baseSubSystemMsgModel);
                String systemMsgJson = mapper.writeValueAsString(systemMsgModel);
                message.setAttribute("lfoption", systemMsgJson);
                EMClient.getInstance().chatManager().updateMessage(message);
                ((EaseMessageAdapter) adapter).refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception stops binding at the step where it occurs and is printed; the models keep
     * whatever values they held before the failing step.
     */
    private void dealSystemMsg() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            systemMsgModel = mapper.readValue(message.getStringAttribute("lfoption"), SystemMsgModel.class);
            baseSubSystemMsgModel = SysMsgCommonUtil.getSubMsgModel(systemMsgModel);

            systemTitle.setText(baseSubSystemMsgModel.title);
            systemContent.setText(baseSubSystemMsgModel.content);
            if (baseSubSystemMsgModel.status == 1) {
                readIcon.setVisibility(VISIBLE);
            } else {
                readIcon.setVisibility(GONE);
            }
            // The time value is passed to Date, which reads it as milliseconds since the epoch.
            systemTime.setText(TimeUtil.getTimestampString(new Date(baseSubSystemMsgModel.time)));
            // Type 0 hides the detail arrow, and any other type shows it.
            if (systemMsgModel.systemMessageType != 0) {
                showDetailIcon.setVisibility(VISIBLE);
            } else {
                showDetailIcon.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // For outgoing messages the send callback is registered first. The spinner shows only
        // while INPROGRESS, the status icon shows for CREATE and FAIL, and SUCCESS hides both.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Only an unacknowledged incoming single-chat message gets a read receipt, and a
            // failed receipt is only printed.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        // The message is handed to SysMsgCommonUtil first, before the status change and the
        // analytics event.
        SysMsgCommonUtil.dealSystemMsg(context, message);
        // Only status 1 is rewritten; once the status becomes 2, later taps skip the save.
        if (baseSubSystemMsgModel != null && baseSubSystemMsgModel.status == 1) {
            updateMessage();
        }

        if (systemMsgModel != null) {
            // The event carries systemMessageType as msg_category and is skipped when the payload
            // never parsed.
            AnalyticsParams mAnalyticsParams = new AnalyticsParams();
            mAnalyticsParams.put("msg_category", systemMsgModel.systemMessageType);
            AnalyticsOps.addClickEvent(R.string.系统消息列表页_系统消息内容点击, mAnalyticsParams);
        }
    }
}
