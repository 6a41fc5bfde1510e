/*
 * Stacks a divider-less ListView inside a SwipeRefreshLayout, both built in the constructor, and
 * leaves the adapter to init. Nickname display and the hosting Fragment may be set before or after
 * init: they are kept in fields, copied into the adapter when init creates it, and forwarded to an
 * existing adapter at once. The refresh methods do nothing before init; getItem and the item click
 * listener need init to have run first.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The message list of a chat: a list of message rows inside a pull-to-load-more layout.
 */
public class EaseChatMessageList extends RelativeLayout {
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected Context context;
    protected EaseMessageAdapter messageAdapter;
    protected boolean showUserNick;
    protected Fragment mFragment;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        // In normal transcript mode the list follows a new last row only when the last row was
        // already in view, so reading older messages is not interrupted.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the list to a conversation (chatType 1 one-to-one, 2 group) and shows its last
     * message.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        // Each call makes a new adapter, so a later init replaces the earlier conversation and
        // drops any click listener set on the old adapter.
        messageAdapter = new EaseMessageAdapter(context, toChatUsername, chatType, listView);
        messageAdapter.setShowUserNick(showUserNick);
        messageAdapter.setCustomChatRowProvider(customChatRowProvider);
        messageAdapter.setFragment(mFragment);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public void setmFragment(Fragment fragment) {
        mFragment = fragment;
        if (messageAdapter != null) {
            messageAdapter.setFragment(fragment);
        }
    }

    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
        }
    }

    public void refreshSelectLast() {
        if (messageAdapter != null) {
            messageAdapter.refreshSelectLast();
        }
    }

    public void refreshSeekTo(int position) {
        if (messageAdapter != null) {
            messageAdapter.refreshSeekTo(position);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public EMMessage getItem(int position) {
        return messageAdapter.getItem(position);
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        if (messageAdapter != null) {
            messageAdapter.setShowUserNick(showUserNick);
        }
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        // The listener is not kept here, so it must be set after init; an earlier call has no
        // effect.
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    /**
     * Clicks on the parts of a message row.
     */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /**
         * @return true when the click was handled and the row should not handle it
         */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        /**
         * Avatar callbacks receive the sender's username, not the message.
         */
        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }
}
