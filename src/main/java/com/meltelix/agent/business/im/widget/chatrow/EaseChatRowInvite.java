/*
 * Renders a chat row for a group invitation whose details come as JSON in the message's lfoption
 * attribute, and lets the user accept or refuse it. onSetUpView first wires both buttons. It then
 * parses the attribute into inviteMsgModel and styles the row from it, and finally sets the send
 * status or read acknowledgement. Accept and refuse each show a loading dialog and post a request
 * for the logged-in user and the invited group, handing this row to a response listener. Refuse
 * also rewrites the stored message with status 2, so later binds draw both buttons disabled.
 * goToChat opens the group chat screen for a model it is given.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.model.InviteMsgModel;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.EaseSmileUtils;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.im.ApplyJoinRequest;
import com.meltelix.agent.model.im.ApplyRefuseRequest;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.InviteJoinListener;
import unnamed.InviteDismissListener;

public class EaseChatRowInvite extends EaseChatRow {

    private LinearLayout contentLayout;
    private TextView agreeJoinGroup, refuseJoinJoinGroup, joinGroupTitle, groupInfo;
    /**
     * Parsed from lfoption on each bind and null until a parse succeeds; both button handlers
     * ignore clicks while it is null.
     */
    public InviteMsgModel inviteMsgModel;

    /**
     * Replaced with a new dialog by showLoadingDialog on every accept or refuse click, so it holds
     * only the most recently shown dialog.
     */
    public Dialog loadingDialog;

    public EaseChatRowInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent invites use different layouts, and both must define every id looked up
        // in onFindViewById.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_invite
                : R.layout.ease_row_sent_invite, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        joinGroupTitle = (TextView) findViewById(R.id.tv_invite_title);
        groupInfo = (TextView) findViewById(R.id.tv_group_info);
        agreeJoinGroup = (TextView) findViewById(R.id.agree_join_group);
        refuseJoinJoinGroup = (TextView) findViewById(R.id.refuse_join_group);
    }

    @Override
    public void onSetUpView() {
        // Setting a click listener makes a view clickable again, so dealInvitemMsg must run after
        // both listeners are set for its setClickable(false) on handled invites to take effect.
        agreeJoinGroup.setOnClickListener(view -> {
            // Fast repeated taps and rows whose invite failed to parse are dropped before any
            // dialog or request is made.
            if (DoubleClickChecker.isFastDoubleClick() || inviteMsgModel == null) return;
            showLoadingDialog(context);
            sendJoinService();
        });
        refuseJoinJoinGroup.setOnClickListener(view -> {
            if (DoubleClickChecker.isFastDoubleClick() || inviteMsgModel == null) return;
            showLoadingDialog(context);
            sendRefuseService();
            // Called right after sendRefuseService returns; it marks the stored message as status
            // 2, which makes the next bind disable both buttons.
            updateMessage();
        });
        dealInvitemMsg();
        handleTextMessage();
    }
    private void sendJoinService(){
        ApplyJoinRequest applyJoinRequest = new ApplyJoinRequest();
        // Needs a logged-in user: imId comes from UserManager's login data and imGroupId from the
        // parsed invite, which the click handler has already checked for null.
        applyJoinRequest.imId = UserManager.getLoginData().imId;
        applyJoinRequest.imGroupId = inviteMsgModel.imGroupId;
        LFNetworkFactoryContextImpl contextFactory = new LFNetworkFactoryContextImpl(context);
        // The response is parsed as LFBaseResponse and passed to an InviteJoinListener constructed
        // with this row.
        contextFactory.loadData(applyJoinRequest, LFBaseResponse.class, new InviteJoinListener(this));
    }

    private void sendRefuseService() {
        ApplyRefuseRequest applyRefuseRequest = new ApplyRefuseRequest();
        applyRefuseRequest.imId = UserManager.getLoginData().imId;
        applyRefuseRequest.imGroupId = inviteMsgModel.imGroupId;
        LFNetworkFactoryContextImpl contextFactory = new LFNetworkFactoryContextImpl(context);
        // Same request shape as the join path, but it goes to the refuse endpoint and its response
        // goes to an InviteDismissListener built with this row.
        contextFactory.loadData(applyRefuseRequest, LFBaseResponse.class, new InviteDismissListener(this));
    }

    private void showLoadingDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading, null);
        loadingDialog = new Dialog(context, R.style.progressDialogStyle);
        // Cancelable, so the back key can dismiss the dialog while the request is still running.
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
        loadingDialog.show();
    }

    /**
     * Persists the handled state: it sets status 2, writes the model back as JSON into lfoption,
     * saves the message through the chat manager and refreshes the adapter so rows re-bind. Any
     * exception, including a cast failure when the adapter is not an EaseMessageAdapter, is caught
     * and printed; by then the in-memory status may already be 2.
     */
    public final void updateMessage() {
        try {
            if (inviteMsgModel != null) {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                // dealInvitemMsg treats every status other than 1 as handled, so writing 2 here
                // greys both buttons on the next bind.
                inviteMsgModel.status = 2;
                String msgModelJson = objectMapper.writeValueAsString(inviteMsgModel);
                message.setAttribute("lfoption", msgModelJson);
                // Saves the changed attribute to the SDK's stored copy of the message, so a
                // rebuilt row reads status 2 again.
                EMClient.getInstance().chatManager().updateMessage(message);
                ((EaseMessageAdapter)adapter).refresh();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads lfoption into inviteMsgModel and fills the title, the info text and the button states.
     * If the attribute is missing or its JSON does not parse, the exception is printed and the
     * remaining views keep whatever the layout gave them.
     */
    private void dealInvitemMsg() {
        try {
            String optionJson = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            inviteMsgModel = objectMapper.readValue(optionJson, InviteMsgModel.class);
            // The title shows only when a group name exists; the inviter part falls back to
            // ImCommonUtil.getHideMobile of the mobile when agentName is empty.
            if (!TextUtils.isEmpty(inviteMsgModel.groupName)) {
                joinGroupTitle.setVisibility(VISIBLE);
                // 没有经纪人姓名时显示隐藏部分号码的手机号
                String mAgentName = "";
                if (TextUtils.isEmpty(inviteMsgModel.agentName)) {
                    mAgentName = ImCommonUtil.getHideMobile(inviteMsgModel.mobile);
                } else {
                    mAgentName = inviteMsgModel.agentName;
                }

                // Example: agentName empty, groupName G, giving the masked mobile, then the fixed
                // invite text, then G in square brackets.
                joinGroupTitle.setText(mAgentName + "邀请你加入[" + inviteMsgModel.groupName + "]");
            } else {
                joinGroupTitle.setVisibility(GONE);
            }
            // Empty content hides the info line instead of leaving a blank gap.
            if (!TextUtils.isEmpty(inviteMsgModel.content)) {
                groupInfo.setVisibility(VISIBLE);
                groupInfo.setText(inviteMsgModel.content);
            } else {
                groupInfo.setVisibility(GONE);
            }

            // Only status 1 counts as pending. Example: status 1 gives the accept and refuse
            // selectors with their own colours, both clickable; status 2 or any other value gives
            // the grey shape and text, and neither button is clickable.
            if (inviteMsgModel.status == 1) {
                agreeJoinGroup.setBackgroundResource(R.drawable.agree_join_group_selector);
                agreeJoinGroup.setTextColor(context.getResources().getColor(R.color.color_fc4c5a));
                agreeJoinGroup.setClickable(true);
                refuseJoinJoinGroup.setBackgroundResource(R.drawable.refuse_join_group_selector);
                refuseJoinJoinGroup.setTextColor(context.getResources().getColor(R.color.color_737373));
                refuseJoinJoinGroup.setClickable(true);
            } else {
                agreeJoinGroup.setBackgroundResource(R.drawable.shape_refused_join_group);
                agreeJoinGroup.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                agreeJoinGroup.setClickable(false);
                refuseJoinJoinGroup.setBackgroundResource(R.drawable.shape_refused_join_group);
                refuseJoinJoinGroup.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                refuseJoinJoinGroup.setClickable(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealNormalMessage(EMMessage message) {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
    }

    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // Sent rows register the send callback, then show the spinner only for INPROGRESS and the
        // status icon for CREATE and FAIL; SUCCESS hides both.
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
            // send ack msg for text type message in chat
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    // Received one-to-one messages are acknowledged as read only while not yet
                    // acked; group messages are not acked here, and an SDK error is only printed.
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list rather than this row alone.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }

    /**
     * Opens the group conversation for the given invite; an empty imGroupId shows a toast and
     * returns. The context must be an LFActivity, because its support fragment manager performs
     * the jump.
     */
    public final void goToChat(InviteMsgModel inviteMsgModel) {
        if (TextUtils.isEmpty(inviteMsgModel.imGroupId)) {
            TT.showToast(context, "环信id为空");
            return;
        }
        Bundle args = new Bundle();
        args.putString("toChatUsername", inviteMsgModel.imGroupId);
        args.putString("agentName", inviteMsgModel.groupName);
        // The group chat is described as chatType 2, with the group name under the agentName key
        // and groupId converted through StringUtil.toInt.
        args.putInt("chatType", 2);
        args.putInt("groupId", StringUtil.toInt(inviteMsgModel.groupId));
        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        easeChatFragment.setArguments(args);
        FragmentJumpUtil.jumpEaseChatFragment(((LFActivity) context).getSupportFragmentManager(), easeChatFragment);
    }
}
