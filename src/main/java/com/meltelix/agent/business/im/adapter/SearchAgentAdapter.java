/*
 * Shows a list of agent records as rows in the shared search-result layout and handles taps on
 * them. A tap on the avatar opens the agent's personal home page, and a tap elsewhere on the row
 * opens a chat. The list and the host fragment are held by reference. getView reuses each row
 * through the AgentViewHolder kept in the view's tag, refills every field and sets both click
 * listeners again for the current record. Both navigation helpers fill a Bundle, get the target
 * fragment from GeneratedClassUtil and add it to the host activity's support fragment manager.
 * This means the host fragment must still be attached to an activity when a tap arrives.
 */
package com.meltelix.agent.business.im.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.AgentInfoEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class SearchAgentAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so a caller that changes the list must call
     * notifyDataSetChanged before the next layout pass.
     */
    private final ArrayList<AgentInfoEntity> mAgentList;
    /**
     * Supplies both the activity used for inflation and navigation and the lifecycle owner passed
     * to PicLoader.
     */
    private final Fragment fragment;

    public SearchAgentAdapter(Fragment fragment, ArrayList<AgentInfoEntity> agentList) {
        mAgentList = agentList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // getCount, getView and the click lambdas all read this one list, so its size sets how
        // many positions the ListView will request.
        return mAgentList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        AgentViewHolder mAgentViewHolder;
        // A null itemView means there is no recycled row, so the layout is inflated and its child
        // views are looked up once and cached in the tag; recycled rows skip the findViewById
        // calls.
        if (itemView == null) {
            itemView = View.inflate(fragment.getActivity(), R.layout.item_search_chat, null);
            mAgentViewHolder = new AgentViewHolder();
            mAgentViewHolder.layout = (LinearLayout) itemView.findViewById(R.id.item_search_chat_layout);
            mAgentViewHolder.headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            mAgentViewHolder.nameText = (TextView) itemView.findViewById(R.id.name);
            mAgentViewHolder.vipIcon = (ImageView) itemView.findViewById(R.id.vip_icon);
            mAgentViewHolder.cityNameText = (TextView) itemView.findViewById(R.id.city_name);
            mAgentViewHolder.mobileText = (TextView) itemView.findViewById(R.id.mobile);
            itemView.setTag(mAgentViewHolder);
        } else {
            mAgentViewHolder = (AgentViewHolder) itemView.getTag();
        }
        // Rows whose entry is null keep whatever the recycled view showed before, including its
        // old click listeners.
        final AgentInfoEntity mAgent = mAgentList.get(position);
        if (mAgent != null) {
            // An empty URL falls back to the default drawable, so a recycled row never keeps the
            // previous agent's avatar.
            if (!TextUtils.isEmpty(mAgent.headRoundImgUrl)) {
                PicLoader.getInstance().load(fragment, mAgent.headRoundImgUrl, mAgentViewHolder.headIcon, R.drawable.default_image);
            } else {
                mAgentViewHolder.headIcon.setImageResource(R.drawable.default_image);
            }
            if (!TextUtils.isEmpty(mAgent.name)) {
                mAgentViewHolder.nameText.setVisibility(View.VISIBLE);
                mAgentViewHolder.nameText.setText(mAgent.name);
            } else {
                mAgentViewHolder.nameText.setVisibility(View.GONE);
            }
            // Runs after setText, since a later setText would replace the styled text; markName is
            // passed with Color.RED to TextViewUtil.setTextSpan for the name field.
            if (!TextUtils.isEmpty(mAgent.markName)) {
                TextViewUtil.setTextSpan(mAgentViewHolder.nameText, Color.RED, mAgent.markName);
            }
            // Only a goodAgentStatus of exactly 1 shows the badge; 0 or any other value hides it.
            if (mAgent.goodAgentStatus == 1) {
                mAgentViewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                mAgentViewHolder.vipIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgent.cityName)) {
                mAgentViewHolder.cityNameText.setVisibility(View.VISIBLE);
                mAgentViewHolder.cityNameText.setText(mAgent.cityName);
            } else {
                mAgentViewHolder.cityNameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgent.mobile)) {
                mAgentViewHolder.mobileText.setVisibility(View.VISIBLE);
                mAgentViewHolder.mobileText.setText(mAgent.mobile);
            } else {
                mAgentViewHolder.mobileText.setVisibility(View.GONE);
            }
            // The same markName is styled on the mobile field as well, again only after that
            // field's text is set.
            if (!TextUtils.isEmpty(mAgent.markName)) {
                TextViewUtil.setTextSpan(mAgentViewHolder.mobileText, Color.RED, mAgent.markName);
            }
            // Both listeners are set on every bind and capture this row's mAgent, so a recycled
            // row opens the agent now shown rather than the one it held before.
            mAgentViewHolder.headIcon.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                showFromAgentInfo(mAgent);
            });
            mAgentViewHolder.layout.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                goToChat(mAgent);
            });
        }
        return itemView;
    }


    class AgentViewHolder {
        LinearLayout layout;
        ImageView headIcon;
        TextView nameText;
        ImageView vipIcon;
        TextView cityNameText;
        TextView mobileText;
    }

    /**
     * Opens the agent's home page with agentId converted to an int by StringUtil.toInt, the IM id,
     * and isSelf set to false.
     */
    private void showFromAgentInfo(AgentInfoEntity mAgent) {
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", StringUtil.toInt(mAgent.agentId));
        bundle.putString("imId", mAgent.imId);
        bundle.putBoolean("isSelf", false);
        IMAgentPersonalHomeFragment fragment =
                GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(
                this.fragment.getActivity().getSupportFragmentManager(), fragment);
    }

    /**
     * Starts a one-to-one chat (chatType 1; the group adapter passes 2) keyed by the agent's IM
     * id; an empty imId shows a toast and opens nothing.
     */
    private void goToChat(AgentInfoEntity mAgent) {
        if (TextUtils.isEmpty(mAgent.imId)) {
            TT.showToast(fragment.getActivity(), "环信id为空");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("toChatUsername", mAgent.imId);
        // The agent's display name goes under the "agentName" key that EaseChatFragment reads, and
        // the other search adapters use the same key.
        mBundle.putString("agentName", mAgent.name);
        mBundle.putInt("chatType", 1);
        EaseChatFragment mFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        mFragment.setArguments(mBundle);
        FragmentJumpUtil.jumpEaseChatFragment(
                fragment.getActivity().getSupportFragmentManager(), mFragment);
    }
}
