/*
 * Binds HouseListFragment's tab layout, view pager and title view, and injects its mPosition
 * argument. onCreate registers the fragment with its own notifier and copies the arguments before
 * super.onCreate runs. onViewCreated then triggers onViewChanged, which looks up the three views
 * and calls initView, and onDestroyView clears them again.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseListFragment_
        extends HouseListFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared with the builder's mPosition setter, so the two sides must use the same
     * string.
     */
    public static final String M_POSITION_ARG = "mPosition";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so mPosition already holds the argument when the
        // superclass's onCreate executes.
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
        // fragment_house_list is inflated only when the superclass returns no view; it is not
        // attached to the container here, because the fragment manager does that.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_house_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mTabLayout = null;
        mViewPager = null;
        mTitleView = null;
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

    public static HouseListFragment_$FragmentBuilder_ builder() {
        return new HouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTabLayout = ((TabLayout) hasViews.findViewById(R.id.tabLayout));
        mViewPager = ((ViewPager) hasViews.findViewById(R.id.viewpager));
        // Each lookup yields null if its id is absent from the inflated layout.
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title));
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Example: builder().mPosition(2).build() puts 2 under "mPosition", so this sets
            // mPosition to 2; without the key, or with no arguments at all, the field keeps the
            // value it already had.
            if (args.containsKey(M_POSITION_ARG)) {
                mPosition = args.getInt(M_POSITION_ARG);
            }
        }
    }
}
