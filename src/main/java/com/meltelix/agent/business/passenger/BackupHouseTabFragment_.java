/*
 * Subclass of BackupHouseTabFragment that injects the mobile argument and binds a SmartTabLayout
 * and a ViewPager through AndroidAnnotations. onCreate registers this object with its own notifier
 * and reads the arguments before the base onCreate. onViewCreated fires the notifier, so
 * onViewChanged assigns mViewPagerTab and mViewPager from the content view, and onDestroyView
 * clears both.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BackupHouseTabFragment_
    extends BackupHouseTabFragment
    implements HasViews, OnViewChangedListener
{

    public static final String MOBILE_ARG = "mobile";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier keeps the registration in init_ on this fragment's own
        // notifier; the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null while no content view exists, in which case onViewChanged would leave both
        // fields null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback layout used only when the base onCreateView returns null.
            contentView_ = inflater.inflate(2131427477, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared after the base teardown; onViewChanged reassigns them the next time a view is
        // created.
        mViewPagerTab = null;
        mViewPager = null;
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

    public static BackupHouseTabFragment_$FragmentBuilder_ builder() {
        return new BackupHouseTabFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewPagerTab = ((SmartTabLayout) hasViews.findViewById(R.id.viewpagertab));
        mViewPager = ((ViewPager) hasViews.findViewById(R.id.viewpager));
        // Either view may be null if its id is absent from the layout. after() is left to the base
        // onActivityCreated, which runs it once.
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without the key, mobile keeps its own default.
            if (args_.containsKey(MOBILE_ARG)) {
                mobile = args_.getString(MOBILE_ARG);
            }
        }
    }

}
