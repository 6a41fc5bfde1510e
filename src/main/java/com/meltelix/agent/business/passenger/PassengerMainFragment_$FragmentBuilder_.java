/*
 * Creates a PassengerMainFragment_ and gives it the argument Bundle accumulated by the
 * FragmentBuilder base.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerMainFragment_$FragmentBuilder_ extends FragmentBuilder<PassengerMainFragment_$FragmentBuilder_, PassengerMainFragment> {

    @Override
    public PassengerMainFragment build() {
        PassengerMainFragment_ fragment_ = new PassengerMainFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
