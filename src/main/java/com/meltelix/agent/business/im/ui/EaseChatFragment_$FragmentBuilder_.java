/*
 * Fluent builder for EaseChatFragment_ arguments. Each setter writes one value into the inherited
 * args Bundle under the key the fragment reads back in injectFragmentArguments_, and build
 * attaches that Bundle to a new instance. Setters may be called in any order; repeating one
 * replaces the earlier value, and an unset one leaves the fragment field untouched.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class EaseChatFragment_$FragmentBuilder_
        extends FragmentBuilder<EaseChatFragment_$FragmentBuilder_, EaseChatFragment> {

    @Override
    public EaseChatFragment build() {
        EaseChatFragment_ fragment_ = new EaseChatFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public EaseChatFragment_$FragmentBuilder_ chatType(int chatType) {
        args.putInt(EaseChatFragment_.CHAT_TYPE_ARG, chatType);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ toChatUsername(String toChatUsername) {
        args.putString(EaseChatFragment_.TO_CHAT_USERNAME_ARG, toChatUsername);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ imGroupId(String imGroupId) {
        args.putString(EaseChatFragment_.IM_GROUP_ID_ARG, imGroupId);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ groupId(int groupId) {
        // The literal "groupId" equals GROUP_ID_ARG, so the fragment still finds it; changing
        // either string alone would silently drop the value.
        args.putInt("groupId", groupId);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ agentName(String agentName) {
        args.putString(EaseChatFragment_.AGENT_NAME_ARG, agentName);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ headUrl(String headUrl) {
        // Like groupId, this literal must stay equal to HEAD_URL_ARG.
        args.putString("headUrl", headUrl);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ lfextType(int lfextType) {
        args.putInt(EaseChatFragment_.LFEXT_TYPE_ARG, lfextType);
        return this;
    }

    public EaseChatFragment_$FragmentBuilder_ baseHouseListModel(BaseHouseListModel baseHouseListModel) {
        args.putSerializable(EaseChatFragment_.BASE_HOUSE_LIST_MODEL_ARG, baseHouseListModel);
        return this;
    }

}
