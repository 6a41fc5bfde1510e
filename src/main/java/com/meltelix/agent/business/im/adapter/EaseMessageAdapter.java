/*
 * Builds the rows of one chat conversation in a ListView. Each message maps to a kind (image,
 * voice, big expression, or a type read from the "lfexttype" attribute), and each kind has a sent
 * and a received view type, so ListView recycles only rows of the same class and direction. An
 * optional custom row provider adds view types above the built-in ones and can supply its own
 * rows. Reloads go through a Handler; refresh skips a request when a reload is already queued,
 * while the other two refresh methods queue a follow-up message after the reload.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRow;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowAddCustomer;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowAddHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowBigExpression;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowEvaluation;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowImage;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowInvite;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowNewHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowPlatform;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowRentHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowReward;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowSecondaryHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowSystem;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowText;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowVoice;
import com.meltelix.agent.business.im.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MessageListHandler;

/**
 * Rows of one conversation. Each message kind ("lfexttype" of a text message, or the body type)
 * has its own row class, in a sent and a received view type.
 */
public class EaseMessageAdapter extends BaseAdapter {
    /** Row kinds; the view type is kind * 2 plus 1 for received messages. */
    private static final int KIND_TEXT = 0;
    /**
     * The KIND values run 0 to 13 without gaps, and KIND_COUNT is one more than the last, which
     * getViewTypeCount relies on.
     */
    private static final int KIND_BIG_EXPRESSION = 1;
    private static final int KIND_SECONDARY_HOUSE = 2;
    private static final int KIND_NEW_HOUSE = 3;
    private static final int KIND_RENT_HOUSE = 4;
    private static final int KIND_SYSTEM = 5;
    private static final int KIND_PLATFORM = 6;
    private static final int KIND_INVITE = 7;
    private static final int KIND_EVALUATION = 8;
    private static final int KIND_ADD_CUSTOMER = 9;
    private static final int KIND_ADD_HOUSE = 10;
    private static final int KIND_REWARD = 11;
    private static final int KIND_IMAGE = 12;
    private static final int KIND_VOICE = 13;
    private static final int KIND_COUNT = 14;

    private final Context context;
    private final String toChatUsername;
    public EMConversation conversation;
    /**
     * Starts empty rather than null, so getCount is 0 before the first reload.
     */
    public EMMessage[] messages = new EMMessage[0];
    public ListView listView;
    private final Handler handler;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private EaseCustomChatRowProvider customRowProvider;
    private boolean showUserNick;
    private Drawable myBubbleBg;
    private Drawable otherBuddleBg;
    private Fragment fragment;

    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this.context = context;
        this.listView = listView;
        toChatUsername = username;
        // The final true makes the SDK create the conversation if it does not exist yet, so
        // conversation is not null after construction.
        conversation = EMClient.getInstance().chatManager().getConversation(username,
                EaseCommonUtils.getConversationType(chatType), true);
        handler = new MessageListHandler(this);
    }

    /** Reloads the messages and keeps the position. */
    public void refresh() {
        // Collapses repeated calls: while a reload is still queued, further requests add nothing.
        if (handler.hasMessages(0)) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(0));
    }

    /** Reloads the messages and shows the last one. */
    public void refreshSelectLast() {
        // Both messages have the same delay and go in this order, so the reload is handled before
        // the select-last message.
        handler.sendMessageDelayed(handler.obtainMessage(0), 100);
        handler.sendMessageDelayed(handler.obtainMessage(1), 100);
    }

    /** Reloads the messages and shows the one at position. */
    public void refreshSeekTo(int position) {
        // Queued first, so the message carrying position in arg1 is handled after the list has
        // been reloaded.
        handler.sendMessage(handler.obtainMessage(0));
        android.os.Message msg = handler.obtainMessage(2);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    /**
     * Messages in order of their time, for conversations whose system messages arrive out of
     * order.
     */
    public List<EMMessage> sortConversationByTime(List<EMMessage> messageList) {
        // Works on a copy, leaving the caller's list unchanged; Collections.sort is stable, so
        // messages with equal times keep their order.
        List<EMMessage> sorted = new ArrayList<EMMessage>(messageList);
        Collections.sort(sorted, (m1, m2) -> Long.compare(m1.getMsgTime(), m2.getMsgTime()));
        return sorted;
    }

    @Override
    public EMMessage getItem(int position) {
        // Out-of-range positions give null rather than an exception.
        if (messages != null && position >= 0 && position < messages.length) {
            return messages[position];
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.length;
    }

    @Override
    public int getViewTypeCount() {
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            // Built-in types use 0 to 27 (14 kinds × 2); custom types are counted on top. Example:
            // a provider reporting 2 custom types gives 30.
            return customRowProvider.getCustomChatRowTypeCount() + KIND_COUNT * 2;
        }
        return KIND_COUNT * 2;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) {
            // -1 is ListView's ignore type, so a missing message's row is not recycled.
            return -1;
        }
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            // A custom type t is offset by 27 (t + 28 − 1), since t starts at 1.
            return customRowProvider.getCustomChatRowType(message) + KIND_COUNT * 2 - 1;
        }
        // Example: a received secondary-house message is kind 2, so 2 × 2 + 1 = 5; a sent image is
        // 12 × 2 = 24.
        return getKind(message) * 2 + (message.direct() == EMMessage.Direct.RECEIVE ? 1 : 0);
    }

    private int getKind(EMMessage message) {
        // Body type wins over attributes: image and voice messages are classified before
        // "lfexttype" is read.
        if (message.getType() == EMMessage.Type.IMAGE) {
            return KIND_IMAGE;
        }
        if (message.getType() == EMMessage.Type.VOICE) {
            return KIND_VOICE;
        }
        if (message.getBooleanAttribute("em_is_big_expression", false)) {
            return KIND_BIG_EXPRESSION;
        }
        // Missing, empty or non-numeric values all end up as 0, so such a message is drawn as
        // text.
        String extType = message.getStringAttribute("lfexttype", "0");
        int type = 0;
        try {
            type = TextUtils.isEmpty(extType) ? 0 : Integer.parseInt(extType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        switch (type) {
            // Only the listed values get their own row; any other number, including 0, falls to
            // the text row.
            case 1:
                return KIND_SECONDARY_HOUSE;
            case 3:
                return KIND_NEW_HOUSE;
            case 4:
                return KIND_RENT_HOUSE;
            case 7:
                return KIND_SYSTEM;
            case 8:
                return KIND_PLATFORM;
            case 9:
                return KIND_INVITE;
            case 10:
                return KIND_EVALUATION;
            case 12:
                return KIND_ADD_CUSTOMER;
            case 13:
                return KIND_ADD_HOUSE;
            case 14:
                return KIND_REWARD;
            default:
                return KIND_TEXT;
        }
    }

    protected EaseChatRow createChatRow(EMMessage message, int position) {
        // A non-null row from the provider takes priority over the built-in kinds.
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }
        switch (getKind(message)) {
            case KIND_BIG_EXPRESSION:
                return new EaseChatRowBigExpression(context, message, position, this);
            case KIND_SECONDARY_HOUSE:
                return new EaseChatRowSecondaryHouse(context, message, position, this);
            case KIND_NEW_HOUSE:
                return new EaseChatRowNewHouse(context, message, position, this);
            case KIND_RENT_HOUSE:
                return new EaseChatRowRentHouse(context, message, position, this);
            case KIND_SYSTEM:
                return new EaseChatRowSystem(context, message, position, this);
            case KIND_PLATFORM:
                return new EaseChatRowPlatform(context, message, position, this);
            case KIND_INVITE:
                return new EaseChatRowInvite(context, message, position, this);
            case KIND_EVALUATION:
                return new EaseChatRowEvaluation(context, message, position, this);
            case KIND_ADD_CUSTOMER:
                return new EaseChatRowAddCustomer(context, message, position, this);
            case KIND_ADD_HOUSE:
                return new EaseChatRowAddHouse(context, message, position, this);
            case KIND_REWARD:
                return new EaseChatRowReward(context, message, position, this);
            case KIND_IMAGE:
                return new EaseChatRowImage(context, message, position, this);
            case KIND_VOICE:
                return new EaseChatRowVoice(context, message, position, this);
            default:
                return new EaseChatRowText(context, message, position, this);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRow row;
        // ListView passes back only a view of the same view type, so a reused row matches this
        // message's kind and direction.
        if (convertView instanceof EaseChatRow) {
            row = (EaseChatRow) convertView;
        } else {
            row = createChatRow(message, position);
        }
        // Set on every bind, new or reused, so a recycled row never keeps another fragment.
        row.setMfragment(fragment);
        // Rebinds the row to this message and position, which is what makes reuse work.
        row.setUpView(message, position, itemClickListener);
        return row;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider) {
        customRowProvider = rowProvider;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Drawable getMyBubbleBg() {
        return myBubbleBg;
    }

    public Drawable getOtherBuddleBg() {
        return otherBuddleBg;
    }
}
