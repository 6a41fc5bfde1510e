/*
 * Collects the shop fragment's arguments in the inherited args bundle. build() hands that bundle
 * to a new PersonalShopFragment_, whose onCreate copies it into fields.
 */
package com.meltelix.agent.business.mine.shop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder for creating {@link PersonalShopFragment} instances.
 */
public class PersonalShopFragment_$FragmentBuilder_ extends FragmentBuilder<PersonalShopFragment_$FragmentBuilder_, PersonalShopFragment> {


    @Override
    public PersonalShopFragment build() {
        PersonalShopFragment_ fragment_ = new PersonalShopFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Each setter returns this so calls can be chained. Calling a setter twice keeps only the
     * later value, because the bundle key is overwritten.
     */
    public PersonalShopFragment_$FragmentBuilder_ mCurrentItem(int mCurrentItem) {
        // The key must equal M_CURRENT_ITEM_ARG in PersonalShopFragment_; injectFragmentArguments_
        // reads only that exact name.
        args.putInt("mCurrentItem", mCurrentItem);
        return this;
    }

    public PersonalShopFragment_$FragmentBuilder_ comeFromDailyTask(boolean comeFromDailyTask) {
        args.putBoolean("comeFromDailyTask", comeFromDailyTask);
        return this;
    }

    public PersonalShopFragment_$FragmentBuilder_ rentListIsEmpty(boolean rentListIsEmpty) {
        args.putBoolean("rentListIsEmpty", rentListIsEmpty);
        return this;
    }
}
