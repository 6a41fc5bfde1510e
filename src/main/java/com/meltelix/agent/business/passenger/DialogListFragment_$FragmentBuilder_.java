/*
 * Creates a DialogListFragment_ and hands it the inherited argument bundle; no fragment-specific
 * argument setters exist here, so callers go straight from builder() to build().
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class DialogListFragment_$FragmentBuilder_ extends FragmentBuilder<DialogListFragment_$FragmentBuilder_, DialogListFragment> {


    @Override
    public DialogListFragment build() {
        DialogListFragment_ fragment_ = new DialogListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
