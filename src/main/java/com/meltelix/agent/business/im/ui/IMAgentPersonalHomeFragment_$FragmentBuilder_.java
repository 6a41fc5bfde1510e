/*
 * Stores an agent id, an IM id and a self flag in the inherited argument bundle through chained
 * setters. build() then creates the concrete fragment subclass carrying that bundle, and the
 * subclass reads each value back under the same key.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class IMAgentPersonalHomeFragment_$FragmentBuilder_
    extends FragmentBuilder<IMAgentPersonalHomeFragment_$FragmentBuilder_, IMAgentPersonalHomeFragment>
{


    @Override
    public IMAgentPersonalHomeFragment build() {
        IMAgentPersonalHomeFragment_ fragment_ = new IMAgentPersonalHomeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Each setter returns this so calls chain. Calling one twice keeps only the last value for its
     * key.
     */
    public IMAgentPersonalHomeFragment_$FragmentBuilder_ agentId(int agentId) {
        args.putInt("agentId", agentId);
        return this;
    }

    public IMAgentPersonalHomeFragment_$FragmentBuilder_ imId(String imId) {
        args.putString("imId", imId);
        return this;
    }

    public IMAgentPersonalHomeFragment_$FragmentBuilder_ isSelf(boolean isSelf) {
        args.putBoolean("isSelf", isSelf);
        return this;
    }

}
