/*
 * Builds a MainFragment by creating the MainFragment_ subclass and handing it the argument bundle
 * collected by the FragmentBuilder base.
 */
package com.meltelix.agent.business;

import org.androidannotations.api.builder.FragmentBuilder;

public class MainFragment_$FragmentBuilder_
    extends FragmentBuilder<MainFragment_$FragmentBuilder_, MainFragment>
{


    @Override
    public MainFragment build() {
        MainFragment_ fragment_ = new MainFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
