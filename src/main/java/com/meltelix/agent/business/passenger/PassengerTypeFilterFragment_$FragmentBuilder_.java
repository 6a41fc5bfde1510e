/*
 * Creates PassengerTypeFilterFragment_ instances whose argument Bundle carries the typePosition
 * stored by the chained setter, if it was called.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerTypeFilterFragment_$FragmentBuilder_
    extends FragmentBuilder<PassengerTypeFilterFragment_$FragmentBuilder_, PassengerTypeFilterFragment>
{


    @Override
    public PassengerTypeFilterFragment build() {
        PassengerTypeFilterFragment_ fragment_ = new PassengerTypeFilterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Uses the key "typePosition", which the fragment checks for before copying it into its
     * typePosition field.
     */
    public PassengerTypeFilterFragment_$FragmentBuilder_ typePosition(int typePosition) {
        args.putInt("typePosition", typePosition);
        return this;
    }

}
