/*
 * Collects arguments for the house customer source transfer screen and creates the fragment
 * subclass that reads them back; callers chain builder(), invitedAgentId(...) and build().
 */
package com.meltelix.agent.business.mine.invitationcode;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseCustomerSourceTransferFragment_$FragmentBuilder_
    extends FragmentBuilder<HouseCustomerSourceTransferFragment_$FragmentBuilder_, HouseCustomerSourceTransferFragment>
{


    @Override
    public HouseCustomerSourceTransferFragment build() {
        // Creates the subclass because its onCreate copies INVITED_AGENT_ID_ARG from these
        // arguments into invitedAgentId.
        HouseCustomerSourceTransferFragment_ fragment_ = new HouseCustomerSourceTransferFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public HouseCustomerSourceTransferFragment_$FragmentBuilder_ invitedAgentId(int invitedAgentId) {
        args.putInt(HouseCustomerSourceTransferFragment_.INVITED_AGENT_ID_ARG, invitedAgentId);
        return this;
    }

}
