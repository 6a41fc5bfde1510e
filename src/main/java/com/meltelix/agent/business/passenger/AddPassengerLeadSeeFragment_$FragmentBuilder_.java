/*
 * Fluent builder for the lead-see fragment: typed setters store customer id, name, mobile, source,
 * house type and a house-detail model in the inherited args Bundle, and build() attaches that
 * Bundle to a new AddPassengerLeadSeeFragment_.
 */
package com.meltelix.agent.business.passenger;

import com.meltelix.agent.model.housedetail.HouseDetailResponse$Data;

import org.androidannotations.api.builder.FragmentBuilder;

public class AddPassengerLeadSeeFragment_$FragmentBuilder_
    extends FragmentBuilder<AddPassengerLeadSeeFragment_$FragmentBuilder_, AddPassengerLeadSeeFragment>
{



    public AddPassengerLeadSeeFragment_$FragmentBuilder_ mCustomerId(long mCustomerId) {
        // Stored as a long, so it must be read back with getLong under the same key, as the
        // fragment does.
        args.putLong(AddPassengerLeadSeeFragment_.M_CUSTOMER_ID_ARG, mCustomerId);
        return this;
    }

    public AddPassengerLeadSeeFragment_$FragmentBuilder_ mCustomerName(String mCustomerName) {
        args.putString(AddPassengerLeadSeeFragment_.M_CUSTOMER_NAME_ARG, mCustomerName);
        return this;
    }

    public AddPassengerLeadSeeFragment_$FragmentBuilder_ mCustomerMobile(String mCustomerMobile) {
        args.putString(AddPassengerLeadSeeFragment_.M_CUSTOMER_MOBILE_ARG, mCustomerMobile);
        return this;
    }

    public AddPassengerLeadSeeFragment_$FragmentBuilder_ source(int source) {
        args.putInt(AddPassengerLeadSeeFragment_.SOURCE_ARG, source);
        return this;
    }

    public AddPassengerLeadSeeFragment_$FragmentBuilder_ houseType(int houseType) {
        args.putInt(AddPassengerLeadSeeFragment_.HOUSE_TYPE_ARG, houseType);
        return this;
    }

    public AddPassengerLeadSeeFragment_$FragmentBuilder_ model(HouseDetailResponse$Data model) {
        // Stored as a Parcelable, so the fragment must read it with getParcelable rather than
        // getSerializable.
        args.putParcelable(AddPassengerLeadSeeFragment_.MODEL_ARG, model);
        return this;
    }

    @Override
    public AddPassengerLeadSeeFragment build() {
        // Setters that were never called leave their keys absent, and the fragment then keeps each
        // such field's default instead of reading zero or null.
        AddPassengerLeadSeeFragment_ fragment_ = new AddPassengerLeadSeeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
