/*
 * Creates PublishInfoFragment_ instances through builder(); no setters exist, so only the base
 * builder's argument Bundle is passed on.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PublishInfoFragment_$FragmentBuilder_
    extends FragmentBuilder<PublishInfoFragment_$FragmentBuilder_, PublishInfoFragment>
{


    @Override
    public PublishInfoFragment build() {
        PublishInfoFragment_ fragment_ = new PublishInfoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
