/*
 * Builds a TakePhotoCompleteFragment_ by chained calls. photoPath puts its value into the
 * inherited args Bundle under PHOTO_PATH_ARG, and build attaches that Bundle to a new fragment as
 * its arguments.
 */
package com.meltelix.agent.business.multiplex.picture;

import org.androidannotations.api.builder.FragmentBuilder;

public class TakePhotoCompleteFragment_$FragmentBuilder_ extends FragmentBuilder<TakePhotoCompleteFragment_$FragmentBuilder_, TakePhotoCompleteFragment> {

    @Override
    public TakePhotoCompleteFragment build() {
        TakePhotoCompleteFragment_ fragment_ = new TakePhotoCompleteFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public TakePhotoCompleteFragment_$FragmentBuilder_ photoPath(String photoPath) {
        args.putString(TakePhotoCompleteFragment_.PHOTO_PATH_ARG, photoPath);
        return this;
    }

}
