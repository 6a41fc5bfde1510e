/*
 * Extends PassengerAddTimeFragment so that it inflates fragment_add_times when the parent returns
 * no view. onCreate installs this instance's notifier so that init_ registers onViewChanged with
 * it. After onViewCreated fires it, onViewChanged binds the alpha view, the centre layout and the
 * recycler view, attaches two dismiss-click listeners and calls init. onDestroyView clears these
 * references so the old hierarchy is not held.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AddTimeAlphaClickListener;
import unnamed.AddTimeViewClickListener;

public final class PassengerAddTimeFragment_ extends PassengerAddTimeFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier makes the registration in init_ attach to it. Restoring the
        // previous notifier after super.onCreate limits that capture to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null when no view exists, before onCreateView or after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, unattached, only if the parent's onCreateView returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_add_times, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references prevents a stale view from being used after the hierarchy is
        // torn down.
        contentView_ = null;
        mAlphaLayout = null;
        mCenterLayout = null;
        mPassenagerAddTimeView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated so that contentView_ is in place when onViewChanged
        // looks up views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerAddTimeFragment_$FragmentBuilder_ builder() {
        return new PassengerAddTimeFragment_$FragmentBuilder_();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // No cast is applied here, so the field's declared type accepts a plain View.
        mAlphaLayout = hasViews.findViewById(R.id.alpha_view);
        mCenterLayout = (LinearLayout) hasViews.findViewById(R.id.add_time_root_layout);
        mPassenagerAddTimeView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.column_refreshview);
        View view_lf_dismiss = hasViews.findViewById(R.id.view_lf_dismiss);
        if (view_lf_dismiss != null) {
            view_lf_dismiss.setOnClickListener(new AddTimeViewClickListener(this));
        }
        if (mAlphaLayout != null) {
            mAlphaLayout.setOnClickListener(new AddTimeAlphaClickListener(this));
        }
        // Runs after all fields and listeners are assigned; any of them may be null if the layout
        // lacks that id.
        init();
    }
}
