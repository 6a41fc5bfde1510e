/*
 * Assembles a PublishHouseSuccessFragment_ with its arguments. Each setter puts a value into the
 * inherited args Bundle under the fragment's own key constant, and build() attaches that Bundle,
 * so the fragment's injectFragmentArguments_ reads back exactly these keys.
 */
package com.meltelix.agent.business.house.operating;

import org.androidannotations.api.builder.FragmentBuilder;

public class PublishHouseSuccessFragment_$FragmentBuilder_ extends FragmentBuilder<PublishHouseSuccessFragment_$FragmentBuilder_, com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment> {
    @Override
    public com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment build() {
        PublishHouseSuccessFragment_ fragment_ = new PublishHouseSuccessFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Returns this so calls chain; calling it twice overwrites the same key, so the last value
     * wins.
     */
    public PublishHouseSuccessFragment_$FragmentBuilder_ mHouseId(int mHouseId) {
        args.putInt(PublishHouseSuccessFragment_.M_HOUSE_ID_ARG, mHouseId);
        return this;
    }

    public PublishHouseSuccessFragment_$FragmentBuilder_ mHouseDetailType(int mHouseDetailType) {
        args.putInt(PublishHouseSuccessFragment_.M_HOUSE_DETAIL_TYPE_ARG, mHouseDetailType);
        return this;
    }
}
