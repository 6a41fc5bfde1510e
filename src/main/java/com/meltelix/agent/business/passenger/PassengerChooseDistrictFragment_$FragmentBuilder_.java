/*
 * Builds a PassengerChooseDistrictFragment_ from a Bundle. selectList stores a serializable list
 * of DistrictBean and isFromRegister stores a boolean, each under the key constants of the
 * fragment class that reads them. Both setters return the builder for chaining.
 */
package com.meltelix.agent.business.passenger;

import com.meltelix.agent.model.multiplex.DistrictBean;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;

public class PassengerChooseDistrictFragment_$FragmentBuilder_ extends FragmentBuilder<PassengerChooseDistrictFragment_$FragmentBuilder_, PassengerChooseDistrictFragment> {

    @Override
    public PassengerChooseDistrictFragment build() {
        PassengerChooseDistrictFragment_ fragment_ = new PassengerChooseDistrictFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PassengerChooseDistrictFragment_$FragmentBuilder_ selectList(ArrayList<DistrictBean> selectList) {
        // The key must equal SELECT_LIST_ARG, which injectFragmentArguments_ reads back. A null
        // list is stored as is.
        args.putSerializable(PassengerChooseDistrictFragment_.SELECT_LIST_ARG, selectList);
        return this;
    }

    public PassengerChooseDistrictFragment_$FragmentBuilder_ isFromRegister(boolean isFromRegister) {
        // Stored as a primitive; if this setter is never called, the key stays absent and the
        // fragment keeps its field default.
        args.putBoolean(PassengerChooseDistrictFragment_.IS_FROM_REGISTER_ARG, isFromRegister);
        return this;
    }
}
