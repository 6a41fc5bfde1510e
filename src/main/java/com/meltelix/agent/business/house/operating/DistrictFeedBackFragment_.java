/*
 * Binds DistrictFeedBackFragment to the views of district_feedback_fragment_layout and wires one
 * click handler. onCreate installs this fragment's notifier while init_ registers the listener;
 * there is no argument injection, since the fragment takes no arguments. onViewCreated then
 * triggers onViewChanged, which fills the four widget fields, attaches onClickCommitFailedTv to
 * the commit_failed_tv view and finally calls initView. onDestroyView nulls the content view and
 * the widget fields together.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.LFCounterEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DistrictFeedBackFragment_
        extends DistrictFeedBackFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is returned here and restored after super.onCreate, so only this
        // fragment's notifier holds the registration.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Lookups resolve against the stored content view only, so they return null outside the
        // span from onCreateView to onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is only a fallback for when the superclass supplies no view; attachToRoot is
        // false.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.district_feedback_fragment_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field bound in onViewChanged is cleared, so code that runs after this must expect
        // nulls until the next onViewChanged.
        contentView_ = null;
        mDistrictEti = null;
        mAddressEti = null;
        mOpinionLfcetl = null;
        mTitleView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so init_ must run between the two
        // replaceNotifier calls in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DistrictFeedBackFragment_$FragmentBuilder_ builder() {
        return new DistrictFeedBackFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mDistrictEti = ((EditTextItem) hasViews.findViewById(R.id.edit_community_item));
        mAddressEti = ((EditTextItem) hasViews.findViewById(R.id.edit_address_item));
        mOpinionLfcetl = ((LFCounterEditText) hasViews.findViewById(R.id.lf_counter_edit_tv));
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.alter_Titleview));
        // This view only receives a listener and is not stored, so onDestroyView has nothing to
        // clear for it.
        View view_commit_failed_tv = hasViews.findViewById(R.id.commit_failed_tv);
        // If the layout lacks this id the handler is simply not wired, rather than the call
        // failing on null.
        if (view_commit_failed_tv!= null) {
            view_commit_failed_tv.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onClickCommitFailedTv();
                }

            });
        }
        // Called last, so initView sees all four fields assigned.
        initView();
    }

}
