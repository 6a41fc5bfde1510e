/*
 * Creates a PassengerDetailTabFragment_ with its Bundle. The only extra setter stores the customer
 * id as a long under M_CUSTOMER_ID_ARG, the key the fragment reads.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerDetailTabFragment_$FragmentBuilder_ extends FragmentBuilder<PassengerDetailTabFragment_$FragmentBuilder_, PassengerDetailTabFragment> {

    @Override
    public PassengerDetailTabFragment build() {
        PassengerDetailTabFragment_ fragment_ = new PassengerDetailTabFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PassengerDetailTabFragment_$FragmentBuilder_ mCustomerId(long mCustomerId) {
        // A long key; if it is never set, the fragment's mCustomerId keeps its default, because
        // injection happens only when the key is present.
        args.putLong(PassengerDetailTabFragment_.M_CUSTOMER_ID_ARG, mCustomerId);
        return this;
    }
}
