/*
 * Carries a BalanceModel as a Serializable argument into a new AppointResultFragment_.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.model.im.BalanceModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class AppointResultFragment_$FragmentBuilder_ extends FragmentBuilder<AppointResultFragment_$FragmentBuilder_, AppointResultFragment> {


    @Override
    public AppointResultFragment build() {
        AppointResultFragment_ fragment_ = new AppointResultFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public AppointResultFragment_$FragmentBuilder_ balanceModel(BalanceModel balanceModel) {
        // The key must match BALANCE_MODEL_ARG in AppointResultFragment_; the builder returns
        // itself so further calls can chain.
        args.putSerializable("balanceModel", balanceModel);
        return this;
    }

}
