/*
 * Gathers the arguments for a ShowHouseTypeImgFragment_ into the bundle held by the
 * FragmentBuilder base class. The setters chain by returning this, and build() attaches the bundle
 * to a new fragment instance, whose onCreate reads the same keys back.
 */
package com.meltelix.agent.business.house.newhouse;

import com.meltelix.agent.model.housedetail.HouseTypeImagesData;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;

public class ShowHouseTypeImgFragment_$FragmentBuilder_
        extends FragmentBuilder<ShowHouseTypeImgFragment_$FragmentBuilder_,
        ShowHouseTypeImgFragment>
{


    @Override
    public ShowHouseTypeImgFragment build() {
        ShowHouseTypeImgFragment_ fragment_ = new ShowHouseTypeImgFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public ShowHouseTypeImgFragment_$FragmentBuilder_ mPaths(ArrayList<HouseTypeImagesData> mPaths) {
        // The key must equal M_PATHS_ARG in ShowHouseTypeImgFragment_, or the list is never copied
        // into the fragment's mPaths field.
        args.putParcelableArrayList("mPaths", mPaths);
        return this;
    }

    public ShowHouseTypeImgFragment_$FragmentBuilder_ currentPosition(int currentPosition) {
        args.putInt("currentPosition", currentPosition);
        return this;
    }

}
