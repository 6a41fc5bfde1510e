/*
 * Extends PassengerDetailTabFragment so that, in onCreate, it reads mCustomerId from the arguments
 * before the parent's onCreate runs. It inflates fragment_passenager_detail when the parent
 * returns no view. In onViewChanged it binds about thirty header, tab, label, image and layout
 * fields, attaches click listeners to six layouts and the chat layout, and then calls after. The
 * sequence onCreate, onCreateView, onViewCreated, onViewChanged, after guarantees that after sees
 * both the customer id and the bound views. onDestroyView nulls every bound field so the old
 * hierarchy is released.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DetailChatClickListener;
import unnamed.DetailClickListener1;
import unnamed.DetailClickListener2;
import unnamed.DetailClickListener3;
import unnamed.DetailClickListener4;
import unnamed.DetailClickListener5;
import unnamed.DetailClickListener6;

public final class PassengerDetailTabFragment_ extends PassengerDetailTabFragment implements HasViews, OnViewChangedListener {

    /**
     * Must match the key that the builder's mCustomerId setter writes.
     */
    public static final String M_CUSTOMER_ID_ARG = "mCustomerId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped during onCreate so that init_ registers onViewChanged with this
        // fragment's own notifier, then restored so later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null when no view exists, so every lookup in onViewChanged yields null before
        // onCreateView or after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is preferred, and the layout is inflated unattached only when that
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_passenager_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Each field bound in onViewChanged is cleared here. A field added there without a
        // matching line here would keep a stale view after destruction.
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
        mHeadLayout = null;
        mViewPagerTab = null;
        mToolbarLayout = null;
        mViewPager = null;
        mPassengerName = null;
        mPassengerLevel = null;
        mBirthdayImg = null;
        mPassengerBuyBlock = null;
        mPassengerRentBlock = null;
        mRentLabel = null;
        mBuyLabel = null;
        mBuyRoomsLabel = null;
        mRentRoomsLabel = null;
        mBuyAreaLabel = null;
        mRentAreaLabel = null;
        mBuyPriceLabel = null;
        mRentPriceLabel = null;
        mSourceFrom = null;
        mSourceDate = null;
        mPassengerSexImg = null;
        mHeadImge = null;
        mHistoryTtitle = null;
        mHistoryRequire = null;
        mHistoryDate = null;
        mCustomerHistoryLayout = null;
        mScrollView = null;
        mBarLayout = null;
        mWeiLiaoIcon = null;
        mWeiLiaoLabe = null;
        mChatLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the parent's onCreate can already use mCustomerId.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after super.onViewCreated, by which point contentView_ is set and
        // the lookups can find views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerDetailTabFragment_$FragmentBuilder_ builder() {
        return new PassengerDetailTabFragment_$FragmentBuilder_();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts must match the view types in the layout; a mismatch fails with
        // ClassCastException here, while a missing id just leaves the field null.
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.passenager_title_view);
        mHeadLayout = (LinearLayout) hasViews.findViewById(R.id.head_layout);
        mViewPagerTab = (SmartTabLayout) hasViews.findViewById(R.id.passenager_viewpagertab);
        mToolbarLayout = (CollapsingToolbarLayout) hasViews.findViewById(R.id.toolbar_layout);
        mViewPager = (ViewPager) hasViews.findViewById(R.id.passenager_viewpager);
        mPassengerName = (TextView) hasViews.findViewById(R.id.passenager_name);
        mPassengerLevel = (TextView) hasViews.findViewById(R.id.passenager_level);
        mBirthdayImg = (ImageView) hasViews.findViewById(R.id.birthday_icon);
        mPassengerBuyBlock = (TextView) hasViews.findViewById(R.id.passenager_buy_block);
        mPassengerRentBlock = (TextView) hasViews.findViewById(R.id.passenager_rent_block);
        mRentLabel = (TextView) hasViews.findViewById(R.id.layout_rent_label);
        mBuyLabel = (TextView) hasViews.findViewById(R.id.layout_buy_label);
        mBuyRoomsLabel = (TextView) hasViews.findViewById(R.id.buy_room);
        mRentRoomsLabel = (TextView) hasViews.findViewById(R.id.rent_room);
        mBuyAreaLabel = (TextView) hasViews.findViewById(R.id.buy_area);
        mRentAreaLabel = (TextView) hasViews.findViewById(R.id.rent_area);
        mBuyPriceLabel = (TextView) hasViews.findViewById(R.id.buy_price);
        mRentPriceLabel = (TextView) hasViews.findViewById(R.id.rent_price);
        mSourceFrom = (TextView) hasViews.findViewById(R.id.customer_from);
        mSourceDate = (TextView) hasViews.findViewById(R.id.customer_date);
        mPassengerSexImg = (ImageView) hasViews.findViewById(R.id.passenager_sex);
        mHeadImge = (CircleImageView) hasViews.findViewById(R.id.head_image);
        mHistoryTtitle = (TextView) hasViews.findViewById(R.id.customer_history_title);
        mHistoryRequire = (TextView) hasViews.findViewById(R.id.customer_history_require);
        mHistoryDate = (TextView) hasViews.findViewById(R.id.customer_history_date);
        mCustomerHistoryLayout = (RelativeLayout) hasViews.findViewById(R.id.customer_history_layout);
        mScrollView = (ScrollView) hasViews.findViewById(R.id.passenager_scroll);
        mBarLayout = (AppBarLayout) hasViews.findViewById(R.id.bar_layout);
        mWeiLiaoIcon = (ImageView) hasViews.findViewById(R.id.weiliao_icon);
        mWeiLiaoLabe = (TextView) hasViews.findViewById(R.id.weiliao_label);
        mChatLayout = (LinearLayout) hasViews.findViewById(R.id.chat_layout);
        // These six views are needed only to attach listeners, so they are kept as locals rather
        // than fields.
        View layout_sale_add = hasViews.findViewById(R.id.layout_sale_add);
        View layout_done_add = hasViews.findViewById(R.id.layout_done_add);
        View buy_block_layout = hasViews.findViewById(R.id.buy_block_layout);
        View call_block_layout = hasViews.findViewById(R.id.call_block_layout);
        View call_layout = hasViews.findViewById(R.id.call_layout);
        View rent_block_layout = hasViews.findViewById(R.id.rent_block_layout);
        // Each listener is attached only when its view exists, so a layout lacking one of these
        // ids skips that click handler without failing.
        if (layout_sale_add != null) {
            layout_sale_add.setOnClickListener(new DetailClickListener1(this));
        }
        if (layout_done_add != null) {
            layout_done_add.setOnClickListener(new DetailClickListener2(this));
        }
        if (buy_block_layout != null) {
            buy_block_layout.setOnClickListener(new DetailClickListener3(this));
        }
        if (call_block_layout != null) {
            call_block_layout.setOnClickListener(new DetailClickListener4(this));
        }
        if (call_layout != null) {
            call_layout.setOnClickListener(new DetailClickListener5(this));
        }
        if (rent_block_layout != null) {
            rent_block_layout.setOnClickListener(new DetailClickListener6(this));
        }
        if (mChatLayout != null) {
            mChatLayout.setOnClickListener(new DetailChatClickListener(this));
        }
        // Runs once all fields and listeners are set; any field may still be null if its id is
        // absent from the layout.
        after();
    }

    /**
     * If the Bundle is null or lacks the key, mCustomerId keeps its existing value. For example, a
     * builder that set mCustomerId(42L) leads to mCustomerId being 42 before the parent's onCreate
     * runs.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(M_CUSTOMER_ID_ARG)) {
                mCustomerId = args_.getLong(M_CUSTOMER_ID_ARG);
            }
        }
    }
}
