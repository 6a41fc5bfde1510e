/*
 * A chat row for a message whose lfoption attribute holds JSON describing an added customer; it
 * shows that JSON's content field in one text view. Parsing happens on every bind through
 * onSetUpView. A refresh redraws the whole list through the adapter.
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
import com.meltelix.agent.business.im.model.AddCustomerMsgModel;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.framework.util.GeneratedClassUtil;


public class EaseChatRowAddCustomer extends EaseChatRow {

    private TextView contentTv;
    private AddCustomerMsgModel addCustomerMsgModel;

    public EaseChatRowAddCustomer(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Inflated into this row, attached to it as parent, which is how the base class finds the
        // shared views afterwards.
        inflater.inflate(R.layout.ease_row_add_customer, this);
    }

    @Override
    protected void onFindViewById() {
        contentTv = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        dealSystemMsg();
    }

    /**
     * Builds a new ObjectMapper per bind and ignores unknown JSON fields, so extra keys in
     * lfoption do not stop the parse. If the attribute is missing or the JSON cannot be read, the
     * exception is printed and the text view keeps its current text, which on a reused row is the
     * previous message's.
     */
    private void dealSystemMsg() {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            String ext = message.getStringAttribute("lfoption");
            addCustomerMsgModel = objectMapper.readValue(ext, AddCustomerMsgModel.class);
            contentTv.setText(addCustomerMsgModel.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUpdateView() {
        // Notifies the adapter, so every visible row is rebound rather than this row alone.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty, so a bubble tap does nothing beyond what the item listener itself handles.
     */
    @Override
    protected void onBubbleClick() {
    }

    /**
     * Adds a PassengerSourceFragment to the support fragment manager; the context must be an
     * LFActivity.
     */
    private void showPeerFragment() {
        PassengerSourceFragment fragment = GeneratedClassUtil.getInstance(PassengerSourceFragment.class);
        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), fragment);
    }
}
