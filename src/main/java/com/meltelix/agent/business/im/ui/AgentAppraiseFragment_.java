/*
 * Binds AgentAppraiseFragment to its layout and arguments through the AndroidAnnotations
 * view-change protocol. onCreate registers this fragment on its own notifier and copies the
 * arguments into the base fields before the base onCreate runs. onCreateView keeps the base class
 * view or inflates agent_appraise. onViewCreated then fires the notifier, which calls
 * onViewChanged to look up the list, the empty-state layout and the comment text view, attach the
 * click listener and call initViews. onDestroyView drops every view reference so the next view
 * cycle binds afresh.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.listview.AutoListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PeerCommentClickListener;

public final class AgentAppraiseFragment_ extends AgentAppraiseFragment implements HasViews, OnViewChangedListener {
    /**
     * The four key strings must match those written by AgentAppraiseFragment_$FragmentBuilder_.
     */
    public static final String AGENT_HEAD_URL_ARG = "agentHeadUrl";
    public static final String AGENT_ID_ARG = "agentId";
    public static final String AGENT_NAME_ARG = "agentName";
    public static final String IS_SELF_ARG = "isSelf";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier makes this fragment's notifier the current one and returns the old one.
        // init_ must run between the two swaps so its registration lands here, and the old
        // notifier is restored afterwards so later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups in onViewChanged only
        // succeed once contentView_ is set.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            this.contentView_ = inflater.inflate(R.layout.agent_appraise, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mAgentAppraiseLv = null;
        this.mNoDataLayout = null;
        this.mPeerCommentTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AgentAppraiseFragment_$FragmentBuilder_ builder() {
        return new AgentAppraiseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null, which casts without error; a view of another type would throw
        // ClassCastException.
        this.mAgentAppraiseLv = (AutoListView) hasViews.findViewById(R.id.im_agent_appraise);
        this.mNoDataLayout = (RelativeLayout) hasViews.findViewById(R.id.rl_im_peer_appraise_no_data_container);
        this.mPeerCommentTv = (TextView) hasViews.findViewById(R.id.tv_im_peer_appraise_peer_comment);
        if (this.mPeerCommentTv != null) {
            this.mPeerCommentTv.setOnClickListener(new PeerCommentClickListener(this));
        }
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle bundleArgs = getArguments();
        if (bundleArgs != null) {
            if (bundleArgs.containsKey(AGENT_ID_ARG)) {
                this.agentId = bundleArgs.getInt(AGENT_ID_ARG);
            }
            if (bundleArgs.containsKey(AGENT_NAME_ARG)) {
                this.agentName = bundleArgs.getString(AGENT_NAME_ARG);
            }
            if (bundleArgs.containsKey(AGENT_HEAD_URL_ARG)) {
                this.agentHeadUrl = bundleArgs.getString(AGENT_HEAD_URL_ARG);
            }
            if (bundleArgs.containsKey(IS_SELF_ARG)) {
                this.isSelf = bundleArgs.getBoolean(IS_SELF_ARG);
            }
        }
    }
}
