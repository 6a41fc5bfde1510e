/*
 * Collects an agent's id, name, head image URL and self flag into the Bundle held by the
 * AndroidAnnotations FragmentBuilder. build then creates an AgentAppraiseFragment_ and hands it
 * that Bundle as its arguments.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class AgentAppraiseFragment_$FragmentBuilder_ extends FragmentBuilder<AgentAppraiseFragment_$FragmentBuilder_, AgentAppraiseFragment> {


    @Override
    public AgentAppraiseFragment build() {
        AgentAppraiseFragment_ fragment_ = new AgentAppraiseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public AgentAppraiseFragment_$FragmentBuilder_ agentId(int agentId) {
        // Each key string here must equal the matching *_ARG constant in AgentAppraiseFragment_,
        // or the value is never read back.
        args.putInt("agentId", agentId);
        return this;
    }

    public AgentAppraiseFragment_$FragmentBuilder_ agentName(String agentName) {
        args.putString("agentName", agentName);
        return this;
    }

    public AgentAppraiseFragment_$FragmentBuilder_ agentHeadUrl(String agentHeadUrl) {
        args.putString("agentHeadUrl", agentHeadUrl);
        return this;
    }

    public AgentAppraiseFragment_$FragmentBuilder_ isSelf(boolean isSelf) {
        args.putBoolean("isSelf", isSelf);
        return this;
    }

}
