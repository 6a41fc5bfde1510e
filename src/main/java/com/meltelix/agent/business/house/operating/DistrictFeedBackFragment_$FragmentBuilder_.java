/*
 * build() passes the bundle held by the FragmentBuilder base class to a new
 * DistrictFeedBackFragment_ and returns it typed as DistrictFeedBackFragment; this builder adds no
 * keys of its own.
 */
package com.meltelix.agent.business.house.operating;

import org.androidannotations.api.builder.FragmentBuilder;

public class DistrictFeedBackFragment_$FragmentBuilder_
        extends FragmentBuilder<DistrictFeedBackFragment_$FragmentBuilder_,
        DistrictFeedBackFragment>
{


    @Override
    public DistrictFeedBackFragment build() {
        DistrictFeedBackFragment_ fragment_ = new DistrictFeedBackFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
