/*
 * Builds a TakeCropPhotoFragment_ through a chainable builder. parentPath stores its value in the
 * inherited args Bundle, and build creates the fragment and attaches that Bundle as its arguments.
 */
package com.meltelix.agent.business.multiplex.picture;

import org.androidannotations.api.builder.FragmentBuilder;

public class TakeCropPhotoFragment_$FragmentBuilder_ extends FragmentBuilder<TakeCropPhotoFragment_$FragmentBuilder_,TakeCropPhotoFragment> {

    @Override
    public TakeCropPhotoFragment build() {
        TakeCropPhotoFragment_ fragment_ = new TakeCropPhotoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public TakeCropPhotoFragment_$FragmentBuilder_ parentPath(String parentPath) {
        args.putString(TakeCropPhotoFragment_.PARENT_PATH_ARG, parentPath);
        return this;
    }

}
