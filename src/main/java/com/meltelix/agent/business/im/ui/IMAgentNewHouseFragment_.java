/*
 * Subclass of IMAgentNewHouseFragment that restores agentId during onCreate and inflates
 * im_agent_new_house when the base onCreateView returns no view. After onViewCreated it binds
 * mLinearLayout and runs initViews. Its own OnViewChangedNotifier is current only while init_
 * registers with it. onDestroyView drops the root and mLinearLayout, so a later view binds them
 * again.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMAgentNewHouseFragment_
        extends IMAgentNewHouseFragment
        implements HasViews, OnViewChangedListener {

    public final static String AGENT_ID_ARG = "agentId";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current for init_, then restores the previous one after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so mLinearLayout is bound to
        // null if the view is missing.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.im_agent_new_house, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared so the fragment stops holding the destroyed hierarchy; onViewChanged binds it
        // again for the next view.
        mLinearLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the base onViewCreated has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IMAgentNewHouseFragment_$FragmentBuilder_ builder() {
        return new IMAgentNewHouseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLinearLayout = (LinearLayout) hasViews.findViewById(R.id.agent_new_layout);

        // initViews runs after mLinearLayout is bound to the layout's row container.
        initViews();
    }

    private void injectFragmentArguments_() {
        // With no Bundle or no agentId key, agentId keeps the base field's existing value.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(AGENT_ID_ARG)) {
                agentId = (args.getInt(AGENT_ID_ARG));
            }
        }
    }
}
