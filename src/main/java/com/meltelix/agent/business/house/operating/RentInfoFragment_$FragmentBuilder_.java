/*
 * Collects RentInfoFragment_ arguments. Operating mode, estate id and a RequestModel go into the
 * inherited args Bundle under RentInfoFragment_'s key constants, and build() attaches that Bundle
 * to a new fragment for injectFragmentArguments_ to read.
 */
package com.meltelix.agent.business.house.operating;

import com.meltelix.agent.model.house.operating.RequestModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class RentInfoFragment_$FragmentBuilder_ extends FragmentBuilder<RentInfoFragment_$FragmentBuilder_, com.meltelix.agent.business.house.operating.RentInfoFragment> {

    @Override
    public com.meltelix.agent.business.house.operating.RentInfoFragment build() {
        RentInfoFragment_ fragment_ = new RentInfoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public RentInfoFragment_$FragmentBuilder_ mOperating(int mOperating) {
        args.putInt(RentInfoFragment_.M_OPERATING_ARG, mOperating);
        return this;
    }

    public RentInfoFragment_$FragmentBuilder_ mEstateId(int mEstateId) {
        args.putInt(RentInfoFragment_.M_ESTATE_ID_ARG, mEstateId);
        return this;
    }

    /**
     * Stored through putParcelable, so RequestModel must implement Parcelable; passing null stores
     * a null value under the key.
     */
    public RentInfoFragment_$FragmentBuilder_ mRequestModel(RequestModel requestModel) {
        args.putParcelable(RentInfoFragment_.M_REQUEST_MODEL_ARG, requestModel);
        return this;
    }
}
