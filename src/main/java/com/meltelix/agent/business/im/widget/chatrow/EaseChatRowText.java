/*
 * Renders one text chat message as a list row, choosing the received or sent bubble layout by
 * message direction. It fills the text view in one of two ways: with the message body, passed
 * through the emoji span converter, or, for extension type 2, with a customer-demand summary built
 * from a JSON attribute. After the text is set, handleTextMessage shows send progress and status
 * icons for outgoing messages, or sends a read acknowledgement for unacknowledged incoming
 * one-to-one messages. onSetUpView writes to contentView, so onFindViewById must have run before
 * it.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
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
import com.meltelix.agent.business.im.model.ImSecondaryHouseModel;
import com.meltelix.agent.business.im.utils.EaseSmileUtils;
import com.meltelix.agent.common.utils.HouseInfoUtil;


public class EaseChatRowText extends EaseChatRow {

    private TextView contentView;
    private LinearLayout contentLayout;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Both layouts must provide the ids bubble and tv_chatcontent, because onFindViewById
        // looks them up by those ids whichever layout was inflated.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // A missing attribute defaults to "0", which means plain text. A value that is not a
        // number counts as 0 too. Only types 0 and 2 set any text.
        String lfExtType = message.getStringAttribute("lfexttype", "0");
        int extType = 0;
        if (!TextUtils.isEmpty(lfExtType)) {
            try {
                extType = Integer.parseInt(lfExtType);
            } catch (NumberFormatException e) {
                extType = 0;
            }
        }
        // Any type other than 0 or 2 sets no text, but handleTextMessage still runs, so status
        // icons and read receipts are handled the same way for every type.
        if (extType == 0) {
            dealNormalMessage(message);
        } else if (extType == 2) {
            dealCustomerDemand(message);
        }
        handleTextMessage();
    }

    private void dealNormalMessage(EMMessage message) {
        // The cast assumes a text body; a message with any other body type would throw
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    private void dealCustomerDemand(EMMessage message) {
        try {
            // A missing lfoption attribute, malformed JSON, or a bad field inside
            // getHouseInfoString all land in the catch below, which only prints the error and
            // leaves the text unset.
            String option = message.getStringAttribute("lfoption");
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown JSON fields are ignored rather than failing the parse, so extra keys in the
            // payload do not stop the summary from showing.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ImSecondaryHouseModel model = objectMapper.readValue(option, ImSecondaryHouseModel.class);
            String houseInfoStr = getHouseInfoString(model);
            contentView.setText(houseInfoStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getHouseInfoString(ImSecondaryHouseModel imHouseModel) {
        StringBuilder sb = new StringBuilder();
        sb.append("客户需求：");
        String district = HouseInfoUtil.getDistrictStr(imHouseModel.district, imHouseModel.town);
        sb.append(district).append(" ");
        // Prices are in units of 万, and 0 means no bound on that side. For example, start 0 and
        // end 300 gives "300万以下", while start 100 and end 300 gives "100-300万".
        if (imHouseModel.priceStart == 0 && imHouseModel.priceEnd == 0) {
            sb.append("价格不限");
        } else {
            if (imHouseModel.priceStart == 0) {
                sb.append(imHouseModel.priceEnd).append("万以下");
            } else if (imHouseModel.priceEnd == 0) {
                sb.append(imHouseModel.priceStart).append("万以上");
            } else {
                sb.append(imHouseModel.priceStart).append("-");
                sb.append(imHouseModel.priceEnd).append("万");
            }
        }
        sb.append(", ");
        // A comma-separated value is shown as it stands, so "2,3" gives "2,3室". Otherwise the
        // value is parsed as an integer: 0 means no limit, and a negative n means at least |n|
        // rooms, so "-3" gives "3室以上". A non-numeric value throws, and dealCustomerDemand catches
        // it.
        if (imHouseModel.bedRoomSum.contains(",")) {
            sb.append(imHouseModel.bedRoomSum).append("室");
        } else {
            int bedRoomSum = Integer.valueOf(imHouseModel.bedRoomSum);
            if (bedRoomSum > 0) {
                sb.append(imHouseModel.bedRoomSum).append("室");
            } else {
                if (bedRoomSum == 0) {
                    sb.append("户型不限");
                } else {
                    bedRoomSum = Math.abs(bedRoomSum);
                    sb.append(bedRoomSum).append("室以上");
                }
            }
        }
        return sb.toString();
    }


    protected void handleTextMessage() {
        // For an outgoing message, the send callback is registered before the status is mapped.
        // CREATE and FAIL show the status icon, INPROGRESS shows only the progress bar, and
        // SUCCESS hides both.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS: // 发送成功
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL: // 发送失败
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS: // 发送中
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // A read receipt is sent only in one-to-one chats and only while the message is not
            // yet acknowledged. A HyphenateException from the acknowledgement is printed and
            // otherwise ignored.
            if(!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onBubbleClick() {
    }

    @Override
    protected void onUpdateView() { // 刷新界面
        // Refreshes the whole list through the adapter rather than redrawing only this row.
        adapter.notifyDataSetChanged();
    }
}
