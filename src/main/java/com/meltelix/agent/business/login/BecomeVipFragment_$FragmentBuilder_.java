/*
 * Builds a BecomeVipFragment_ through chained calls: isFromRegister puts a flag in the inherited
 * args bundle, and build attaches that bundle as the new fragment's arguments.
 */
package com.meltelix.agent.business.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class BecomeVipFragment_$FragmentBuilder_
    extends FragmentBuilder<BecomeVipFragment_$FragmentBuilder_, BecomeVipFragment>
{


    @Override
    public BecomeVipFragment build() {
        BecomeVipFragment_ fragment_ = new BecomeVipFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public BecomeVipFragment_$FragmentBuilder_ isFromRegister(boolean isFromRegister) {
        args.putBoolean(BecomeVipFragment_.IS_FROM_REGISTER_ARG, isFromRegister);
        return this;
    }

}
