/*
 * Collects launch arguments for a ChooseSecondHouseListFragment into the Bundle held by the
 * FragmentBuilder base, then creates the fragment. Each setter stores one value under a key
 * constant owned by ChooseSecondHouseListFragment_ and returns this, so calls can be chained.
 * build() creates a ChooseSecondHouseListFragment_ and attaches the bundle. That subclass reads
 * the values back into fields during onCreate.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseSecondHouseListFragment_$FragmentBuilder_ extends
        FragmentBuilder<ChooseSecondHouseListFragment_$FragmentBuilder_, ChooseSecondHouseListFragment> {

    @Override
    public ChooseSecondHouseListFragment build() {
        // The subclass is instantiated rather than the base type so that its onCreate copies these
        // arguments into fields and its view binding runs. The return type is still the base
        // class.
        ChooseSecondHouseListFragment_ fragment_ = new ChooseSecondHouseListFragment_();
        // Any setter left uncalled leaves its key absent from the bundle, so the matching field
        // keeps its default value.
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Each key must match the constant read back in injectFragmentArguments_. Calling the same
     * setter twice overwrites the earlier value for that key.
     */
    public ChooseSecondHouseListFragment_$FragmentBuilder_ mActionType(int mActionType) {
        args.putInt(ChooseSecondHouseListFragment_.M_ACTION_TYPE_ARG, mActionType);
        return this;
    }

    /**
     * This is the only boolean argument. It is stored with putBoolean and read back with
     * getBoolean, while every other value here is an int.
     */
    public ChooseSecondHouseListFragment_$FragmentBuilder_ isMineFilter(boolean isMineFilter) {
        args.putBoolean(ChooseSecondHouseListFragment_.IS_MINE_FILTER_ARG, isMineFilter);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ sourceStatus(int sourceStatus) {
        args.putInt(ChooseSecondHouseListFragment_.SOURCE_STATUS_ARG, sourceStatus);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ releationType(int releationType) {
        args.putInt(ChooseSecondHouseListFragment_.RELEATION_TYPE_ARG, releationType);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ topHouse(int topHouse) {
        args.putInt(ChooseSecondHouseListFragment_.TOP_HOUSE_ARG, topHouse);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ onlySecondPage(int onlySecondPage) {
        args.putInt(ChooseSecondHouseListFragment_.ONLY_SECOND_PAGE_ARG, onlySecondPage);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ mGroupId(int mGroupId) {
        args.putInt(ChooseSecondHouseListFragment_.M_GROUP_ID_ARG, mGroupId);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ isTopHouse(int isTopHouse) {
        args.putInt(ChooseSecondHouseListFragment_.IS_TOP_HOUSE_ARG, isTopHouse);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ chatFrom(int chatFrom) {
        args.putInt(ChooseSecondHouseListFragment_.CHAT_FROM_ARG, chatFrom);
        return this;
    }

    public ChooseSecondHouseListFragment_$FragmentBuilder_ personalShopFrom(int personalShopFrom) {
        args.putInt(ChooseSecondHouseListFragment_.PERSONAL_SHOP_FROM_ARG, personalShopFrom);
        return this;
    }
}
