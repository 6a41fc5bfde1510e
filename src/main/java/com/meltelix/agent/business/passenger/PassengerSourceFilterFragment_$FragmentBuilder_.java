/*
 * Creates PassengerSourceFilterFragment_ instances and hands them the argument Bundle filled by
 * the chained setters; build() can be called with no setter used, leaving the Bundle without the
 * key.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerSourceFilterFragment_$FragmentBuilder_
    extends FragmentBuilder<PassengerSourceFilterFragment_$FragmentBuilder_, PassengerSourceFilterFragment>
{


    @Override
    public PassengerSourceFilterFragment build() {
        PassengerSourceFilterFragment_ fragment_ = new PassengerSourceFilterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Writes the key "sortPosition", the same key PassengerSourceFilterFragment_ checks for in
     * injectFragmentArguments_.
     */
    public PassengerSourceFilterFragment_$FragmentBuilder_ sortPosition(int sortPosition) {
        args.putInt("sortPosition", sortPosition);
        return this;
    }

}
