/*
 * A container screen with three pages, for second-hand, new and rental house lists, shown in a
 * ViewPager under a TabLayout with a title bar on top. After the activity is created, initView
 * builds the page list, hands it to the pager's adapter, creates one tab per title, and jumps to
 * the page in mPosition, which initArgs reads from the arguments. goToSearch maps the current page
 * to a business type, opens an estate search fragment with that type in its arguments, and records
 * a click event for that page.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.HouseListPageChangeListener;
import unnamed.HouseListTabSelectedListener;
import unnamed.HouseListTitleClickListener;

/**
 * 房源
 */
public final class HouseListFragment extends LFFragment {

    private String TAG = "HouseListFragment";

    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    /**
     * Tab titles, where index i labels the page at index i of mHouseListFragments, so both lists
     * must be filled in the same order.
     */
    private List<String> mTitleStrings;

    private List<LFFragment> mHouseListFragments;

    @BindView(R.id.title)
    LFTitleView mTitleView;



    /**
     * The page shown first: 0, the second-hand list, unless the arguments carry an "mPosition"
     * int.
     */
    int mPosition =0;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    /**
     * mPosition is overridden only when the key is present, so a bundle without the key keeps page
     * 0.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("mPosition")){
            mPosition = bundle.getInt("mPosition");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list;
    }

    /**
     * The order matters here: the adapter reads mHouseListFragments, so initFragments must run
     * first, and setCurrentItem needs the adapter to be set already.
     */
    public void initView( ) {
        mTitleView.setTitleViewClickListener(new HouseListTitleClickListener(HouseListFragment.this));

        initFragments();
        initViewPager();
        initTabLayout();

        // ViewPager clamps an index outside 0 to 2 to the nearest valid page.
        mViewPager.setCurrentItem(mPosition);


    }

    /**
     * Both lists are created fresh on each call, so a repeated initView replaces the page
     * instances instead of appending to them.
     */
    private void initFragments() {
        mTitleStrings = new ArrayList<>();
        mHouseListFragments = new ArrayList<>();
        mTitleStrings.add("二手房");
        mHouseListFragments.add(GeneratedClassUtil.getInstance(AllSecondHouseListFragment.class));
        mTitleStrings.add("新房");
        mHouseListFragments.add(GeneratedClassUtil.getInstance(NewHouseListFragment.class));
        mTitleStrings.add("租房");
        mHouseListFragments.add(GeneratedClassUtil.getInstance(RentHouseListFragment.class));
    }


    private void initTabLayout() {
        // Existing tabs are removed first, so a repeated call does not add a second set of tab
        // titles.
        mTabLayout.removeAllTabs();
        for (String title : mTitleStrings) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(title);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new HouseListTabSelectedListener(HouseListFragment.this));
    }

    private void initViewPager() {
        HousePagerAdapter agentAdapter = new HousePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(agentAdapter);
        mViewPager.addOnPageChangeListener(new HouseListPageChangeListener(HouseListFragment.this));
    }


    /**
     * Serves the pre-built fragments from mHouseListFragments; getItem returns the same stored
     * instance for a position each time the pager asks, not a new one.
     */
    class HousePagerAdapter extends FragmentStatePagerAdapter {

        private HousePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return mHouseListFragments.get(arg0);
        }

        @Override
        public int getCount() {
            return mHouseListFragments.size();
        }

        /**
         * No pager titles are provided; the tab text comes from initTabLayout instead.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    /**
     * Example: on the rent page (item 2), the search opens with mBusinessType 1 and the rent
     * search click event is logged. An unexpected item gives type 0, and then no event is logged.
     * The other four arguments have the same fixed values for every tab.
     */
    public final void goToSearch() {

        EstateSearchFragment fragment = GeneratedClassUtil.getInstance(EstateSearchFragment.class);

        int businessType;

        // tab position -> search business type (2 second-hand, 3 new, 1 rent)
        switch (mViewPager.getCurrentItem()) {
            case 0:
                businessType = 2;
                break;
            case 1:
                businessType = 3;
                break;
            case 2:
                businessType = 1;
                break;
            default:
                businessType = 0;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", businessType);
        bundle.putInt("mSelectState", 1);
        bundle.putInt("mSourceStatus", 0);
        bundle.putInt("notifySelectState", 1);
        bundle.putInt("isHouseListFrom", 1);
        fragment.setArguments(bundle);
        // The search is added through the activity's fragment manager, not the child manager, so
        // it sits at activity level; getActivity() must be non-null, so call this only while the
        // fragment is attached.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);

        switch (businessType) {
            case 1:
                AnalyticsOps.addClickEvent(R.string.租房列表页_租房_搜索);
                break;
            case 2:
                AnalyticsOps.addClickEvent(R.string.二手房列表页_二手房_搜索);
                break;
            case 3:
                AnalyticsOps.addClickEvent(R.string.新房列表页_楼盘_搜索);
                break;
            default:
                break;
        }
    }
}
