/*
 * Renders a resale-listing card in chat showing the description, photo, estate name, layout and
 * area, total and unit price, and the listing source. onSetUpView parses the message's "lfoption"
 * JSON into imSecondaryHouseModel, fills the card from it, and then handles the send status or the
 * read receipt. A tap passes the model's houseId to a SecondHouseDetailFragment, which is added to
 * the activity's main container along with the local group id of the chat partner. The parsed
 * model is the state that binding and click share, and it stays null until a parse succeeds.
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
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.model.ImSecondaryHouseModel;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DecimalUtil;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.GeneratedClassUtil;


public class EaseChatRowSecondaryHouse extends EaseChatRow {


    private TextView houseInfo;
    private TextView houseAddress;
    private TextView totalHousePrice;
    private TextView unitHousePrice;
    private LoadProgressImageView housePhoto;
    private TextView houseDescription;
    private LinearLayout contentLayout;
    /**
     * Null until the first successful parse; onBubbleClick checks it before navigating.
     */
    private ImSecondaryHouseModel imSecondaryHouseModel;
    private View houseFromLine;
    private TextView houseFromTv;

    public EaseChatRowSecondaryHouse(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflatView() {
        // Only RECEIVE selects the received layout, so both layouts must hold every id used in
        // onFindViewById.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_secondary_house : R.layout.ease_row_sent_secondary_house, this);
    }

    @Override
    protected void onFindViewById() {
        houseDescription = (TextView) findViewById(R.id.house_description);
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        housePhoto = (LoadProgressImageView) findViewById(R.id.house_photo);
        houseAddress = (TextView) findViewById(R.id.tv_house_address);
        houseInfo = (TextView) findViewById(R.id.tv_house_info);
        totalHousePrice = (TextView) findViewById(R.id.tv_house_total_price);
        unitHousePrice = (TextView) findViewById(R.id.tv_house_unit_price);
        houseFromLine = findViewById(R.id.house_from_line);
        houseFromTv = (TextView) findViewById(R.id.house_from_tv);
    }

    @Override
    public void onSetUpView() {
        // The card is bound before the status, so a failed parse still leaves the send status or
        // read receipt handled.
        dealHouseLink(message);
        handleTextMessage();
    }

    /**
     * Any exception, whether from a missing attribute, bad JSON or an unset view, is printed and
     * swallowed, which can leave the card only partly filled.
     */
    private void dealHouseLink(EMMessage message) {

        try {
            String lfoption = message.getStringAttribute("lfoption");
            ObjectMapper mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            imSecondaryHouseModel = mapper.readValue(lfoption, ImSecondaryHouseModel.class);
            // With no text, the description view collapses entirely instead of showing an empty
            // line.
            if (!TextUtils.isEmpty(imSecondaryHouseModel.houseDescription)) {
                houseDescription.setVisibility(VISIBLE);
                houseDescription.setText(imSecondaryHouseModel.houseDescription);

            } else {
                houseDescription.setVisibility(GONE);
            }
            // An empty URL shows the failure drawable without calling the loader.
            if (!TextUtils.isEmpty(imSecondaryHouseModel.imageUrl)) {
                PicLoader.getInstance().load(mfragment,imSecondaryHouseModel.imageUrl, housePhoto, R.drawable.img_fail);
            } else {
                housePhoto.setImageResource(R.drawable.img_fail);
            }
            houseAddress.setText(imSecondaryHouseModel.estateName);
            dealSecondaryHouse();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the ready-made houseTypeStr when present. Otherwise it formats hx_house_type with
     * bedRoomSum and livingRoomSum as a string, so 3 bedrooms and 2 living rooms are passed as 3
     * and "2".
     */
    private String getHosueTypeStr() {
        return !TextUtils.isEmpty(imSecondaryHouseModel.houseTypeStr) ? imSecondaryHouseModel.houseTypeStr
                : context.getString(R.string.hx_house_type, imSecondaryHouseModel.bedRoomSum, ""+imSecondaryHouseModel.livingRoomSum);
    }

    /**
     * Builds the info line as layout, one space, then area. When coveredAreaStr is empty and
     * DecimalUtil.formatDouble(coveredArea) returns "89", the area part becomes "89m²".
     */
    private void dealSecondaryHouse() {
        StringBuilder houseAreaStr = new StringBuilder();
        houseAreaStr.append(getHosueTypeStr());
        houseAreaStr.append(" ");
        // Area formatting has its own try, so a failure there drops only the area text and the
        // prices and source are still set.
        try {
            houseAreaStr.append(TextUtils.isEmpty(imSecondaryHouseModel.coveredAreaStr) ? DecimalUtil.formatDouble(imSecondaryHouseModel.coveredArea)
                    + "m²" : imSecondaryHouseModel.coveredAreaStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        houseInfo.setText(houseAreaStr.toString());
        // The total price goes through the hx_house_price format, while the unit price is shown as
        // received.
        totalHousePrice.setText(context.getString(R.string.hx_house_price, imSecondaryHouseModel.sellPrice));
        unitHousePrice.setText(imSecondaryHouseModel.unitPrice);
        // The divider and the source text share visibility; a non-empty houseFrom is displayed
        // followed by a fixed suffix.
        if (TextUtils.isEmpty(imSecondaryHouseModel.houseFrom)) {
            houseFromLine.setVisibility(GONE);
            houseFromTv.setVisibility(GONE);
        } else {
            houseFromLine.setVisibility(VISIBLE);
            houseFromTv.setVisibility(VISIBLE);
            houseFromTv.setText(imSecondaryHouseModel.houseFrom + "等平台在售");
        }
    }



    /**
     * The adapter must be an EaseMessageAdapter and the context an LFActivity, or the casts throw.
     * A missing local group puts 0 into mGroupId.
     */
    private void go2HouseDetail(int houseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", houseId);
        GroupInfo groupInfo =
                ImInfoUtil.getInstance().getGroupFromLocal(((EaseMessageAdapter) adapter).getToChatUsername());
        bundle.putSerializable("mGroupId", groupInfo == null ? 0 : groupInfo.getId());
        SecondHouseDetailFragment mSecondHouseDetailFragment =
                GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
        mSecondHouseDetailFragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), mSecondHouseDetailFragment, R.id.main_container);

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
            // Only an unacknowledged incoming single-chat message gets a read receipt; group chats
            // are skipped, and a failed receipt is only printed.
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
        // Skipped when the payload never parsed; otherwise houseId is passed straight to
        // go2HouseDetail.
        if (imSecondaryHouseModel != null) {
            go2HouseDetail(imSecondaryHouseModel.houseId);
        }
    }
}
