/*
 * Collects arguments in the inherited args bundle and creates the ConfirmLeadSeeFragment_ subclass
 * that reads them back, so callers chain seeId(...) and then build().
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class ConfirmLeadSeeFragment_$FragmentBuilder_ extends FragmentBuilder<ConfirmLeadSeeFragment_$FragmentBuilder_, ConfirmLeadSeeFragment> {


    @Override
    public ConfirmLeadSeeFragment build() {
        ConfirmLeadSeeFragment_ fragment_ = new ConfirmLeadSeeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * The value goes under the same key constant that the fragment reads in
     * injectFragmentArguments_, so the two sides cannot drift apart.
     */
    public ConfirmLeadSeeFragment_$FragmentBuilder_ seeId(int seeId) {
        args.putInt(ConfirmLeadSeeFragment_.SEE_ID_ARG, seeId);
        return this;
    }
}
