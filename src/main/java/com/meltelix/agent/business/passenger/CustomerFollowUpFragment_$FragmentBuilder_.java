/*
 * Builds a CustomerFollowUpFragment_ whose argument bundle carries the customer id set through
 * customerId(...), to be read back when that fragment is created.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class CustomerFollowUpFragment_$FragmentBuilder_ extends FragmentBuilder<CustomerFollowUpFragment_$FragmentBuilder_, CustomerFollowUpFragment> {


    @Override
    public CustomerFollowUpFragment build() {
        CustomerFollowUpFragment_ fragment_ = new CustomerFollowUpFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * A long is stored here, matching the getLong call on the reading side.
     */
    public CustomerFollowUpFragment_$FragmentBuilder_ customerId(long customerId) {
        args.putLong(CustomerFollowUpFragment_.CUSTOMER_ID_ARG, customerId);
        return this;
    }
}
