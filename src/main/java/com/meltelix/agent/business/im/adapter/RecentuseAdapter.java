/*
 * Lists recent chats on the search page, naming each entry from locally stored agent or group
 * data. A tap builds the arguments EaseChatFragment reads and opens that chat through
 * FragmentJumpUtil.
 */
package com.meltelix.agent.business.im.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.im.model.RecentUseModel;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.List;

/**
 * The recent chats on the search page: the agent or group name of each; a tap opens that chat.
 */
public class RecentuseAdapter extends BaseAdapter {
    private final SearchChatFragment fragment;
    /**
     * Held by reference, not copied, so changes to the caller's list appear after
     * notifyDataSetChanged.
     */
    private final List<RecentUseModel> models;

    public RecentuseAdapter(SearchChatFragment fragment, List<RecentUseModel> models) {
        this.fragment = fragment;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public RecentUseModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_chat, parent, false);
        }
        final String hxId = getItem(position).hxId;
        AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(hxId);
        // A group is looked up only when no agent has this id, so an agent match decides the row.
        GroupInfo groupInfo = agentInfo == null ? ImInfoUtil.getInstance().getGroupFromLocal(hxId) : null;
        // Falls back from agent name to group name to the raw IM id, so a row always shows some
        // text.
        final String name = agentInfo != null ? agentInfo.getName() : groupInfo != null ? groupInfo.getGroupName() : hxId;
        // 2 marks a group chat, 1 a single chat; the id counts as a single chat when no group is
        // stored.
        final int chatType = groupInfo != null ? 2 : 1;
        ((TextView) convertView.findViewById(R.id.name)).setText(name);
        // A new listener on every bind, so a recycled row opens the chat it now shows.
        convertView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("toChatUsername", hxId);
            bundle.putString("agentName", name);
            bundle.putInt("chatType", chatType);
            // The group id is added only for groups, so single chats have no "groupId" argument.
            if (groupInfo != null) {
                bundle.putInt("groupId", groupInfo.getId());
            }
            EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
            chatFragment.setArguments(bundle);
            FragmentJumpUtil.jumpEaseChatFragment(fragment.getActivity().getSupportFragmentManager(), chatFragment);
        });
        return convertView;
    }
}
