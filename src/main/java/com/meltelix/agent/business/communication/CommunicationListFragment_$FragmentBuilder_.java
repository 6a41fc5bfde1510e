/*
 * Builds a CommunicationListFragment by creating the CommunicationListFragment_ subclass and
 * giving it the argument bundle from the FragmentBuilder base; no arguments are set here.
 */
package com.meltelix.agent.business.communication;

import org.androidannotations.api.builder.FragmentBuilder;

public class CommunicationListFragment_$FragmentBuilder_
    extends FragmentBuilder<CommunicationListFragment_$FragmentBuilder_, CommunicationListFragment>
{


    @Override
    public CommunicationListFragment build() {
        CommunicationListFragment_ fragment_ = new CommunicationListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
