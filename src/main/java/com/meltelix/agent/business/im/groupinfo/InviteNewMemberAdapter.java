/*
 * Shows AgentModel rows in the invite list: name, city, masked phone, keyword highlight, badges,
 * avatar and an invite button. The button's state comes from isJoined and the invited map. Taps on
 * the avatar, row and button report codes 1, 2 and 3 to ItemCallBackListener with the holder's
 * position at tap time, after a fast double-click check. The owner sets mKeywords and the invited
 * map. setInvitedData redraws every row, while setKeyWord takes effect only on the next bind.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.HashMap;
import java.util.Map;

public class InviteNewMemberAdapter extends BottomRefreshRecyclerAdapter<AgentModel, InviteNewMemberAdapter.InviteMemberViewHolder> {

    private final Fragment fragment;
    final ItemCallBackListener mListener;
    final int mGroupType;
    /**
     * Keyed by imId, where a non-empty value means invited. setInvitedData can replace it with
     * null, which onBindViewHolder checks for.
     */
    private Map<String, String> isHaveInvite = new HashMap<>();
    String mKeywords;

    public InviteNewMemberAdapter(Fragment fragment, int groupType, ItemCallBackListener l) {
        this.fragment = fragment;
        this.mListener = l;
        this.mGroupType = groupType;
    }

    @NonNull
    @Override
    public InviteMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_invite_new_member_list, parent, false);
        return new InviteMemberViewHolder(view);
    }

    /**
     * The caller's map itself is kept, so later changes to it show up on the next bind.
     */
    public void setInvitedData(Map<String, String> isHaveInvite) {
        this.isHaveInvite = isHaveInvite;
        notifyDataSetChanged();
    }

    /**
     * No notify here: rows already on screen keep their old highlight until they are bound again.
     */
    public void setKeyWord(String key) {
        this.mKeywords = key;
    }


    @Override
    public void onBindViewHolder(@NonNull InviteMemberViewHolder holder, int position) {

        AgentModel model = getDatas().get(position);
        holder.nameText.setText(model.name);
        if (!TextUtils.isEmpty(model.cityName)) {
            holder.cityNameText.setVisibility(View.VISIBLE);
            holder.cityNameText.setText(model.cityName);
        } else {
            holder.cityNameText.setVisibility(View.GONE);
        }
        holder.phoneNumberText.setText(TextViewUtil.cutPhone(model.mobile));
        // markName takes precedence over the search keyword, and the same term is highlighted in
        // red (0xFFFF0000) in both the name and the phone text. When both are empty, an empty
        // string is passed.
        if (!TextUtils.isEmpty(model.markName)) {
            TextViewUtil.setTextSpan(holder.nameText, 0xFFFF0000, model.markName);
        } else {
            TextViewUtil.setTextSpan(holder.nameText, 0xFFFF0000, TextUtils.isEmpty(mKeywords) ? "" : mKeywords);
        }
        if (!TextUtils.isEmpty(model.markName)) {
            TextViewUtil.setTextSpan(holder.phoneNumberText, 0xFFFF0000, model.markName);
        } else {
            TextViewUtil.setTextSpan(holder.phoneNumberText, 0xFFFF0000, TextUtils.isEmpty(mKeywords) ? "" : mKeywords);
        }

        // goldMemberView is hidden in both branches, so only goodAgentView depends on
        // goodAgentStatus == 1.
        if (model.goodAgentStatus == 1) {
            holder.goldMemberView.setVisibility(View.GONE);
            holder.goodAgentView.setVisibility(View.VISIBLE);
        } else {
            holder.goldMemberView.setVisibility(View.GONE);
            holder.goodAgentView.setVisibility(View.GONE);
        }
        // Values above 1 get the gold VIP icon and 0 or 1 get the grey one. The fragment also uses
        // agentType 1 to block invites to share-type groups.
        if (model.agentType > 1) {
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_glod);
        } else {
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_gray);
        }
        // Joined outranks invited, which outranks the default. Each branch sets text, background
        // and colour, so a recycled holder never keeps a previous row's button state.
        if (model.isJoined == 1) {
            holder.sendInviteButton.setText("已加入");
            holder.sendInviteButton.setBackground(null);
            holder.sendInviteButton.setTextColor(Color.parseColor("#7c7c7c"));
        } else if (isHaveInvite != null && !TextUtils.isEmpty(isHaveInvite.get(model.imId))) {
            holder.sendInviteButton.setText("已邀请");
            holder.sendInviteButton.setBackground(null);
            holder.sendInviteButton.setTextColor(Color.parseColor("#7c7c7c"));
        } else {
            holder.sendInviteButton.setText("发送邀请");
            holder.sendInviteButton.setBackgroundResource(R.drawable.shape_green_btn_bg);
            holder.sendInviteButton.setTextColor(Color.parseColor("#ffffff"));
        }


        // With no avatar URL the default image is set directly, which also overwrites a recycled
        // holder's earlier picture.
        if (!TextUtils.isEmpty(model.headRoundImgUrl)) {
            PicLoader.getInstance().load(fragment, model.headRoundImgUrl, holder.headImageView, R.drawable.default_image);
        } else {
            holder.headImageView.setImageResource(R.drawable.default_image);
        }
        // The listeners are set again on each bind and read getAdapterPosition at tap time, so
        // they follow moved rows. A detached row yields -1, and the fragment's callback range
        // check drops it.
        holder.headImageView.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            mListener.Onclick(holder.getAdapterPosition(), 1);
        });

        holder.itemView.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            mListener.Onclick(holder.getAdapterPosition(), 2);
        });
        holder.sendInviteButton.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            mListener.Onclick(holder.getAdapterPosition(), 3);
        });
    }


    /**
     * Caches the row's child views once per holder, so binding does not repeat findViewById.
     */
    public class InviteMemberViewHolder extends RecyclerView.ViewHolder {

        final ImageView vipView;
        final CircleImageView headImageView;
        final ImageView goodAgentView;
        final ImageView goldMemberView;
        final TextView nameText;
        final TextView cityNameText;
        final TextView sendInviteButton;
        final TextView phoneNumberText;

        public InviteMemberViewHolder(View itemView) {
            super(itemView);
            vipView = (ImageView) itemView.findViewById(R.id.vipView);
            headImageView = (CircleImageView) itemView.findViewById(R.id.headImageView);
            goodAgentView = (ImageView) itemView.findViewById(R.id.goodAgentView);
            goldMemberView = (ImageView) itemView.findViewById(R.id.isGoldMember);
            nameText = (TextView) itemView.findViewById(R.id.nameTv);
            cityNameText = (TextView) itemView.findViewById(R.id.cityNameTv);
            sendInviteButton = (TextView) itemView.findViewById(R.id.sendInviteBtn);
            phoneNumberText = (TextView) itemView.findViewById(R.id.phoneNumberTv);
        }
    }

}
