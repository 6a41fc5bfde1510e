/*
 * Creates a ShopNewHouseFragment_ and gives it the inherited args bundle. This builder adds no
 * argument keys of its own.
 */
package com.meltelix.agent.business.mine.shop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder for creating {@link ShopNewHouseFragment} instances.
 */
public class ShopNewHouseFragment_$FragmentBuilder_ extends FragmentBuilder<ShopNewHouseFragment_$FragmentBuilder_, ShopNewHouseFragment> {


    @Override
    public ShopNewHouseFragment build() {
        ShopNewHouseFragment_ fragment_ = new ShopNewHouseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
