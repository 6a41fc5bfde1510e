/*
 * Renders AgentModel rows for the agent search list and reports taps back through
 * ItemCallBackListener. Each bind fills the name, the phone (passed through
 * TextViewUtil.cutPhone), an optional city, the VIP and good-agent badges and the avatar. Text is
 * highlighted in red using the row's markName or else the current keyword. Row taps report type 2
 * behind a double-click guard, and avatar taps report type 1 without one. Both pass the holder's
 * position at tap time, which the caller checks for negative values.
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
import com.meltelix.framework.util.DoubleClickChecker;

public class FindAgentListAdapter extends BottomRefreshRecyclerAdapter<AgentModel, FindAgentListAdapter.AgentViewHolder> {
    /**
     * Set through setKeyWord and read on later binds; setting it does not redraw rows already
     * shown.
     */
    String mKeywords;
    final ItemCallBackListener listener;

    private final Fragment fragment;   //Fragment 对象

    public FindAgentListAdapter(Fragment fragment, ItemCallBackListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    @NonNull
    public AgentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the fragment's activity and without attaching to the parent, as
        // RecyclerView requires.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_find_agent_list, parent, false);
        return new AgentViewHolder(view);
    }

    public void setKeyWord(String keyword) {
        this.mKeywords = keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull AgentViewHolder holder, int position) {
        AgentModel member = getDatas().get(position);

        holder.nameView.setText(member.name);
        // The name highlights markName first and falls back to the search keyword; when both are
        // empty, no span is applied.
        if (!TextUtils.isEmpty(member.markName)) {
            TextViewUtil.setTextSpan(holder.nameView, 0xFFFF0000, member.markName);
        } else if (!TextUtils.isEmpty(mKeywords)) {
            TextViewUtil.setTextSpan(holder.nameView, 0xFFFF0000, mKeywords);
        }
        if (!TextUtils.isEmpty(member.cityName)) {
            holder.cityView.setVisibility(View.VISIBLE);
            holder.cityView.setText(member.cityName);
        } else {
            holder.cityView.setVisibility(View.GONE);
        }
        holder.phoneView.setText(TextViewUtil.cutPhone(member.mobile));
        // The phone highlights markName when present and otherwise passes mKeywords as it stands.
        if (!TextUtils.isEmpty(member.markName)) {
            TextViewUtil.setTextSpan(holder.phoneView, 0xFFFF0000, member.markName);
        } else {
            TextViewUtil.setTextSpan(holder.phoneView, 0xFFFF0000, mKeywords);
        }
        // Same VIP rule as the group screens' agentType above 1: type 2 gets the gold tag and type
        // 1 the gray one.
        if (member.agentType > 1) {
            holder.vipImage.setImageResource(R.drawable.icon_tag_vip_glod);
        } else {
            holder.vipImage.setImageResource(R.drawable.icon_tag_vip_gray);
        }
        // Both badge visibilities are set on every bind because recycled holders keep the previous
        // row's state. The gold badge is hidden in both branches, and only goodAgentStatus 1 shows
        // the good-agent badge.
        if (member.goodAgentStatus == 1) {
            holder.goldImage.setVisibility(View.GONE);
            holder.goodAgentImage.setVisibility(View.VISIBLE);
        } else {
            holder.goldImage.setVisibility(View.GONE);
            holder.goodAgentImage.setVisibility(View.GONE);
        }

        // An empty URL sets the default image directly, so a recycled holder does not keep the
        // last row's avatar.
        if (!TextUtils.isEmpty(member.headRoundImgUrl)) {
            PicLoader.getInstance().load(fragment, member.headRoundImgUrl, holder.headImage, R.drawable.default_image);
        } else {
            holder.headImage.setImageResource(R.drawable.default_image);
        }

        // Listeners are replaced on each bind and read getAdapterPosition at tap time, so a row
        // that has moved reports its current index.
        holder.itemView.setOnClickListener(view -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            listener.Onclick(holder.getAdapterPosition(),2);
        });

        holder.headImage.setOnClickListener(v -> {
            listener.Onclick(holder.getAdapterPosition(),1);
        });
    }


    /**
     * Looks up each child view once when the holder is created, so binds do not search the layout
     * again.
     */
    public class AgentViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;     //经纪人姓名
        final TextView phoneView;    //经纪人电话
        final TextView cityView;       //经纪人城市
        // 以下字段分别代表 Vip标致 优品经纪人标志  实力金话费标志
        final ImageView vipImage;
        final ImageView goodAgentImage;
        final ImageView goldImage;
        final CircleImageView headImage;   // 经纪人头像

        public AgentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameTv);
            phoneView = itemView.findViewById(R.id.phoneNumberTv);
            cityView = itemView.findViewById(R.id.cityNameTv);
            vipImage = itemView.findViewById(R.id.vipView);
            goodAgentImage = itemView.findViewById(R.id.goodAgentView);
            goldImage = itemView.findViewById(R.id.isGoldMember);
            headImage = itemView.findViewById(R.id.headImageView);
        }
    }
}
