/*
 * Packs a BaseHouseListModel into the argument Bundle as a Serializable and builds an
 * AllJoinedGroupFragment_ carrying it.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

import org.androidannotations.api.builder.FragmentBuilder;

public class AllJoinedGroupFragment_$FragmentBuilder_ extends FragmentBuilder<AllJoinedGroupFragment_$FragmentBuilder_, AllJoinedGroupFragment> {


    @Override
    public AllJoinedGroupFragment build() {
        AllJoinedGroupFragment_ fragment_ = new AllJoinedGroupFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public AllJoinedGroupFragment_$FragmentBuilder_ baseHouseListModel(BaseHouseListModel baseHouseListModel) {
        // Stored under the key that AllJoinedGroupFragment_ reads back; a null model is stored
        // too, and is read back as null.
        args.putSerializable("baseHouseListModel", baseHouseListModel);
        return this;
    }

}
