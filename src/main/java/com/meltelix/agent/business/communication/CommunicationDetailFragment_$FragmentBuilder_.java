/*
 * Builds a CommunicationDetailFragment_ with an argument bundle. communicationId stores its value
 * under the key the fragment reads back as COMMUNICATION_ID_ARG during onCreate.
 */
package com.meltelix.agent.business.communication;

import org.androidannotations.api.builder.FragmentBuilder;

public class CommunicationDetailFragment_$FragmentBuilder_
    extends FragmentBuilder<CommunicationDetailFragment_$FragmentBuilder_, CommunicationDetailFragment>
{


    @Override
    public CommunicationDetailFragment build() {
        CommunicationDetailFragment_ fragment_ = new CommunicationDetailFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public CommunicationDetailFragment_$FragmentBuilder_ communicationId(int communicationId) {
        args.putInt("communicationId", communicationId);
        return this;
    }

}
