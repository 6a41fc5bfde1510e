/*
 * Builds a SignatureFragment as its SignatureFragment_ subclass and fills its argument bundle.
 * Each setter stores one value under the key that SignatureFragment_ reads in onCreate and returns
 * the builder, so calls chain before build() attaches the bundle. A value that is never set is
 * absent from the bundle, and the fragment keeps its own default for it.
 */
package com.meltelix.agent.business.passenger.signature;

import org.androidannotations.api.builder.FragmentBuilder;

public class SignatureFragment_$FragmentBuilder_ extends FragmentBuilder<SignatureFragment_$FragmentBuilder_, com.meltelix.agent.business.passenger.signature.SignatureFragment> {


    @Override
    public com.meltelix.agent.business.passenger.signature.SignatureFragment build() {
        SignatureFragment_ fragment_ = new SignatureFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SignatureFragment_$FragmentBuilder_ houseId(int houseId) {
        args.putInt(SignatureFragment_.HOUSE_ID_ARG, houseId);
        return this;
    }

    /**
     * A null name is still stored under the key, so the fragment later injects null for
     * customerName.
     */
    public SignatureFragment_$FragmentBuilder_ customerName(String customerName) {
        args.putString(SignatureFragment_.CUSTOMER_NAME_ARG, customerName);
        return this;
    }

    public SignatureFragment_$FragmentBuilder_ customerMobile(String customerMobile) {
        args.putString(SignatureFragment_.CUSTOMER_MOBILE_ARG, customerMobile);
        return this;
    }

    public SignatureFragment_$FragmentBuilder_ cusType(int cusType) {
        args.putInt(SignatureFragment_.CUS_TYPE_ARG, cusType);
        return this;
    }

    public SignatureFragment_$FragmentBuilder_ comeFrom(int comeFrom) {
        args.putInt(SignatureFragment_.COME_FROM_ARG, comeFrom);
        return this;
    }

    public SignatureFragment_$FragmentBuilder_ SignatureId(int signatureId) {
        args.putInt(SignatureFragment_.SIGNATURE_ID_ARG, signatureId);
        return this;
    }

    public SignatureFragment_$FragmentBuilder_ signHouseModel(SignHouseModel signHouseModel) {
        args.putSerializable(SignatureFragment_.SIGN_HOUSE_MODEL_ARG, signHouseModel);
        return this;
    }

}
