/*
 * Shows group search results as rows built from item_search_chat. Each row shows the group name, a
 * label for the sharing mode and the owner name. Tapping the icon opens the group info screen, and
 * tapping the row opens a group chat. Both taps are ignored during fast double clicks. Both
 * navigation paths cast mContext to LFActivity to get its fragment manager, so the adapter must be
 * built with that kind of activity.
 */
package com.meltelix.agent.business.im.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfoEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class SearchMoreGroupAdapter extends BottomRefreshRecyclerAdapter<GroupInfoEntity, SearchMoreGroupAdapter.GroupViewHolder> {
    /**
     * Used for inflation and toasts. It is also cast to LFActivity on each tap, so any other
     * Context throws ClassCastException at that point.
     */
    private final Context mContext;
    /**
     * The owning fragment sets this to the current query through setKeyWord just before each
     * search.
     */
    String mKeywords;

    public SearchMoreGroupAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent so its layout params resolve, but with
        // attach=false, because RecyclerView attaches item views itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_chat, parent, false);
        GroupViewHolder v = new GroupViewHolder(convertView);
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        final GroupInfoEntity groupInfo = getDatas().get(position);
        // Visibility is set in both branches because holders are reused. A row that showed a named
        // group must be hidden again when it is bound to a group with no name.
        if (!TextUtils.isEmpty(groupInfo.groupName)) {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.nameTv.setText(groupInfo.groupName);
        } else {
            holder.nameTv.setVisibility(View.GONE);
        }
        // The span is applied only when markName is non-empty; otherwise the plain name set above
        // is left as is.
        if (!TextUtils.isEmpty(groupInfo.markName)) {
            TextViewUtil.setTextSpan(holder.nameTv, Color.RED, groupInfo.markName);
        }
        holder.groupStatusTv.setVisibility(View.VISIBLE);
        // Only groupType values 1, 2 and 3 set the label text. For any other value the view stays
        // visible with whatever text the reused holder last showed.
        switch (groupInfo.groupType) {
            case 1:
                holder.groupStatusTv.setText("室号、房东联系方式共享");
                break;
            case 2:
                holder.groupStatusTv.setText("室号共享");
                break;
            case 3:
                holder.groupStatusTv.setText("均不共享");
                break;
        }
        if (!TextUtils.isEmpty(groupInfo.ownerName)) {
            holder.cityNameTv.setVisibility(View.VISIBLE);
            // The owner name is shown after a fixed prefix, and the view is hidden when there is
            // no owner name.
            holder.cityNameTv.setText("圈主" + groupInfo.ownerName);
        } else {
            holder.cityNameTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(groupInfo.markName)) {
            TextViewUtil.setTextSpan(holder.cityNameTv, Color.RED, groupInfo.markName);
        }

        holder.headIcon.setBackgroundResource(R.drawable.group_icon);
        // Listeners are replaced on every bind, so each lambda captures the groupInfo of the row's
        // current position.
        holder.headIcon.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            showGroupInfo(groupInfo.imGroupId);
        });
        holder.itemView.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            goToChat(groupInfo);
        });
    }

    public void setKeyWord(String keywords) {
        this.mKeywords = keywords;
    }


    /**
     * If imGroupId is empty, a toast is shown and nothing opens. Otherwise a chat fragment is
     * opened with the group id as the chat target, the group name and chatType 2.
     */
    private void goToChat(GroupInfoEntity entity) {
        if (TextUtils.isEmpty(entity.imGroupId)) {
            TT.showToast(mContext, "环信id为空");
            return;
        }
        Bundle args = new Bundle();
        args.putString("toChatUsername", entity.imGroupId);
        args.putString("agentName", entity.groupName);
        args.putInt("chatType", 2);
        // The chat fragment is created through GeneratedClassUtil and not with new. Its arguments
        // must be set before it is handed to FragmentJumpUtil.
        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        easeChatFragment.setArguments(args);
        FragmentJumpUtil.jumpEaseChatFragment(((LFActivity) mContext).getSupportFragmentManager(), easeChatFragment);
    }

    /**
     * Opens GroupInfoFragment with only imGroupId as its argument, added through LFFragmentManager
     * on the activity's support fragment manager.
     */
    private void showGroupInfo(String imGroupId) {
        Bundle bundle = new Bundle();
        bundle.putString("imGroupId", imGroupId);
        GroupInfoFragment fragment = GeneratedClassUtil.getInstance(GroupInfoFragment.class);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity) mContext).getSupportFragmentManager(), fragment);
    }


    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        final ImageView headIcon;
        final TextView nameTv;
        final TextView groupStatusTv;
        final TextView cityNameTv;

        public GroupViewHolder(View view) {
            super(view);
            headIcon = (ImageView) view.findViewById(R.id.head_icon);
            nameTv = (TextView) view.findViewById(R.id.name);
            groupStatusTv = (TextView) view.findViewById(R.id.group_status);
            cityNameTv = (TextView) view.findViewById(R.id.city_name);
        }
    }
}
