/*
 * Creates PassengerSourceFragment_ instances through builder(); with no setters here, the fragment
 * gets only the base builder's argument Bundle.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerSourceFragment_$FragmentBuilder_
    extends FragmentBuilder<PassengerSourceFragment_$FragmentBuilder_, PassengerSourceFragment>
{


    @Override
    public PassengerSourceFragment build() {
        PassengerSourceFragment_ fragment_ = new PassengerSourceFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
