/*
 * Base for fragments that list agents, giving them two navigation actions for a tapped AgentModel.
 * go2Chat compares the model's agentId with the logged-in agent's id read from LoginPreference.
 * For oneself it falls through to go2AgentDetail, which opens the personal home page with isSelf
 * set. For anyone else it opens a one-to-one chat using the model's IM id and round avatar URL.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.framework.util.GeneratedClassUtil;

public abstract class AgentListBaseFragment extends LFFragment {


    /**
     * 进入经纪人详情fragment
     */
    public void go2AgentDetail(AgentModel model) {
        IMAgentPersonalHomeFragment fragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", model.agentId);
        bundle.putString("imId", model.imId);
        // agentId is unboxed with intValue, so a model without an agentId throws
        // NullPointerException here; the same holds in go2Chat.
        if (model.agentId.intValue() == LoginPreference.readLoginResponse(getActivity()).agentId) {
            bundle.putBoolean("isSelf", true);
        } else {
            bundle.putBoolean("isSelf", false);
        }

        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), fragment);
    }

    /**
     * 点击进入详情或私聊
     */
    public void go2Chat(AgentModel model) {
        // 如果是本人，点击进入本人详情
        if (model.agentId.intValue() == LoginPreference.readLoginResponse(getActivity()).agentId) {
            go2AgentDetail(model);
        } else {
            // 点击别人,进入单聊
            Bundle bundle = new Bundle();
            bundle.putString("toChatUsername", model.imId);
            bundle.putString("headUrl", model.headRoundImgUrl);
            bundle.putInt("chatType", 1);
            EaseChatFragment fragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
            fragment.setArguments(bundle);
            // The chat is pushed through the activity's support fragment manager, whereas the
            // detail page goes through this fragment's own manager.
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment);
        }
    }
}
