/*
 * Collects SaleInfoFragment_ arguments. Operating mode, estate id, house id and a Parcelable
 * RequestModel go into the inherited args Bundle under SaleInfoFragment_'s key constants, and
 * build() hands that Bundle to a new fragment so injectFragmentArguments_ can read each key back.
 */
package com.meltelix.agent.business.house.operating;

import com.meltelix.agent.model.house.operating.RequestModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class SaleInfoFragment_$FragmentBuilder_ extends FragmentBuilder<SaleInfoFragment_$FragmentBuilder_, com.meltelix.agent.business.house.operating.SaleInfoFragment> {

    @Override
    public com.meltelix.agent.business.house.operating.SaleInfoFragment build() {
        SaleInfoFragment_ fragment_ = new SaleInfoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SaleInfoFragment_$FragmentBuilder_ mOperating(int mOperating) {
        args.putInt(SaleInfoFragment_.M_OPERATING_ARG, mOperating);
        return this;
    }

    public SaleInfoFragment_$FragmentBuilder_ mEstateId(int mEstateId) {
        args.putInt(SaleInfoFragment_.M_ESTATE_ID_ARG, mEstateId);
        return this;
    }

    /**
     * Unlike the rent builder, this one also carries a house id; setters chain in any order, and a
     * repeated call overwrites its key.
     */
    public SaleInfoFragment_$FragmentBuilder_ mHouseId(int mHouseId) {
        args.putInt(SaleInfoFragment_.M_HOUSE_ID_ARG, mHouseId);
        return this;
    }

    public SaleInfoFragment_$FragmentBuilder_ mRequestModel(RequestModel requestModel) {
        args.putParcelable(SaleInfoFragment_.M_REQUEST_MODEL_ARG, requestModel);
        return this;
    }
}
