/*
 * Shows the agent's evaluations as two tabs over a ViewPager, one page for user evaluations and
 * one for peer reputation. onInflatedView runs init, which builds the page fragments first, then
 * the adapter that serves them, then labels the tabs, so mFragments must be filled before the
 * adapter is set. The child fragment manager hosts the pages.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.EvaluationTabListener;

public class MyEvaluationFragment extends LFFragment {

    @BindView(R.id.my_evaluation_tl)
    public TabLayout mMyEvaluationTl;
    /**
     * Labels match mFragments by index: user evaluation first, peer reputation second.
     */
    private static final String[] TAB_CONTENT = {"用户评价", "同行口碑"};
    private final ArrayList<LFFragment> mFragments = new ArrayList<>();
    @BindView(R.id.my_evaluation_vp)
    ViewPager mMyEvaluationVp;

    @Override
    protected void onInflatedView(View view) {
        super.onInflatedView(view);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_evaluation;
    }

    public void init() {
        initFragments();
        initPageAdapter();
        AnalyticsOps.setPageName(this, R.string.我的评价);
        mMyEvaluationTl.addOnTabSelectedListener(new EvaluationTabListener(this));

    }

    private void initFragments() {
        // Cleared first so a repeated init does not append a second pair of pages.
        mFragments.clear();
        UserEvaluationFragment userEvaluationFragment = GeneratedClassUtil.getInstance(UserEvaluationFragment.class);
        mFragments.add(userEvaluationFragment);
        PeerReputationFragment peerReputationFragment = GeneratedClassUtil.getInstance(PeerReputationFragment.class);
        mFragments.add(peerReputationFragment);
    }

    class EvaluationPagerAdapter extends FragmentPagerAdapter {
        public EvaluationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        /**
         * Left empty, so a page that leaves the retained range is not detached by
         * FragmentPagerAdapter and keeps its fragment.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    private void initPageAdapter() {
        EvaluationPagerAdapter adapter = new EvaluationPagerAdapter(getChildFragmentManager());
        mMyEvaluationVp.setAdapter(adapter);
        mMyEvaluationTl.setupWithViewPager(mMyEvaluationVp);
        // Runs after setupWithViewPager, which creates one tab per page, so getTabAt finds tabs to
        // label; a missing tab is skipped.
        initTabLayout(mMyEvaluationTl);
        mMyEvaluationVp.setCurrentItem(0);

    }

    private void initTabLayout(TabLayout tabLayout) {
        for (int i = 0; i < TAB_CONTENT.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(TAB_CONTENT[i]);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The page list is emptied with the view; init rebuilds it when a new view is inflated.
        mFragments.clear();
    }

    @OnClick
    public void onBack() {
        removeSelf();
    }
}
