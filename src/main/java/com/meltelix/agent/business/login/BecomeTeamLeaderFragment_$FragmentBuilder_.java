/*
 * Builds a BecomeTeamLeaderFragment_ through chained calls, putting options into the inherited
 * args bundle that build then hands to the new fragment as its arguments.
 */
package com.meltelix.agent.business.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class BecomeTeamLeaderFragment_$FragmentBuilder_
    extends FragmentBuilder<BecomeTeamLeaderFragment_$FragmentBuilder_, BecomeTeamLeaderFragment>
{


    @Override
    public BecomeTeamLeaderFragment build() {
        BecomeTeamLeaderFragment_ fragment_ = new BecomeTeamLeaderFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Stores the flag under the same key the fragment reads back in injectFragmentArguments_, and
     * returns this so build can be chained.
     */
    public BecomeTeamLeaderFragment_$FragmentBuilder_ isFromRegister(boolean isFromRegister) {
        args.putBoolean(BecomeTeamLeaderFragment_.IS_FROM_REGISTER_ARG, isFromRegister);
        return this;
    }

}
