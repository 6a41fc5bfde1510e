/*
 * Collects VideoPhotoUpLoadFragment_ arguments. Four ints and one String go into the inherited
 * args Bundle under VideoPhotoUpLoadFragment_'s key constants, and build() attaches that Bundle to
 * a new fragment, where injectFragmentArguments_ reads the same keys back.
 */
package com.meltelix.agent.business.house.operating;

import org.androidannotations.api.builder.FragmentBuilder;

public class VideoPhotoUpLoadFragment_$FragmentBuilder_ extends FragmentBuilder<VideoPhotoUpLoadFragment_$FragmentBuilder_, com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment> {
    @Override
    public com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment build() {
        VideoPhotoUpLoadFragment_ fragment_ = new VideoPhotoUpLoadFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public VideoPhotoUpLoadFragment_$FragmentBuilder_ mHouseId(int mHouseId) {
        args.putInt(VideoPhotoUpLoadFragment_.M_HOUSE_ID_ARG, mHouseId);
        return this;
    }

    public VideoPhotoUpLoadFragment_$FragmentBuilder_ mServiceType(int mServiceType) {
        args.putInt(VideoPhotoUpLoadFragment_.M_SERVICE_TYPE_ARG, mServiceType);
        return this;
    }

    public VideoPhotoUpLoadFragment_$FragmentBuilder_ mEstateId(int mEstateId) {
        args.putInt(VideoPhotoUpLoadFragment_.M_ESTATE_ID_ARG, mEstateId);
        return this;
    }

    /**
     * The only String argument; a null value is still stored, so the key exists and the fragment's
     * field is then set to null.
     */
    public VideoPhotoUpLoadFragment_$FragmentBuilder_ mWKCoin(String mWKCoin) {
        args.putString(VideoPhotoUpLoadFragment_.M_WK_COIN_ARG, mWKCoin);
        return this;
    }

    /**
     * Chains like the other setters; a later call to the same setter replaces the earlier value.
     */
    public VideoPhotoUpLoadFragment_$FragmentBuilder_ mOperating(int mOperating) {
        args.putInt(VideoPhotoUpLoadFragment_.M_OPERATING_ARG, mOperating);
        return this;
    }
}
