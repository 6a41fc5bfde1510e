/*
 * Creates a CustomerHistoryFragment_ and records the customer mobile string in its arguments
 * through mCustomerMobile(...), chained before build().
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class CustomerHistoryFragment_$FragmentBuilder_ extends FragmentBuilder<CustomerHistoryFragment_$FragmentBuilder_, CustomerHistoryFragment> {


    @Override
    public CustomerHistoryFragment build() {
        CustomerHistoryFragment_ fragment_ = new CustomerHistoryFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public CustomerHistoryFragment_$FragmentBuilder_ mCustomerMobile(String mCustomerMobile) {
        // A null string is still stored as a present key, so the fragment would then assign null
        // to its field.
        args.putString(CustomerHistoryFragment_.M_CUSTOMER_MOBILE_ARG, mCustomerMobile);
        return this;
    }
}
