/*
 * Shows AgentModel rows for membership requests: name, city, masked phone, VIP icon, good-agent
 * badge and avatar. The row shows either receptButton and refuseButton or a status text, depending
 * on checkStatus. Taps report the holder's position at tap time to ItemCallBackListener with code
 * 1 for receptButton, 2 for refuseButton, 3 for the avatar and 4 for the row. Unlike
 * InviteNewMemberAdapter, there is no fast double-click filter, so a quick double tap reaches the
 * listener twice.
 */
package com.meltelix.agent.business.im.groupinfo;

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

public class NewMemberAdapter extends BottomRefreshRecyclerAdapter<AgentModel, NewMemberAdapter.NewMemberViewHolder> {

    private final Fragment fragment;
    private final ItemCallBackListener mSlidingClickListener;

    public NewMemberAdapter(Fragment fragment, ItemCallBackListener mSlidingClickListener) {
        this.fragment = fragment;
        this.mSlidingClickListener = mSlidingClickListener;
    }

    public class NewMemberViewHolder extends RecyclerView.ViewHolder {

        final CircleImageView headImageView;
        final ImageView vipView;
        final ImageView goodAgentView;
        final TextView nameText;
        final TextView cityNameText;
        final TextView receptButton;
        final TextView refuseButton;
        final TextView statusText;
        final TextView phoneNumberText;
        final ViewGroup contentLayout;

        public NewMemberViewHolder(View itemView) {
            super(itemView);
            headImageView = (CircleImageView) itemView.findViewById(R.id.headImageView);
            vipView = (ImageView) itemView.findViewById(R.id.vipView);
            goodAgentView = (ImageView) itemView.findViewById(R.id.goodAgentView);
            nameText = (TextView) itemView.findViewById(R.id.nameTv);
            cityNameText = (TextView) itemView.findViewById(R.id.cityNameTv);
            receptButton = (TextView) itemView.findViewById(R.id.receptBtn);
            refuseButton = (TextView) itemView.findViewById(R.id.refuseBtn);
            statusText = (TextView) itemView.findViewById(R.id.statusTv);
            phoneNumberText = (TextView) itemView.findViewById(R.id.phoneNumberTv);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
        }
    }

    @NonNull
    @Override
    public NewMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the fragment's context with the parent's layout params and
        // is not attached yet, as RecyclerView requires.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_new_member_list, parent, false);
        return new NewMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewMemberViewHolder holder, int position) {
        AgentModel model = getDatas().get(position);
        holder.nameText.setText(model.name);
        // The city is set even when empty, and the view stays visible, unlike the invite list,
        // which hides it.
        holder.cityNameText.setText(model.cityName);
        holder.phoneNumberText.setText(TextViewUtil.cutPhone(model.mobile));

        // Values above 1 get the gold VIP icon, and 0, 1 or negative values get the grey one.
        if (model.agentType > 1) {
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_glod);
        } else {
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_gray);
        }
        if (!TextUtils.isEmpty(model.headRoundImgUrl)) {
            // A failed load falls back to default_image, the same image used when there is no URL.
            PicLoader.getInstance().loadWithErroImg(fragment, model.headRoundImgUrl, holder.headImageView, R.drawable.default_image);
        } else {
            holder.headImageView.setImageResource(R.drawable.default_image);
        }
        // checkStatus 1 shows both buttons. 2 shows "已通过" (passed). Any other value, such as 0 or
        // 3, shows "已拒绝" (refused). Both branches set all three views' visibility, so recycled
        // rows stay consistent.
        if (model.checkStatus == 1) {
            holder.refuseButton.setVisibility(View.VISIBLE);
            holder.receptButton.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.refuseButton.setVisibility(View.GONE);
            holder.receptButton.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.VISIBLE);
            if (model.checkStatus == 2) {
                holder.statusText.setText("已通过");
            } else {
                holder.statusText.setText("已拒绝");
            }
        }
        if (model.goodAgentStatus == 1) {
            holder.goodAgentView.setVisibility(View.VISIBLE);
        } else {
            holder.goodAgentView.setVisibility(View.GONE);
        }
        // The position is read when the tap happens and can be -1 for a detached row. The listener
        // has to range-check it before indexing the data.
        holder.headImageView.setOnClickListener(v -> mSlidingClickListener.Onclick(holder.getAdapterPosition(), 3));
        holder.itemView.setOnClickListener(v -> mSlidingClickListener.Onclick(holder.getAdapterPosition(), 4));

        holder.receptButton.setOnClickListener(v ->
                mSlidingClickListener.Onclick(holder.getAdapterPosition(), 1));
        holder.refuseButton.setOnClickListener(v ->
                mSlidingClickListener.Onclick(holder.getAdapterPosition(), 2));
    }
}
