/*
 * Creates a NullFragment_ carrying the builder's argument bundle; this fragment defines no
 * argument setters of its own.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class NullFragment_$FragmentBuilder_ extends FragmentBuilder<NullFragment_$FragmentBuilder_, NullFragment> {


    @Override
    public NullFragment build() {
        NullFragment_ fragment_ = new NullFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
