/*
 * Extends PassengerMainFragment so that it inflates fragment_passenager_main when the parent
 * returns no view, binds the tab strip, pager, add and search buttons and the hint views, wires
 * the two button clicks and then calls afterViews. onCreate installs this fragment's notifier so
 * that init_ registers onViewChanged, which onViewCreated later fires. updateRedPoint is moved
 * onto the main thread with PassengerUpdateRedPointTask, and runSuperUpdateRedPoint gives that
 * task access to the parent's version with the same size. viewDestroyed_ flags whether a view
 * currently exists, between onCreateView and onDestroyView.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.AppointCircleView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PassengerAddButtonClickListener;
import unnamed.PassengerSearchButtonClickListener;
import unnamed.PassengerUpdateRedPointTask;

public final class PassengerMainFragment_ extends PassengerMainFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    /**
     * Volatile so that a queued main-thread task or another thread sees the current state; it is
     * set to true in onDestroyView and reset to false in onCreateView.
     */
    public volatile boolean viewDestroyed_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    // Lets the UI-thread task run the superclass implementation of updateRedPoint.
    public static void runSuperUpdateRedPoint(PassengerMainFragment_ fragment_, int size) {
        fragment_.super$updateRedPoint(size);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this fragment with its own notifier, and restoring the old
        // one afterwards keeps the capture local to onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the window between onCreateView and onDestroyView, which makes the lookups
        // in onViewChanged return null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onCreateView may supply the view; inflation happens only when it returns
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_passenager_main, container, false);
        }
        // Cleared for each newly created view, so a recreated fragment view is treated as live.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These references are released so that the torn-down hierarchy is not retained or touched
        // until a new view is created.
        contentView_ = null;
        mViewPagerTab = null;
        mViewPager = null;
        mAddBtn = null;
        mSearchBtn = null;
        mHintBtnLayout = null;
        mPotentialCustomerStatus = null;
        // Set last, after the fields are cleared, so the flag only reads true once teardown is
        // complete.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placed after super.onViewCreated so that contentView_ exists when onViewChanged performs
        // its lookups.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerMainFragment_$FragmentBuilder_ builder() {
        return new PassengerMainFragment_$FragmentBuilder_();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewPagerTab = (SmartTabLayout) hasViews.findViewById(R.id.passenager_viewpagertab);
        mViewPager = (ViewPager) hasViews.findViewById(R.id.passenager_viewpager);
        mAddBtn = (RelativeLayout) hasViews.findViewById(R.id.add_btn);
        mSearchBtn = (ImageView) hasViews.findViewById(R.id.search_icon);
        mHintBtnLayout = (LinearLayout) hasViews.findViewById(R.id.hint_btn_layout);
        // mHintBtnLayout and mPotentialCustomerStatus are bound but get no listener here.
        mPotentialCustomerStatus = (AppointCircleView) hasViews.findViewById(R.id.hint_btn);
        if (mAddBtn != null) {
            mAddBtn.setOnClickListener(new PassengerAddButtonClickListener(this));
        }
        if (mSearchBtn != null) {
            mSearchBtn.setOnClickListener(new PassengerSearchButtonClickListener(this));
        }
        // Invoked only after every field and both click handlers are set; a field may still be
        // null if its id is absent from the layout.
        afterViews();
    }

    @Override
    public void updateRedPoint(final int size) {
        // The size value is captured in the task and queued on the main thread with zero delay, so
        // the red-point update happens after this call returns, even when called from the main
        // thread.
        UiThreadExecutor.runTask("", new PassengerUpdateRedPointTask(this, size), 0L);
    }

    /**
     * Provides the parent's implementation to the static runSuperUpdateRedPoint, since the
     * override above only schedules work and would otherwise loop back into scheduling.
     */
    private void super$updateRedPoint(int size) {
        super.updateRedPoint(size);
    }
}
