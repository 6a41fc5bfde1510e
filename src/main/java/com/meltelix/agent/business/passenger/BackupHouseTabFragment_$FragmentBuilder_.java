/*
 * Fluent builder whose single setter stores a mobile string in the inherited args Bundle under
 * BackupHouseTabFragment_.MOBILE_ARG; build() attaches that Bundle to a new
 * BackupHouseTabFragment_.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class BackupHouseTabFragment_$FragmentBuilder_
    extends FragmentBuilder<BackupHouseTabFragment_$FragmentBuilder_, BackupHouseTabFragment>
{



    public BackupHouseTabFragment_$FragmentBuilder_ mobile(String mobile) {
        args.putString(BackupHouseTabFragment_.MOBILE_ARG, mobile);
        return this;
    }

    @Override
    public BackupHouseTabFragment build() {
        BackupHouseTabFragment_ fragment_ = new BackupHouseTabFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
