/*
 * Makes a ShopRentFragment_ holding the inherited args bundle. It has no argument setters, so it
 * adds no keys itself.
 */
package com.meltelix.agent.business.mine.shop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder for creating {@link ShopRentFragment} instances.
 */
public class ShopRentFragment_$FragmentBuilder_ extends FragmentBuilder<ShopRentFragment_$FragmentBuilder_, ShopRentFragment> {


    @Override
    public ShopRentFragment build() {
        ShopRentFragment_ fragment_ = new ShopRentFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
