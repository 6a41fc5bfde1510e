/*
 * Renders an evaluation message whose look and click behaviour differ by direction. Setup parses
 * the "lfoption" attribute into EvaluationMsgModel, keeps it in a field and sets the prompt text.
 * The sender sees a fixed string and the "to evaluation" link is hidden. The receiver sees a
 * string formatted with the agent name, or a masked mobile number, and the link is shown.
 * handleTextMessage then updates the send-status views or acknowledges the read. Clicking a
 * received row opens PeerEvaluationFragment for the agent id taken from the model.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.model.EvaluationMsgModel;
import com.meltelix.agent.business.im.ui.PeerEvaluationFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.framework.util.GeneratedClassUtil;


/**
 * 点评信息
 * 发送方 会收到 接收方的评价信息， 并在式样上有区别（ 提示文字不同，
 * 点击事件不同）。
 *
 */
public class EaseChatRowEvaluation extends EaseChatRow{

    private TextView evaluationContent,toEvaluation;
    private ImageView evaluationImg;
    private RelativeLayout contentLayout;
    /**
     * Shared between dealEvaluationMsg and onBubbleClick. It is assigned only when parsing
     * succeeds, so it stays null, or keeps its earlier value, after a failed parse.
     */
    private EvaluationMsgModel evaluationMsgModel;

	public EaseChatRowEvaluation(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
	
	@Override
	protected void onInflatView() {
	    inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_evaluation : R.layout.ease_row_sent_evaluation, this);
	}
	
	@Override
	protected void onFindViewById() {
        contentLayout = (RelativeLayout)findViewById(R.id.bubble);
        evaluationContent = (TextView) findViewById(R.id.evaluation_content);
        evaluationImg = (ImageView) findViewById(R.id.evaluation_image);
        toEvaluation = (TextView) findViewById(R.id.to_evaluation);
	}
	
	@Override
	public void onSetUpView() {
        dealEvaluationMsg(message);
        handleTextMessage();
	}

    private void dealEvaluationMsg(EMMessage message){
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Tolerates payload fields that EvaluationMsgModel does not declare.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            evaluationMsgModel = objectMapper.readValue(
                    message.getStringAttribute("lfoption"), EvaluationMsgModel.class);
            if (message.direct() == EMMessage.Direct.SEND) {
                evaluationContent.setText(context.getResources().getString(R.string.send_evaluation_msg));
                toEvaluation.setVisibility(GONE);
            } else {
                // TextUtils.isEmpty treats both null and "" as empty. For example, if agentName is
                // "", the masked form of the mobile is used as the format argument instead.
                String msg = context.getResources().getString(R.string.receive_evaluation_msg,
                        TextUtils.isEmpty(evaluationMsgModel.agentName) ? ImCommonUtil.getHideMobile(evaluationMsgModel.mobile)
                                : evaluationMsgModel.agentName);
                evaluationContent.setText(msg);
                toEvaluation.setVisibility(VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps the progress bar and status icon in step with the send state of outgoing messages, and
     * sends a read acknowledgement for incoming ones.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {  //发送的消息
            setMessageSendCallback();
            // CREATE and FAIL show the status icon, INPROGRESS shows only the progress bar,
            // SUCCESS hides both, and any other status leaves the views untouched.
            switch (message.status()) {  //发送状态
                case CREATE: //创建
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS: //成功
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL: //失败
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS: //传送中
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Acknowledges only one-to-one chats and only while the message is not yet acked;
            // group messages are never acknowledged here.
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
        // Sent rows, and rows whose payload failed to parse, ignore clicks.
        if (message.direct() == EMMessage.Direct.RECEIVE && evaluationMsgModel != null) {
            Bundle bundle = new Bundle();
            // The reviewed agent's id comes from the parsed model, and isSelf is false for this
            // view.
            bundle.putInt("beAgentId",evaluationMsgModel.agentId);
            bundle.putBoolean("isSelf",false);
            showPeerFragment(bundle);
        }
	}


    private void showPeerFragment(Bundle bundle){
        PeerEvaluationFragment peerEvaluationFragment = GeneratedClassUtil.getInstance(PeerEvaluationFragment.class);
        peerEvaluationFragment.setArguments(bundle);
        // The row's context must be an LFActivity, or the cast throws ClassCastException.
        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), peerEvaluationFragment);
    }

}
