/*
 * Creates a PassenagerFiltrateFragment_ and hands it the argument Bundle collected by the
 * FragmentBuilder base, so callers receive the subclass whose views and listeners are bound
 * automatically.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassenagerFiltrateFragment_$FragmentBuilder_ extends FragmentBuilder<PassenagerFiltrateFragment_$FragmentBuilder_, PassenagerFiltrateFragment> {

    @Override
    public PassenagerFiltrateFragment build() {
        PassenagerFiltrateFragment_ fragment_ = new PassenagerFiltrateFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
