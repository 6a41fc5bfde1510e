/*
 * Creates an AgentHomeRentFragment_ and gives it the builder's argument Bundle; this builder adds
 * no typed argument setters of its own.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class AgentHomeRentFragment_$FragmentBuilder_ extends FragmentBuilder<AgentHomeRentFragment_$FragmentBuilder_, AgentHomeRentFragment> {


    @Override
    public AgentHomeRentFragment build() {
        AgentHomeRentFragment_ fragment_ = new AgentHomeRentFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
