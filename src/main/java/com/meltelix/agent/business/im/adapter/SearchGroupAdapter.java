/*
 * Shows a list of group records in the shared search-result layout. A tap on the group icon opens
 * the group-info page, and a tap on the row opens a group chat. Each bind fills the group name, a
 * sharing-mode label chosen by groupType and an owner line. markName is restyled in red in the
 * name and owner fields. The held context is cast to LFActivity by both navigation helpers, so it
 * must be that activity.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfoEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class SearchGroupAdapter extends BaseAdapter {
    private final ArrayList<GroupInfoEntity> mGroupList;
    private final Context mContext;

    public SearchGroupAdapter(Context context, ArrayList<GroupInfoEntity> mGroupList) {
        this.mGroupList = mGroupList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Unlike the agent and customer adapters, this one returns the position as the row id.
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        GroupViewHolder mGroupViewHolder;
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_search_chat, null);
            mGroupViewHolder = new GroupViewHolder();
            mGroupViewHolder.layout =
                    (LinearLayout) itemView.findViewById(R.id.item_search_chat_layout);
            mGroupViewHolder.headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            mGroupViewHolder.nameText = (TextView) itemView.findViewById(R.id.name);
            // Only this adapter uses the group_status view of the shared layout; the other
            // adapters leave it as the layout defines it.
            mGroupViewHolder.groupStatusText = (TextView) itemView.findViewById(R.id.group_status);
            // Reuses the layout's city field to show the group owner line.
            mGroupViewHolder.cityNameText = (TextView) itemView.findViewById(R.id.city_name);
            itemView.setTag(mGroupViewHolder);
        } else {
            mGroupViewHolder = (GroupViewHolder) itemView.getTag();
        }
        final GroupInfoEntity mGroup = mGroupList.get(position);
        if (mGroup != null) {
            if (!TextUtils.isEmpty(mGroup.groupName)) {
                mGroupViewHolder.nameText.setVisibility(View.VISIBLE);
                mGroupViewHolder.nameText.setText(mGroup.groupName);
            } else {
                mGroupViewHolder.nameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mGroup.markName)) {
                TextViewUtil.setTextSpan(mGroupViewHolder.nameText, Color.RED, mGroup.markName);
            }
            // The status label is made visible on every bind before its text is chosen, since a
            // recycled row may come from any group.
            mGroupViewHolder.groupStatusText.setVisibility(View.VISIBLE);
            // Maps types 1, 2 and 3 to three fixed labels; no default branch exists, so any other
            // value leaves the text as it was.
            switch (mGroup.groupType) {
                case 1:
                    mGroupViewHolder.groupStatusText.setText("室号、房东联系方式共享");
                    break;
                case 2:
                    mGroupViewHolder.groupStatusText.setText("室号共享");
                    break;
                case 3:
                    mGroupViewHolder.groupStatusText.setText("均不共享");
                    break;
            }
            if (!TextUtils.isEmpty(mGroup.ownerName)) {
                mGroupViewHolder.cityNameText.setVisibility(View.VISIBLE);
                // Shows the owner name after a fixed prefix, and a group with no owner name hides
                // the line.
                mGroupViewHolder.cityNameText.setText("圈主" + mGroup.ownerName);
            } else {
                mGroupViewHolder.cityNameText.setVisibility(View.GONE);
            }
            // Styles markName in the owner line too, after its text is set, so a hit in the owner
            // name is marked as well.
            if (!TextUtils.isEmpty(mGroup.markName)) {
                TextViewUtil.setTextSpan(mGroupViewHolder.cityNameText, Color.RED, mGroup.markName);
            }
            // Every group row gets the same group_icon background, and no per-group image is
            // loaded.
            mGroupViewHolder.headIcon.setBackgroundResource(R.drawable.group_icon);
            mGroupViewHolder.headIcon.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                showGroupInfo(mGroup.imGroupId);
            });
            mGroupViewHolder.layout.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                goToChat(mGroup);
            });
        }
        return itemView;
    }

    class GroupViewHolder {
        LinearLayout layout;
        ImageView headIcon;
        TextView nameText;
        TextView groupStatusText;
        TextView cityNameText;
    }

    /**
     * Opens the chat with chatType 2 and the imGroupId as the chat id; the group name travels
     * under the shared "agentName" key.
     */
    private void goToChat(GroupInfoEntity mGroup) {
        if (TextUtils.isEmpty(mGroup.imGroupId)) {
            TT.showToast(mContext, "环信id为空");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("toChatUsername", mGroup.imGroupId);
        mBundle.putString("agentName", mGroup.groupName);
        mBundle.putInt("chatType", 2);
        EaseChatFragment mFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        mFragment.setArguments(mBundle);
        FragmentJumpUtil.jumpEaseChatFragment(((LFActivity) mContext).getSupportFragmentManager(),
                mFragment);
    }

    /**
     * Passes only imGroupId, which GroupInfoFragment uses to find the group, and adds that
     * fragment through LFFragmentManager.
     */
    private void showGroupInfo(String imGroupId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("imGroupId", imGroupId);
        GroupInfoFragment mFragment = GeneratedClassUtil.getInstance(GroupInfoFragment.class);
        mFragment.setArguments(mBundle);
        LFFragmentManager.addFragment(((LFActivity) mContext).getSupportFragmentManager(), mFragment);
    }
}
