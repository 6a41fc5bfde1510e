/*
 * Builder with no argument setters of its own; build() attaches the inherited args Bundle to a new
 * UserDefinedTitleFragment_ and returns it.
 */
package com.meltelix.agent.wxapi;

import org.androidannotations.api.builder.FragmentBuilder;

public class UserDefinedTitleFragment_$FragmentBuilder_
    extends FragmentBuilder<UserDefinedTitleFragment_$FragmentBuilder_, UserDefinedTitleFragment>
{


    @Override
    public UserDefinedTitleFragment build() {
        UserDefinedTitleFragment_ fragment_ = new UserDefinedTitleFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
