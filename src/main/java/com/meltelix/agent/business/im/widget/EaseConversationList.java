/*
 * Shows a list of EMConversation objects owned by the caller: init keeps a reference to it, and
 * the caller refills it and calls refresh or init to redraw. A row's title comes from its last
 * message's lfexttype, else from the locally stored agent or group; an id with no stored record
 * triggers one server lookup, whose answer redraws the list. The first init also wires a tap to
 * open the chat and a long press to a delete confirmation, both handled by the fragment.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.business.im.utils.TimeUtil;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

import java.util.Date;
import java.util.List;

/**
 * The conversation list of the messages tab: name, last message, its time and the unread count
 * of each conversation. A tap opens the chat, a long press asks to delete the conversation.
 */
public class EaseConversationList extends ListView {
    protected Context context;
    protected List<EMConversation> conversations;
    protected ConversationAdapter adapter;
    protected NewConversationListFragment fragment;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Shows the given list; the caller refills the same list and calls refresh.
     */
    public void init(List<EMConversation> conversationList, NewConversationListFragment fragment) {
        this.conversations = conversationList;
        this.fragment = fragment;
        // Only the first call builds the adapter and listeners; later calls just redraw. The
        // listeners keep the fragment passed to that first call.
        if (adapter == null) {
            adapter = new ConversationAdapter();
            setAdapter(adapter);
            setOnItemClickListener((parent, view, position, id) -> fragment.go2Chat(adapter.getItem(position)));
            setOnItemLongClickListener((parent, view, position, id) -> {
                // The id is read when the dialog opens, so refilling the list before confirming
                // does not change which conversation is deleted.
                final String conversationId = adapter.getItem(position).conversationId();
                fragment.showDialog("确定删除该会话吗？", "确定", "取消", new DialogInterfaceListener() {
                    @Override
                    public void confirmListener() {
                        fragment.deleteConversation(conversationId);
                    }

                    @Override
                    public void cancelListener() {
                    }
                });
                // Returning true consumes the long press so it is not also taken as a tap.
                return true;
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The title of a conversation: fixed names for system (7) and platform (8) messages, else the
     * agent or group stored locally, else the IM id.
     */
    static String getTitle(EMConversation conversation, int extType) {
        // The fixed titles depend on the last message, so a conversation's title changes when its
        // last message's type changes.
        if (extType == 7) {
            return "系统消息";
        }
        if (extType == 8) {
            return "小妖精";
        }
        String id = conversation.conversationId();
        // Agents are checked first, so an id found in both tables shows the agent's name; a record
        // with an empty name falls through to the next source.
        AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(id);
        if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getName())) {
            return agentInfo.getName();
        }
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(id);
        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
            return groupInfo.getGroupName();
        }
        return id;
    }

    /** Ids whose agent or group is being asked for, so that each is asked once. */
    private final java.util.Set<String> asked = new java.util.HashSet<>();

    /**
     * Asks the server once for the agent or group of a conversation that is not stored locally;
     * the answer is stored and the list shown again.
     */
    private void fetchInfo(EMConversation conversation, int extType) {
        String id = conversation.conversationId();
        // Ids are never removed from the set, so a lookup that stores nothing is not retried while
        // this view lives.
        if (extType == 7 || extType == 8 || asked.contains(id)) {
            return;
        }
        // Only one-to-one and group conversations are looked up; other types keep their id as the
        // title.
        if (conversation.getType() == EMConversation.EMConversationType.Chat
                && ImInfoUtil.getInstance().getAgentInfoFromLocal(id) == null) {
            // Marked before the request so getView calls made while it is pending do not send
            // another.
            asked.add(id);
            // post runs refresh on this view's UI thread whichever thread calls back; the redraw
            // makes getTitle read the stored record.
            ImInfoUtil.getInstance().getUser(context, id, info -> post(this::refresh));
        } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat
                && ImInfoUtil.getInstance().getGroupFromLocal(id) == null) {
            asked.add(id);
            ImInfoUtil.getInstance().getGroup(context, id, info -> post(this::refresh));
        }
    }

    class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A list not yet set counts as empty.
            return conversations == null ? 0 : conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each call, including blank text
            // for a conversation without messages, so no values of an earlier row remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.ease_row_chat_history, parent, false);
            }
            TextView nameView = (TextView) convertView.findViewById(R.id.name);
            TextView messageView = (TextView) convertView.findViewById(R.id.message);
            TextView timeView = (TextView) convertView.findViewById(R.id.time);
            TextView unreadView = (TextView) convertView.findViewById(R.id.unread_msg_number);

            EMConversation conversation = getItem(position);
            EMMessage lastMessage = conversation.getLastMessage();
            int extType = 0;
            if (lastMessage != null) {
                String extTypeString = lastMessage.getStringAttribute("lfexttype", "0");
                try {
                    // An empty or non-numeric lfexttype leaves 0, which matches neither fixed
                    // title.
                    extType = TextUtils.isEmpty(extTypeString) ? 0 : Integer.parseInt(extTypeString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                messageView.setText(EaseCommonUtils.getMessageDigest(lastMessage, context));
                timeView.setText(TimeUtil.getTimestampString(new Date(lastMessage.getMsgTime())));
            } else {
                messageView.setText("");
                timeView.setText("");
            }
            nameView.setText(getTitle(conversation, extType));
            fetchInfo(conversation, extType);
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                // Counts above 99 are capped: 150 shows as "99+". INVISIBLE, unlike GONE, keeps
                // the badge's space so the row does not shift.
                unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
                unreadView.setVisibility(VISIBLE);
            } else {
                unreadView.setVisibility(INVISIBLE);
            }
            return convertView;
        }
    }
}
