/*
 * Binds MyHouseListFragment's loading layout, tab layout, view pager and title view, wires a retry
 * click listener, injects three int arguments and moves publishHouseCallBack onto the UI thread.
 * onCreate registers the fragment with its own notifier and injects the arguments before
 * super.onCreate, and onViewCreated triggers onViewChanged. viewDestroyed_ tracks whether a view
 * currently exists, so a delayed callback can skip the superclass once the view is gone.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bgn;

public final class MyHouseListFragment_
        extends MyHouseListFragment
        implements HasViews, OnViewChangedListener {

    public static final String M_POSITION_ARG = "mPosition";
    public static final String RELEATION_TYPE_ARG = "releationType";
    public static final String TOP_HOUSE_ARG = "topHouse";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Volatile, so a write made on one thread is seen by the UI-thread task that reads it; it is
     * set false in onCreateView and true in onDestroyView.
     */
    public volatile boolean viewDestroyed_ = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_my_house_list, container, false);
        }
        // Reset for every new view, so delayed callbacks run again after the view is re-created.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mLoading = null;
        mTabLayout = null;
        mViewPager = null;
        mTitleView = null;
        // Set after the fields are nulled; a pending publishHouseCallBack task checks it and
        // returns instead of touching the released views.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyHouseListFragment_$FragmentBuilder_ builder() {
        return new MyHouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLoading = ((LinearLayout) hasViews.findViewById(R.id.loading));
        mTabLayout = ((TabLayout) hasViews.findViewById(R.id.tabLayout));
        mViewPager = ((ViewPager) hasViews.findViewById(R.id.view_pager));
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        // The retry view is kept only as a local; it gets its bgn listener, built around this
        // fragment, only if the id exists.
        View retry = hasViews.findViewById(R.id.retry);
        if (retry != null) {
            retry.setOnClickListener(
                    new bgn(this));
        }
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(M_POSITION_ARG)) {
                mPosition = args.getInt(M_POSITION_ARG);
            }
            if (args.containsKey(RELEATION_TYPE_ARG)) {
                releationType = args.getInt(RELEATION_TYPE_ARG);
            }
            if (args.containsKey(TOP_HOUSE_ARG)) {
                topHouse = args.getInt(TOP_HOUSE_ARG);
            }
        }
    }

    @Override
    protected void publishHouseCallBack(final int type) {
        // Posts to the main thread with a 10 ms delay under an empty id; the call returns at once,
        // so the superclass never runs inside the caller.
        UiThreadExecutor.runTask("", new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the task runs, not when it is posted. For example, if the
                        // task is posted at t=0 and the view is destroyed at t=5 ms, the task
                        // returns at t=10 ms without calling the superclass.
                        if (viewDestroyed_) {
                            return;
                        }
                        MyHouseListFragment_.super.publishHouseCallBack(type);
                    }
                },
                10L);
    }
}
