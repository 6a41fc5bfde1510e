/*
 * Binds the wheel pickers, labels and layouts of DialogListFragment and wires its click handlers.
 * onCreate registers this object on its own notifier while that notifier is current. After the
 * view is created, onViewCreated fires the notifier, and onViewChanged looks up eighteen view
 * fields, attaches four click listeners and finally calls init. onDestroyView resets all eighteen
 * fields and the stored view, so a later view gets bound afresh.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogListFragment_ extends DialogListFragment implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Register calls reach whichever notifier is current, so this notifier is installed around
        // init_ and the old one is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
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
            // Reached only when super.onCreateView returns null; that view then serves every
            // lookup in onViewChanged.
            contentView_ = inflater.inflate(2131427506, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs before the fields are cleared, so the base class can still
        // reach the views while tearing down.
        super.onDestroyView();
        contentView_ = null;
        mWheel = null;
        mWheelFirst = null;
        mWheelsecond = null;
        firstTextViewlabel = null;
        secondTextViewlabel = null;
        mAlphaLayout = null;
        mThirdWheelFirst = null;
        mThirdWheelSecond = null;
        mThirdWheelThird = null;
        mThirdTextViewlabel1 = null;
        mThirdTextViewlabel2 = null;
        mThirdTextViewlabel3 = null;
        mMainLayout = null;
        mAnimLayout = null;
        mFirstLayout = null;
        mSecondLayout = null;
        mThirdLayout = null;
        mTitleT = null;
    }

    private void init_(Bundle savedInstanceState) {
        // This fragment takes no arguments, so registration is the only setup done before
        // super.onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DialogListFragment_$FragmentBuilder_ builder() {
        return new DialogListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast throws ClassCastException if the layout puts a different widget type under the
        // id.
        mWheel = (WheelView) hasViews.findViewById(R.id.wheel);
        mWheelFirst = (WheelView) hasViews.findViewById(R.id.wheel_first);
        mWheelsecond = (WheelView) hasViews.findViewById(R.id.wheel_second);
        firstTextViewlabel = (TextView) hasViews.findViewById(R.id.filter_first_label);
        secondTextViewlabel = (TextView) hasViews.findViewById(R.id.filter_second_label);
        // Looked up without a cast, so it works for whatever view type the layout uses under that
        // id.
        mAlphaLayout = hasViews.findViewById(R.id.dialog_filter_alpha);
        mThirdWheelFirst = (WheelView) hasViews.findViewById(R.id.wheel_third_first);
        mThirdWheelSecond = (WheelView) hasViews.findViewById(R.id.wheel_third_second);
        mThirdWheelThird = (WheelView) hasViews.findViewById(R.id.wheel_third_third);
        mThirdTextViewlabel1 = (TextView) hasViews.findViewById(R.id.filter_label_one);
        mThirdTextViewlabel2 = (TextView) hasViews.findViewById(R.id.filter_label_two);
        mThirdTextViewlabel3 = (TextView) hasViews.findViewById(R.id.filter_label_three);
        mMainLayout = (RelativeLayout) hasViews.findViewById(R.id.filter_main_layout);
        mAnimLayout = (RelativeLayout) hasViews.findViewById(R.id.dialog_anim_layout);
        mFirstLayout = (LinearLayout) hasViews.findViewById(R.id.first_layout);
        mSecondLayout = (ViewGroup) hasViews.findViewById(R.id.second_layout);
        mThirdLayout = (LinearLayout) hasViews.findViewById(R.id.third_layout);
        mTitleT = (TextView) hasViews.findViewById(R.id.filter_title);
        // These two views are not kept in fields; they only receive click listeners below, for the
        // filter_close and filter_confirm ids.
        View previewView = hasViews.findViewById(R.id.filter_close);
        View nextView = hasViews.findViewById(R.id.filter_confirm);
        // Each listener is attached only when its view exists, so a layout that lacks one of these
        // ids skips that handler instead of failing.
        if (mAlphaLayout != null) {
            mAlphaLayout.setOnClickListener(new DialogListAlphaClickListener(this));
        }
        if (mMainLayout != null) {
            mMainLayout.setOnClickListener(new DialogListMainClickListener(this));
        }
        if (previewView != null) {
            previewView.setOnClickListener(new DialogListCloseClickListener(this));
        }
        if (nextView != null) {
            nextView.setOnClickListener(new DialogListConfirmClickListener(this));
        }
        // Called last, after every field is bound and every listener attached, so init can use all
        // of them.
        init();
    }

}
