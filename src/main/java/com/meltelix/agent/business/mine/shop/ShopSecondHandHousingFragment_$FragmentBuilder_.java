/*
 * Returns a new ShopSecondHandHousingFragment_ carrying the inherited args bundle. The builder has
 * no setters, so it adds no keys of its own.
 */
package com.meltelix.agent.business.mine.shop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder for creating {@link ShopSecondHandHousingFragment} instances.
 */
public class ShopSecondHandHousingFragment_$FragmentBuilder_ extends FragmentBuilder<ShopSecondHandHousingFragment_$FragmentBuilder_, ShopSecondHandHousingFragment> {


    @Override
    public ShopSecondHandHousingFragment build() {
        ShopSecondHandHousingFragment_ fragment_ = new ShopSecondHandHousingFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
