/*
 * Shows an add-house notice as a single line of text in the chat list. On setup, the message's
 * "lfoption" string attribute is parsed as JSON into AddHouseMsgModel, and that model's content
 * becomes the row text. A parse failure is only logged, so the text view is not updated.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.im.model.AddHouseMsgModel;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.framework.util.GeneratedClassUtil;


/**
 * 添加房源的消息
 *
 */
public class EaseChatRowAddHouse extends EaseChatRow{
	/**
	 * Bound in onFindViewById; dealSystemMsg writes to it, so it must already be bound when
	 * onSetUpView runs.
	 */
	private TextView contentTv;
	
	public EaseChatRowAddHouse(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
	
	@Override
	protected void onInflatView() {
	    inflater.inflate(R.layout.ease_row_add_house, this);
	}
	
	@Override
	protected void onFindViewById() {
        contentTv = (TextView) findViewById(R.id.tv_chatcontent);
	}
	
	@Override
	public void onSetUpView() {
        dealSystemMsg();
	}

    private void dealSystemMsg(){
        // A missing attribute, malformed JSON or a failed bind all land in the catch block below,
        // and none of them are reported to the user.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Lets the payload carry fields that AddHouseMsgModel does not declare without the
            // parse throwing.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            AddHouseMsgModel addHouseMsgModel = objectMapper.readValue(message.getStringAttribute("lfoption"), AddHouseMsgModel.class);
            contentTv.setText(addHouseMsgModel.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	protected void onUpdateView() {
		// Any update refreshes the whole adapter rather than just this row.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onBubbleClick() {

	}

    private void showPeerFragment(){
        MyHouseListFragment myHouseListFragment = GeneratedClassUtil.getInstance(MyHouseListFragment.class);
        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), myHouseListFragment);
    }

}
