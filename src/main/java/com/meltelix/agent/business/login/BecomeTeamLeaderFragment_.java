/*
 * Adds view binding and argument injection to BecomeTeamLeaderFragment with the AndroidAnnotations
 * API. onCreate registers this fragment as a listener and copies the isFromRegister argument into
 * its field. onCreateView keeps the root view so findViewById can search inside it. onViewCreated
 * then triggers onViewChanged, which binds the title and the two item views, wires the submit
 * click and calls afterViews. onDestroyView clears every bound field so the fragment holds no
 * references to the destroyed views.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.TeamLeaderSubmitClickListener;

public final class BecomeTeamLeaderFragment_
    extends BecomeTeamLeaderFragment
    implements HasViews, OnViewChangedListener
{

    public final static String IS_FROM_REGISTER_ARG = "isFromRegister";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static replaceNotifier swap makes the registration in init_ land on this fragment's
        // own notifier; the previous notifier is restored afterwards so other registrations are
        // untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so isFromRegister is already set when the superclass's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so lookups return
        // null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; only when it returns null is
        // team_leader_fragment inflated, with attachToRoot false because the fragment manager
        // attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.team_leader_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
        mExpenseTvi = null;
        mPayTvi = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means contentView_ is already set, so the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BecomeTeamLeaderFragment_$FragmentBuilder_ builder() {
        return new BecomeTeamLeaderFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        mExpenseTvi = ((TextViewItem) hasViews.findViewById(R.id.expense_tvi));
        mPayTvi = ((TextViewItem) hasViews.findViewById(R.id.pay_tvi));
        View view_submit = hasViews.findViewById(R.id.submit_tv);
        // The click listener is set only if submit_tv exists; the cast lookups above are not
        // null-checked and simply store null when an id is absent.
        if (view_submit!= null) {
            view_submit.setOnClickListener(new TeamLeaderSubmitClickListener(this));
        }
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // The containsKey check matters because getBoolean returns false for a missing key,
            // which would overwrite the field's existing value.
            if (args.containsKey(IS_FROM_REGISTER_ARG)) {
                isFromRegister = args.getBoolean(IS_FROM_REGISTER_ARG);
            }
        }
    }

}
