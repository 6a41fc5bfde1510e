/*
 * Subclass of ChooseDateFragment that injects mSelectTimeEntity and mMaxYear from its arguments,
 * binds the year, month and day WheelViews plus two layouts, and attaches cancel, confirm and
 * alpha click listeners. The flow matches the wheel fragment: onCreate registers with a private
 * notifier and reads arguments, onCreateView keeps the root view, onViewCreated triggers
 * onViewChanged, and onDestroyView drops the view references. Unlike the wheel fragment,
 * onViewChanged ends by calling afterView itself.
 */
package com.meltelix.agent.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.wheel.WheelView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ChooseDateCancelClickListener;
import unnamed.ChooseDateConfirmClickListener;
import unnamed.ChooseDateAlphaClickListener;

public final class ChooseDateFragment_
    extends ChooseDateFragment
    implements HasViews, OnViewChangedListener
{

    public final static String M_SELECT_TIME_ENTITY_ARG = "mSelectTimeEntity";
    public final static String M_MAX_YEAR_ARG = "mMaxYear";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-changed callbacks to this fragment's notifier during creation
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so mMaxYear and mSelectTimeEntity are
        // already set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427488, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mYearWheel = null;
        mMonthWheel = null;
        mDayWheel = null;
        mAnimLayout = null;
        mAlphaLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after super.onViewCreated, so the base setup finishes before the
        // fields are bound and afterView runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChooseDateFragment_$FragmentBuilder_ builder() {
        return new ChooseDateFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mYearWheel = ((WheelView) hasViews.findViewById(2131298638));
        mMonthWheel = ((WheelView) hasViews.findViewById(2131297551));
        mDayWheel = ((WheelView) hasViews.findViewById(2131296795));
        // This is the same view id the wheel fragment binds to mBottomLayout, but here the view
        // gets no click listener.
        mAnimLayout = ((RelativeLayout) hasViews.findViewById(2131296518));
        mAlphaLayout = hasViews.findViewById(2131296401);
        View view1 = hasViews.findViewById(2131296587);
        View view2 = hasViews.findViewById(2131296708);
        if (view1!= null) {
            view1.setOnClickListener(new ChooseDateCancelClickListener(this));
        }
        if (view2!= null) {
            view2.setOnClickListener(new ChooseDateConfirmClickListener(this));
        }
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new ChooseDateAlphaClickListener(this));
        }
        // afterView runs only once every field above has been assigned, so it can read the wheels;
        // any of them may still be null if its id is absent from the layout.
        afterView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(M_SELECT_TIME_ENTITY_ARG)) {
                mSelectTimeEntity = ((SelectTimeEntity) args.getSerializable(M_SELECT_TIME_ENTITY_ARG));
            }
            // The containsKey check matters for the int: getInt returns 0 for a missing key and
            // would overwrite the base value.
            if (args.containsKey(M_MAX_YEAR_ARG)) {
                mMaxYear = args.getInt(M_MAX_YEAR_ARG);
            }
        }
    }

}
