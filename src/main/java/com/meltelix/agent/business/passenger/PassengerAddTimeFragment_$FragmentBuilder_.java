/*
 * Creates a PassengerAddTimeFragment_ with the argument Bundle gathered by the FragmentBuilder
 * base, so the fragment gets its automatic view binding.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerAddTimeFragment_$FragmentBuilder_ extends FragmentBuilder<PassengerAddTimeFragment_$FragmentBuilder_, PassengerAddTimeFragment> {

    @Override
    public PassengerAddTimeFragment build() {
        PassengerAddTimeFragment_ fragment_ = new PassengerAddTimeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
