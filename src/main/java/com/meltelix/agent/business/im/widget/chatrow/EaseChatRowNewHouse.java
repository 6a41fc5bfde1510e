/*
 * Renders a chat row showing a new-house listing card whose details come as JSON in the message's
 * lfoption attribute, and opens that listing's detail screen when the bubble is tapped.
 * onSetUpView reads the lfexttype attribute and parses the card into imNewHouseModel. It then
 * fills the photo, estate name, area range and prices, and finally sets the send status or read
 * acknowledgement. onBubbleClick depends on that parse: it uses the model's sub-estate id and does
 * nothing while the model is null.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.im.model.ImNewHouseModel;
import com.meltelix.agent.business.im.utils.EaseSmileUtils;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.GeneratedClassUtil;


public class EaseChatRowNewHouse extends EaseChatRow {

    private LoadProgressImageView housePhoto;
    private LinearLayout contentLayout;
    private TextView houseAddress, houseInfo, houseTotalPrice, houseUnitPrice;
    /**
     * Null until dealHouseLink parses lfoption; onBubbleClick returns early while it is null.
     */
    private  ImNewHouseModel imNewHouseModel;
    /**
     * Parsed from the lfexttype attribute on every bind.
     */
    private int extType;

    public EaseChatRowNewHouse(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent listings use separate layouts, and both must define the ids looked up
        // in onFindViewById.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_new_house
                : R.layout.ease_row_sent_new_house, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        housePhoto = (LoadProgressImageView) findViewById(R.id.house_photo);
        houseAddress = (TextView) findViewById(R.id.tv_house_address);
        houseInfo = (TextView) findViewById(R.id.tv_house_info);
        houseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
        houseUnitPrice = (TextView) findViewById(R.id.tv_house_unit_price);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());// 表情

        // A missing attribute defaults to "0" and an empty one becomes 0; for example "2" parses
        // to 2.
        String typeStr = message.getStringAttribute("lfexttype", "0");
        extType = !TextUtils.isEmpty(typeStr) ? Integer.parseInt(typeStr) : 0;
        dealHouseLink(message);
        handleTextMessage();
    }

    /**
     * Parses lfoption into imNewHouseModel and fills the card. A missing attribute or invalid JSON
     * is caught and printed, leaving the model as it was and any unfilled views as the layout set
     * them.
     */
    private void dealHouseLink(EMMessage message) {
        try {
            String chatAttr = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            imNewHouseModel = objectMapper.readValue(chatAttr, ImNewHouseModel.class);
            // With a URL the photo loads through PicLoader bound to mfragment, with img_fail as
            // the fallback; with no URL, img_fail is set directly.
            if (!TextUtils.isEmpty(imNewHouseModel.imageUrl)) {
                PicLoader.getInstance().load(mfragment, imNewHouseModel.imageUrl, housePhoto, R.drawable.img_fail);
            } else {
                housePhoto.setImageResource(R.drawable.img_fail);
            }

            houseAddress.setText(imNewHouseModel.estateName);
            dealNewHouse();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealNewHouse() {
        // Example: townName A, minSpace 50 and maxSpace 90 give "A 50-90".
        String houserinfo = imNewHouseModel.townName + " " + imNewHouseModel.minSpace + "-" + imNewHouseModel.maxSpace;
        houseInfo.setText(houserinfo);
        // An empty starting total price shows a fixed placeholder text; an empty unit price leaves
        // that view's text unchanged.
        if(!TextUtils.isEmpty(imNewHouseModel.startTotalPrice)) {
            houseTotalPrice.setText(imNewHouseModel.startTotalPrice);
        }else{
            houseTotalPrice.setText("价格待定");
        }
        if(!TextUtils.isEmpty(imNewHouseModel.unitPrice)) {
            houseUnitPrice.setText(imNewHouseModel.unitPrice);
        }
    }

    /**
     * Opens the new-house detail screen for the given sub-estate id; the context must be an
     * LFActivity to supply the fragment manager.
     */
    private void go2NewHouse(int subEstateId){
        NewHouseDetailFragment newHouseDetailFragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mSubEstateId", subEstateId);
        newHouseDetailFragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity)context).getSupportFragmentManager(),newHouseDetailFragment);
    }


    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // Sent rows show the spinner only while INPROGRESS and the status icon for CREATE and
        // FAIL; received rows get the read ack instead.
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
                    // Only unacked one-to-one messages are acked; an SDK error is printed and the
                    // row still renders.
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
        // Taps before a successful parse are ignored; subEstateId is cast to int to become the
        // fragment argument.
        if(imNewHouseModel == null){
            return;
        }
            go2NewHouse((int) imNewHouseModel.subEstateId);
    }
}
