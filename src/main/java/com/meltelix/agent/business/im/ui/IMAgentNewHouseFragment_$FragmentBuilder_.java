/*
 * Fluent builder that puts an agent id under AGENT_ID_ARG into the inherited args Bundle and
 * attaches that Bundle to a new IMAgentNewHouseFragment_, which reads it back during onCreate.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class IMAgentNewHouseFragment_$FragmentBuilder_
        extends FragmentBuilder<IMAgentNewHouseFragment_$FragmentBuilder_, IMAgentNewHouseFragment> {

    @Override
    public IMAgentNewHouseFragment build() {
        IMAgentNewHouseFragment_ fragment_ = new IMAgentNewHouseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public IMAgentNewHouseFragment_$FragmentBuilder_ agentId(int agentId) {
        args.putInt(IMAgentNewHouseFragment_.AGENT_ID_ARG, agentId);
        return this;
    }

}
