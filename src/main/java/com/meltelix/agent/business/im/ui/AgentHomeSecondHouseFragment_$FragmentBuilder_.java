/*
 * Creates an AgentHomeSecondHouseFragment_ and passes it the builder's argument Bundle; no
 * argument setters are defined, so the fragment reads none.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class AgentHomeSecondHouseFragment_$FragmentBuilder_ extends FragmentBuilder<AgentHomeSecondHouseFragment_$FragmentBuilder_, AgentHomeSecondHouseFragment> {


    @Override
    public AgentHomeSecondHouseFragment build() {
        AgentHomeSecondHouseFragment_ fragment_ = new AgentHomeSecondHouseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
