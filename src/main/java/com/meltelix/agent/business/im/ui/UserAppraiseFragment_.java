/*
 * Wraps UserAppraiseFragment with argument injection and view binding. onCreate registers the
 * fragment with its own notifier and copies agentId from the arguments. After the view is made,
 * onViewCreated fires that notifier, and onViewChanged looks up the appraisal list and the no-data
 * layout before calling initViews.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.listview.AutoListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserAppraiseFragment_
        extends UserAppraiseFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Same key the builder's agentId setter writes; if the two ever differ, agentId keeps its
     * default.
     */
    public final static String AGENT_ID_ARG = "agentId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers through whichever notifier is current, so this one is swapped in first;
        // the previous notifier is restored after super.onCreate so registrations elsewhere are
        // not caught here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            // With no view tree, before onCreateView or after onDestroyView, every lookup answers
            // null.
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427635, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these leaves the fragment holding no reference to the torn-down views;
        // onViewChanged binds fresh ones when a view is next made.
        contentView_ = null;
        mUserAppraiseLv = null;
        mNoDataLayout = null;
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

    public static UserAppraiseFragment_$FragmentBuilder_ builder() {
        return new UserAppraiseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mUserAppraiseLv = (AutoListView) hasViews.findViewById(R.id.user_appraise_lv);
        mNoDataLayout = (RelativeLayout) hasViews.findViewById(2131298487);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no agentId key, the field keeps its prior value; e.g.
        // UserAppraiseFragment_.builder().agentId(7).build() leaves 7 here before super.onCreate
        // runs.
        if (args_ != null) {
            if (args_.containsKey(AGENT_ID_ARG)) {
                agentId = args_.getInt(AGENT_ID_ARG);
            }
        }
    }

}
