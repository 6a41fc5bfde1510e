/*
 * Binds AppraiseTotalFragment to its five arguments and to the tab host in agent_appraise_total.
 * onCreate registers this fragment on its own notifier and copies the arguments into the base
 * fields before the base onCreate, so they are ready there. After onViewCreated fires the
 * notifier, onViewChanged stores the tab host only if it is found. onDestroyView clears the tab
 * host along with the root view.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.FragmentTabHost;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppraiseTotalFragment_ extends AppraiseTotalFragment implements HasViews, OnViewChangedListener {
    public static final String AGENT_HEAD_URL_ARG = "agentHeadUrl";
    public static final String AGENT_ID_ARG = "agentId";
    public static final String AGENT_NAME_ARG = "agentName";
    public static final String IS_SELF_ARG = "isSelf";
    /**
     * TYPE_ARG and AGENT_ID_ARG hold the same strings that injectFragmentArguments_ spells out as
     * literals, so the two must change together.
     */
    public static final String TYPE_ARG = "type";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // This swap, the registration in init_ and the restore must stay in this order for
        // onViewChanged to be called later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.agent_appraise_total, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mTabHost = null;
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

    public static AppraiseTotalFragment_$FragmentBuilder_ builder() {
        return new AppraiseTotalFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        FragmentTabHost tabHost = (FragmentTabHost) hasViews.findViewById(R.id.fth_agent_appraise);
        // A null lookup skips the assignment, so mTabHost keeps its earlier value instead of
        // becoming null.
        if (tabHost != null) {
            this.mTabHost = tabHost;
        }
        // initViews is left to the base onActivityCreated, which runs it once.
    }

    private void injectFragmentArguments_() {
        Bundle bundleArgs = getArguments();
        // Each key is copied only if present; for example, a Bundle with only type set to 2
        // updates type and leaves the other four fields as they were.
        if (bundleArgs != null) {
            if (bundleArgs.containsKey("type")) {
                this.type = bundleArgs.getInt("type");
            }
            if (bundleArgs.containsKey("agentId")) {
                this.agentId = bundleArgs.getInt("agentId");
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
