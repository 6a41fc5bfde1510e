/*
 * Builds a SelectSignHouseFragment as its SelectSignHouseFragment_ subclass. viewId and
 * signHouseModel put their values into the argument bundle under the keys that subclass reads in
 * onCreate, and each returns the builder so calls chain before build().
 */
package com.meltelix.agent.business.passenger.signature;

import org.androidannotations.api.builder.FragmentBuilder;

public class SelectSignHouseFragment_$FragmentBuilder_ extends FragmentBuilder<SelectSignHouseFragment_$FragmentBuilder_, com.meltelix.agent.business.passenger.signature.SelectSignHouseFragment> {


    @Override
    public com.meltelix.agent.business.passenger.signature.SelectSignHouseFragment build() {
        SelectSignHouseFragment_ fragment_ = new SelectSignHouseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SelectSignHouseFragment_$FragmentBuilder_ viewId(int viewId) {
        args.putInt(SelectSignHouseFragment_.VIEW_ID_ARG, viewId);
        return this;
    }

    public SelectSignHouseFragment_$FragmentBuilder_ signHouseModel(SignHouseModel signHouseModel) {
        args.putSerializable(SelectSignHouseFragment_.SIGN_HOUSE_MODEL_ARG, signHouseModel);
        return this;
    }

}
