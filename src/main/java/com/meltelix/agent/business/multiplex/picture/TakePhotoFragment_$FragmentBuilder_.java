/*
 * Builds a TakePhotoFragment_ through chained setters. Each setter writes one value into the
 * inherited args Bundle under a key from TakePhotoFragment_: parentPath as a string, isChooseList
 * as a boolean and flag as an int. build attaches the Bundle to a new fragment.
 */
package com.meltelix.agent.business.multiplex.picture;

import org.androidannotations.api.builder.FragmentBuilder;

public class TakePhotoFragment_$FragmentBuilder_ extends FragmentBuilder<TakePhotoFragment_$FragmentBuilder_,TakePhotoFragment>{

    @Override
    public TakePhotoFragment build() {
        TakePhotoFragment_ fragment_ = new TakePhotoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public TakePhotoFragment_$FragmentBuilder_ parentPath(String parentPath) {
        args.putString(TakePhotoFragment_.PARENT_PATH_ARG, parentPath);
        return this;
    }

    public TakePhotoFragment_$FragmentBuilder_ isChooseList(boolean isChooseList) {
        args.putBoolean(TakePhotoFragment_.IS_CHOOSE_LIST_ARG, isChooseList);
        return this;
    }

    public TakePhotoFragment_$FragmentBuilder_ flag(int flag) {
        args.putInt(TakePhotoFragment_.FLAG_ARG, flag);
        return this;
    }

}
