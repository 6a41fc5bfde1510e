/*
 * Creates a ShopNewsListFragment_ and passes it the inherited args bundle. No setters are defined,
 * so this builder adds no keys of its own.
 */
package com.meltelix.agent.business.mine.shop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder for creating {@link ShopNewsListFragment} instances.
 */
public class ShopNewsListFragment_$FragmentBuilder_ extends FragmentBuilder<ShopNewsListFragment_$FragmentBuilder_, ShopNewsListFragment> {


    @Override
    public ShopNewsListFragment build() {
        ShopNewsListFragment_ fragment_ = new ShopNewsListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
