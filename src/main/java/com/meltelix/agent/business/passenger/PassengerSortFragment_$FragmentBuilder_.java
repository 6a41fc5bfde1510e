/*
 * Creates PassengerSortFragment_ instances whose argument Bundle holds whatever the chained
 * setters stored before build() was called.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerSortFragment_$FragmentBuilder_
    extends FragmentBuilder<PassengerSortFragment_$FragmentBuilder_, PassengerSortFragment>
{


    @Override
    public PassengerSortFragment build() {
        PassengerSortFragment_ fragment_ = new PassengerSortFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Stores the value under the key "sortPosition", which PassengerSortFragment_ reads back
     * during onCreate; calling this twice keeps only the last value.
     */
    public PassengerSortFragment_$FragmentBuilder_ sortPosition(int sortPosition) {
        args.putInt("sortPosition", sortPosition);
        return this;
    }

}
