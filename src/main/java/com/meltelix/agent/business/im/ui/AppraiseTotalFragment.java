/*
 * A screen with two tabs showing evaluations of an agent. The user tab and the agent tab each host
 * a child fragment, and both children get the same agent arguments bundle. initArgs reads the
 * starting tab type and the agent details. onActivityCreated then sets up the tab host, adds both
 * tabs, attaches the tab click and change listeners, and finds the header labels and underlines.
 * Only after that does it highlight and select the starting tab and call bindTab. setTabShow must
 * run after the header views are found, because it uses them directly.
 */
package com.meltelix.agent.business.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.FragmentTabHost;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.AppraiseTotalTabChangeListener;
import unnamed.AppraiseTotalTabClickListener;

public class AppraiseTotalFragment extends LFFragment {
    /**
     * Copied into the bundle that both tabs receive.
     */
    public int agentId;
    String agentName;
    String agentHeadUrl;
    /**
     * 0 starts on the user tab; any other value starts on the agent tab.
     */
    int type;
    boolean isSelf;
    View firstView;
    TextView firstViewTv;
    View secondView;
    TextView secondViewTv;

    @BindView(R.id.agent_appraise_tab_host)
    public FragmentTabHost mTabHost;
    RelativeLayout mTitleBackLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_appraisetotal_layout;
    }

    @Override
    protected void initArgs(Bundle extras) {
        super.initArgs(extras);
        if (extras.containsKey("type")) {
            type = extras.getInt("type");
        }
        if (extras.containsKey("agentId")) {
            agentId = extras.getInt("agentId");
        }
        if (extras.containsKey("agentName")) {
            agentName = extras.getString("agentName");
        }
        if (extras.containsKey("agentHeadUrl")) {
            agentHeadUrl = extras.getString("agentHeadUrl");
        }
        if (extras.containsKey("isSelf")) {
            isSelf = extras.getBoolean("isSelf");
        }

    }

    /**
     * Field initializers run when the fragment is constructed, so this listener and
     * mOnTabClickListener below are already set when initViews uses them.
     */
    private final FragmentTabHost.TabHostListener mTabHostListener = new
            AppraiseTotalTabChangeListener(this);

    public void initViews() {
        getMiddleFixViewfindByViews();
    }

    private void getMiddleFixViewfindByViews() {
        mTabHost.setUp(getActivity(), getChildFragmentManager(), R.id
                        .header_agent_appraise_select_lt,
                R.id.agent_appraise_tab_host_continar);

        Bundle bundle = new Bundle();
        bundle.putInt("agentId", agentId);
        bundle.putString("agentName", agentName);
        bundle.putString("agentHeadUrl", agentHeadUrl);
        bundle.putBoolean("isSelf", isSelf);

        // Only the class of the returned instance goes to the tab host, and the instance itself is
        // discarded. The tab host is given the class, not an object.
        mTabHost.addTab("user_appraise_tab", GeneratedClassUtil.getInstance
                (UserAppraiseFragment.class).getClass(), bundle,
                R.id.user_evaluation_select_layout);
        mTabHost.addTab("agent_appraise_tab", GeneratedClassUtil.getInstance
                        (AgentAppraiseFragment.class).getClass(), bundle,
                R.id.agent_evaluation_select_layout);

        // Both tab areas share one click listener, which also receives this fragment.
        mTabHost.findViewById(R.id.user_evaluation_select_layout)
                .setOnClickListener(mOnTabClickListener);
        mTabHost.findViewById(R.id.agent_evaluation_select_layout)
                .setOnClickListener(mOnTabClickListener);
        mTabHost.setTabHostListener(mTabHostListener);

        firstViewTv = (TextView) mTabHost.findViewById(R.id.user_evaluation_tv);
        firstView = mTabHost.findViewById(R.id.user_evaluation_line);
        secondViewTv = (TextView) mTabHost.findViewById(R.id.agent_evaluation_tv);
        secondView = mTabHost.findViewById(R.id.agent_evaluation_line);
        mTitleBackLayout = (RelativeLayout) mTabHost.findViewById(R.id.title_back_layout);
        // Tapping the title back area removes this fragment.
        mTitleBackLayout.setOnClickListener(v -> removeSelf());

        // Highlighting and tab selection use the same type value, so the header matches the tab
        // that opens.
        setTabShow(type);
        if (type == 0) {
            mTabHost.setCurrentTabByTag("user_appraise_tab");
            mTabHost.findViewById(R.id.user_evaluation_select_layout).setSelected(true);
        } else {
            mTabHost.setCurrentTabByTag("agent_appraise_tab");
            mTabHost.findViewById(R.id.agent_evaluation_select_layout).setSelected(true);
        }
        // Called last, after the tabs, listeners and current tab are all set.
        mTabHost.bindTab();
    }

    private final View.OnClickListener mOnTabClickListener = new AppraiseTotalTabClickListener
            (this);

    /**
     * Position 0 colors the first label red and shows its underline while graying the second; any
     * other position does the reverse.
     */
    public final void setTabShow(int position) {
        if (position == 0) {
            firstViewTv.setTextColor(Color.parseColor("#FC4C5A"));
            firstView.setVisibility(View.VISIBLE);
            secondViewTv.setTextColor(Color.parseColor("#7c7c7c"));
            secondView.setVisibility(View.GONE);
        } else {
            firstViewTv.setTextColor(Color.parseColor("#7c7c7c"));
            firstView.setVisibility(View.GONE);
            secondViewTv.setTextColor(Color.parseColor("#FC4C5A"));
            secondView.setVisibility(View.VISIBLE);
        }
    }
}
