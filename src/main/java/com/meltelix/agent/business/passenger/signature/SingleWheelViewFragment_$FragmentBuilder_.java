/*
 * Stores a dialog title, an array of ChooseTypeModel choices and a preselected model in the
 * inherited args Bundle through chained setters. build() then gives that Bundle to a new
 * SingleWheelViewFragment_, whose onCreate reads the same three keys back into fields.
 */
package com.meltelix.agent.business.passenger.signature;

import com.meltelix.agent.model.passenger.ChooseTypeModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class SingleWheelViewFragment_$FragmentBuilder_
    extends FragmentBuilder<SingleWheelViewFragment_$FragmentBuilder_, SingleWheelViewFragment>
{


    @Override
    public SingleWheelViewFragment build() {
        SingleWheelViewFragment_ fragment_ = new SingleWheelViewFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SingleWheelViewFragment_$FragmentBuilder_ dialogTitle(String dialogTitle) {
        // Each key string must equal the matching *_ARG constant in SingleWheelViewFragment_;
        // otherwise that field is simply never assigned.
        args.putString("dialogTitle", dialogTitle);
        return this;
    }

    public SingleWheelViewFragment_$FragmentBuilder_ chooseTypeModels(ChooseTypeModel[] chooseTypeModels) {
        args.putSerializable("chooseTypeModels", chooseTypeModels);
        return this;
    }

    public SingleWheelViewFragment_$FragmentBuilder_ selectModel(ChooseTypeModel selectModel) {
        args.putSerializable("selectModel", selectModel);
        return this;
    }

}
