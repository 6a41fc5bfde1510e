/*
 * Collects the three int arguments for MyHouseListFragment_ (mPosition, releationType and
 * topHouse), each under its matching key constant; build() attaches the Bundle to a new fragment.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class MyHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<MyHouseListFragment_$FragmentBuilder_, MyHouseListFragment> {

    @Override
    public MyHouseListFragment build() {
        MyHouseListFragment_ fragment_ = new MyHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public MyHouseListFragment_$FragmentBuilder_ mPosition(int mPosition) {
        args.putInt(MyHouseListFragment_.M_POSITION_ARG, mPosition);
        return this;
    }

    public MyHouseListFragment_$FragmentBuilder_ releationType(int releationType) {
        args.putInt(MyHouseListFragment_.RELEATION_TYPE_ARG, releationType);
        return this;
    }

    /**
     * topHouse is an int here, so MyHouseListFragment_ reads it back with getInt; if the key is
     * never set, the field is left untouched.
     */
    public MyHouseListFragment_$FragmentBuilder_ topHouse(int topHouse) {
        args.putInt(MyHouseListFragment_.TOP_HOUSE_ARG, topHouse);
        return this;
    }
}
