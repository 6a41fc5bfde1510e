/*
 * Renders a rental-listing card inside a chat conversation and picks the received or sent layout
 * from the message direction. On setup it reads the card's JSON from the message's "lfoption"
 * attribute with Jackson and keeps the result in imRentHouseModel. It then copies that data into
 * the photo, estate, room/area, price and source views before handling the send status or the read
 * receipt. Tapping the bubble turns the parsed house id into a RentHouseDetailFragment, which is
 * added to the activity's main container along with the local group id of the chat partner. The
 * parsed model is the state that setup and click share.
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
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.model.ImRentHouseModel;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.GeneratedClassUtil;


public class EaseChatRowRentHouse extends EaseChatRow {


    private TextView houseInfo;
    private TextView houseAddress;
    private TextView housePrice;
    private LoadProgressImageView housePhoto;
    private LinearLayout contentLayout;
    /**
     * Holds the parsed payload and stays null until a parse succeeds; onBubbleClick does nothing
     * while it is null.
     */
    private ImRentHouseModel imRentHouseModel;
    private View houseFromLine;
    private TextView houseFromTv;

    public EaseChatRowRentHouse(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    /**
     * Only RECEIVE selects the received layout, and any other direction gets the sent one, so both
     * layouts must carry every id looked up in onFindViewById.
     */
    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_rent_house : R.layout.ease_row_sent_rent_house, this);
    }

    /**
     * Caches the card's child views; every setter in dealHouseLink and dealRentHouse depends on
     * these being non-null.
     */
    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        housePhoto = (LoadProgressImageView) findViewById(R.id.house_photo);
        houseAddress = (TextView) findViewById(R.id.tv_house_address);
        houseInfo = (TextView) findViewById(R.id.tv_house_info);
        housePrice = (TextView) findViewById(R.id.tv_house_price);
        houseFromLine = findViewById(R.id.house_from_line);
        houseFromTv = (TextView) findViewById(R.id.house_from_tv);

    }


    @Override
    public void onSetUpView() {
        // The card is bound before the status, so a parse failure inside dealHouseLink still
        // leaves the send status or read receipt handled.
        dealHouseLink(message);
        handleTextMessage();
    }

    /**
     * Any exception here, whether from a missing attribute, bad JSON or an unset view, is printed
     * and swallowed, so the card keeps whatever it already showed.
     */
    private void dealHouseLink(EMMessage message) {

        try {
            String lfoption = message.getStringAttribute("lfoption");
            ObjectMapper mapper = new ObjectMapper();
            // Extra JSON fields from the sender are ignored instead of failing the whole parse.
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            imRentHouseModel = mapper.readValue(lfoption, ImRentHouseModel.class);
            // An empty or null URL shows the failure drawable directly, without asking the loader
            // to fetch anything.
            if (!TextUtils.isEmpty(imRentHouseModel.imageUrl)) {
                PicLoader.getInstance().load(mfragment, imRentHouseModel.imageUrl, housePhoto, R.drawable.img_fail);
            } else {
                housePhoto.setImageResource(R.drawable.img_fail);
            }
            houseAddress.setText(imRentHouseModel.estateName);
            dealRentHouse();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each field is set only when its data is present. Room A and area B become "A B", and if
     * either one is empty the info line is left untouched.
     */
    private void dealRentHouse() {
        if (!TextUtils.isEmpty(imRentHouseModel.houseRoom) && !TextUtils.isEmpty(imRentHouseModel.houseArea)) {
            houseInfo.setText(imRentHouseModel.houseRoom + " " + imRentHouseModel.houseArea);
        }
        if (!TextUtils.isEmpty(imRentHouseModel.unitPrice)) {
            housePrice.setText(imRentHouseModel.unitPrice);
        }
        // The divider and the source text are shown or hidden together; a non-empty houseFrom is
        // displayed followed by a fixed suffix.
        if (TextUtils.isEmpty(imRentHouseModel.houseFrom)) {
            houseFromLine.setVisibility(GONE);
            houseFromTv.setVisibility(GONE);
        } else {
            houseFromLine.setVisibility(VISIBLE);
            houseFromTv.setVisibility(VISIBLE);
            houseFromTv.setText(imRentHouseModel.houseFrom + "等平台在租");
        }
    }

    /**
     * The adapter must be an EaseMessageAdapter and the context an LFActivity, otherwise the casts
     * below throw.
     */
    private void go2HouseDetail(int houseId) {
        RentHouseDetailFragment rentHouseDetailFragment =
                GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);

        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", houseId);
        GroupInfo groupInfo =
                ImInfoUtil.getInstance().getGroupFromLocal(((EaseMessageAdapter) adapter).getToChatUsername());
        // When no local group exists for the chat partner, mGroupId falls back to 0.
        bundle.putSerializable("mGroupId", groupInfo == null ? 0 : groupInfo.getId());
        rentHouseDetailFragment.setArguments(bundle);

        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(),
                rentHouseDetailFragment, R.id.main_container);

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
            // An incoming single-chat message that is not yet acknowledged gets a read receipt;
            // group chats never do, and a failed receipt is only printed.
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
        // Rebinds the whole list, not only this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        // There is nothing to open when the payload never parsed.
        if (imRentHouseModel == null) {
            return;
        }
        // The model carries the id as a string, which is converted to an int before it goes into
        // the detail page's arguments.
        go2HouseDetail(StringUtil.toInt(imRentHouseModel.houseId));
    }
}
