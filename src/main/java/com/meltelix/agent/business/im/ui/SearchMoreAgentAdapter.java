/*
 * Binds agent search results into rows of a RecyclerView list and turns taps into navigation.
 * onCreateViewHolder inflates the shared search-row layout through the host fragment's activity.
 * onBindViewHolder fills the name, city, mobile, a VIP badge and an avatar from the
 * AgentInfoEntity at that position in getDatas(). Tapping the row opens a chat keyed by the
 * agent's imId, and tapping the avatar opens the agent's personal home page. Both taps build a
 * Bundle of arguments and hand a fresh fragment to the host activity's support fragment manager.
 */
package com.meltelix.agent.business.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.AgentInfoEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.GeneratedClassUtil;

public class SearchMoreAgentAdapter extends BottomRefreshRecyclerAdapter<AgentInfoEntity, SearchMoreAgentAdapter.AgentViewHolder> {
    String mKeywords;
    /**
     * Host fragment. Its activity must be attached whenever rows are inflated or a tap navigates,
     * because getActivity() is dereferenced there; it is also passed to the image loader.
     */
    private final Fragment fragment;

    public SearchMoreAgentAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public AgentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_search_chat, parent, false);
        AgentViewHolder holder = new AgentViewHolder(view);
        return holder;
    }


    /**
     * Called by the search fragment with the current query text just before each search request is
     * sent.
     */
    public void setKeyWord(String keyWord){
        mKeywords = keyWord;
    }

    @Override
    public void onBindViewHolder(@NonNull AgentViewHolder holder, int position) {
        // position indexes getDatas() directly, so the list must hold at least position+1 items
        // when the row is bound.
        final AgentInfoEntity agentInfoEntity = getDatas().get(position);
        // Each field sets its visibility in both branches because rows are recycled. Without the
        // else branch, a GONE left over from an agent with an empty name would stay on the next
        // agent's row.
        if (!TextUtils.isEmpty(agentInfoEntity.name)) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(agentInfoEntity.name);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        // The span call runs after setText, so it receives the view with this row's name already
        // set. When markName is empty, the name is left as plain text.
        if (!TextUtils.isEmpty(agentInfoEntity.markName)) {
            TextViewUtil.setTextSpan(holder.nameView, Color.RED,agentInfoEntity.markName);
        }

        if (!TextUtils.isEmpty(agentInfoEntity.cityName)) {
            holder.cityNameView.setVisibility(View.VISIBLE);
            holder.cityNameView.setText(agentInfoEntity.cityName);
        } else {
            holder.cityNameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(agentInfoEntity.mobile)) {
            holder.mobileView.setVisibility(View.VISIBLE);
            holder.mobileView.setText(agentInfoEntity.mobile);
        } else {
            holder.mobileView.setVisibility(View.GONE);
        }

        // The same markName is passed for the mobile view, after its number has been set.
        if (!TextUtils.isEmpty(agentInfoEntity.markName)) {
            TextViewUtil.setTextSpan(holder.mobileView, Color.RED,agentInfoEntity.markName);
        }

        // Only a goodAgentStatus equal to 1 shows the badge; 0, 2 or any other value hides it.
        if(agentInfoEntity.goodAgentStatus==1){
            holder.vipIcon.setVisibility(View.VISIBLE);
        }else{
            holder.vipIcon.setVisibility(View.GONE);
        }

        // Without an image URL the placeholder is set directly, so a recycled row never keeps the
        // previous agent's avatar. With a URL, the same drawable is passed to the loader as its
        // placeholder.
        if (!TextUtils.isEmpty(agentInfoEntity.headRoundImgUrl)) {
            PicLoader.getInstance().load(fragment, agentInfoEntity.headRoundImgUrl, holder.headIcon, R.drawable.default_image);
        } else {
            holder.headIcon.setImageResource(R.drawable.default_image);
        }
        // Listeners are replaced on every bind, and each lambda captures this row's entity. A
        // recycled view therefore opens the agent it now shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> goToChat(agentInfoEntity));
        holder.headIcon.setOnClickListener(v -> showFromAgentInfo(agentInfoEntity));
    }

    /**
     * The target fragment comes from GeneratedClassUtil rather than a constructor. It then
     * receives agentId as an int, imId and isSelf=false, and is added on top of the host
     * activity's fragment manager.
     */
    private void showFromAgentInfo(AgentInfoEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", StringUtil.toInt(entity.agentId));
        bundle.putString("imId", entity.imId);
        bundle.putBoolean("isSelf", false);
        IMAgentPersonalHomeFragment IMAgentPersonalHomeFragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        IMAgentPersonalHomeFragment.setArguments(bundle);
        LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), IMAgentPersonalHomeFragment);
    }


    /**
     * An empty imId stops here with a message and no navigation. Otherwise imId is sent to the
     * chat fragment together with chatType 1 and the agent's name.
     */
    private void goToChat(AgentInfoEntity entity) {
        if(TextUtils.isEmpty(entity.imId)) {
            TT.showToast(fragment.getContext(), "环信id为空");
            return;
        }
        Bundle bundle = new Bundle();
        //设置TO
        bundle.putString("toChatUsername", entity.imId);
        bundle.putString("agentName", entity.name);
        bundle.putInt("chatType", 1);
        EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        chatFragment.setArguments(bundle);
        FragmentJumpUtil.jumpEaseChatFragment(fragment.getActivity().getSupportFragmentManager(), chatFragment);
    }

    /**
     * Looks up the row's five views once per inflated row, so binding does not search the view
     * tree again.
     */
    class AgentViewHolder extends RecyclerView.ViewHolder {
        final ImageView headIcon;
        final TextView nameView;
        final ImageView vipIcon;
        final TextView cityNameView;
        final TextView mobileView;

        public AgentViewHolder(View itemView) {
            super(itemView);
            this.headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.vipIcon = (ImageView) itemView.findViewById(R.id.vip_icon);
            this.cityNameView = (TextView) itemView.findViewById(R.id.city_name);
            this.mobileView = (TextView) itemView.findViewById(R.id.mobile);
        }
    }


}
