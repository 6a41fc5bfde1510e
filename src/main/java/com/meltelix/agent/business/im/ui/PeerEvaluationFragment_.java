/*
 * Adds argument injection, view binding and the submit click to the peer evaluation fragment.
 * onCreate copies beAgentId, agentName and agentHeadUrl from the arguments before the parent's
 * onCreate runs. onViewChanged, triggered after onViewCreated, binds three star bars, the comment
 * box, the head icon and the name text, attaches the commit listener and then calls initViews.
 * onDestroyView clears the root and those fields again.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.StarBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PeerEvaluationFragment_
    extends PeerEvaluationFragment
    implements HasViews, OnViewChangedListener
{

    public static final String BE_AGENT_ID_ARG = "beAgentId";
    public static final String AGENT_NAME_ARG = "agentName";
    public static final String AGENT_HEAD_URL_ARG = "agentHeadUrl";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current routes the registration in init_ to it. Restoring the
        // previous notifier afterwards keeps other registrations on theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Null before the view exists and after it is destroyed.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The numeric layout is only a fallback for when the parent's onCreateView returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427590, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // Nulling the six widget fields releases the old view tree while the fragment itself may
        // live on.
        super.onDestroyView();
        contentView_ = null;
        mTieBar = null;
        mCreditBar = null;
        mOperationalBar = null;
        mEditText = null;
        mHeadIcon = null;
        nameTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PeerEvaluationFragment_$FragmentBuilder_ builder() {
        return new PeerEvaluationFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout gives a null field rather than an error.
        mTieBar = (StarBar) hasViews.findViewById(R.id.tie_bar);
        mCreditBar = (StarBar) hasViews.findViewById(R.id.credit_bar);
        mOperationalBar = (StarBar) hasViews.findViewById(R.id.operational_bar);
        mEditText = (EditText) hasViews.findViewById(R.id.content_comment_et);
        mHeadIcon = (CircleImageView) hasViews.findViewById(R.id.head_icon);
        nameTv = (TextView) hasViews.findViewById(R.id.name);
        {
            // The submit click goes to the layout's commit button, as the view binding wires it.
            View view = hasViews.findViewById(R.id.commit_evaluation);
            // Without that button in the layout no listener is set, and commitEvaluation is never
            // reached from here.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        commitEvaluation();
                    }

                }
                );
            }
        }
        // initViews runs after every field and the listener are in place.
        initViews();
    }

    private void injectFragmentArguments_() {
        // Absent keys, or a null bundle, leave the fields as they were; for example, beAgentId
        // keeps its prior value instead of becoming 0.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(BE_AGENT_ID_ARG)) {
                beAgentId = args_.getInt(BE_AGENT_ID_ARG);
            }
            if (args_.containsKey(AGENT_NAME_ARG)) {
                agentName = args_.getString(AGENT_NAME_ARG);
            }
            if (args_.containsKey(AGENT_HEAD_URL_ARG)) {
                agentHeadUrl = args_.getString(AGENT_HEAD_URL_ARG);
            }
        }
    }

}
