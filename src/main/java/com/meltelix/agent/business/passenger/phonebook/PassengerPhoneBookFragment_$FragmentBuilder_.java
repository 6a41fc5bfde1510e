/*
 * Builds a PassengerPhoneBookFragment by creating the PassengerPhoneBookFragment_ subclass, which
 * adds view binding, and attaching the builder's argument bundle to it.
 */
package com.meltelix.agent.business.passenger.phonebook;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerPhoneBookFragment_$FragmentBuilder_ extends FragmentBuilder<PassengerPhoneBookFragment_$FragmentBuilder_, com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment> {


    @Override
    public com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment build() {
        PassengerPhoneBookFragment_ fragment_ = new PassengerPhoneBookFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
