/*
 * Creates the invitation code fragment subclass, which binds its views, and hands it the builder's
 * arguments; this builder defines no argument setters.
 */
package com.meltelix.agent.business.mine.invitationcode;

import org.androidannotations.api.builder.FragmentBuilder;

public class InvitationCodeFragment_$FragmentBuilder_
    extends FragmentBuilder<InvitationCodeFragment_$FragmentBuilder_, InvitationCodeFragment>
{


    @Override
    public InvitationCodeFragment build() {
        InvitationCodeFragment_ fragment_ = new InvitationCodeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
