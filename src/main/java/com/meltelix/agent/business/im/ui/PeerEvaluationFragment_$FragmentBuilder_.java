/*
 * Chains the evaluated agent's id, name and head image URL into the inherited argument bundle, and
 * build() creates the concrete evaluation fragment carrying it. The keys match the constants the
 * fragment reads back in onCreate, so renaming either side breaks the transfer.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class PeerEvaluationFragment_$FragmentBuilder_
    extends FragmentBuilder<PeerEvaluationFragment_$FragmentBuilder_, PeerEvaluationFragment>
{


    @Override
    public PeerEvaluationFragment build() {
        PeerEvaluationFragment_ fragment_ = new PeerEvaluationFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PeerEvaluationFragment_$FragmentBuilder_ beAgentId(int beAgentId) {
        args.putInt("beAgentId", beAgentId);
        return this;
    }

    public PeerEvaluationFragment_$FragmentBuilder_ agentName(String agentName) {
        args.putString("agentName", agentName);
        return this;
    }

    public PeerEvaluationFragment_$FragmentBuilder_ agentHeadUrl(String agentHeadUrl) {
        args.putString("agentHeadUrl", agentHeadUrl);
        return this;
    }

}
