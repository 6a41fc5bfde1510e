/*
 * Builds a two-page swipeable list screen: two child list fragments with their argument bundles
 * are created, served by a FragmentStatePagerAdapter, mirrored by one tab each, and the page
 * picked by the "mPosition" argument is opened. The page list and title list are filled first,
 * because both the adapter and the tab loop read them. The title bar, tab strip and pager each get
 * a listener that is handed this fragment.
 */
package com.meltelix.agent.business.house.houselist.graphouse;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.GrapHouseListPageChangeListener;
import unnamed.GrapHouseListTabSelectedListener;
import unnamed.GrapHouseListTitleListener;

public class GrapHouseListFragment extends LFFragment {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.title)
    LFTitleView mTitleView;


    /**
     * Page shown first. It stays 0 unless the "mPosition" argument is present, and it is applied
     * only after the adapter is attached.
     */
    private int mPosition;
    /**
     * Parallel to mHouseListFragments: index i holds the tab text and the fragment for page i.
     */
    private ArrayList<String> mTitleStrings;
    private ArrayList<LFFragment> mHouseListFragments;
    private CallBack callBack;

    @Override
    protected int getLayout() {
        return R.layout.house_fragment_grap_house_list;
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Assumes a non-null arguments bundle, since containsKey is called on it directly.
        if (arguments.containsKey("mPosition")) {
            mPosition = arguments.getInt("mPosition");
        }
    }

    @Override
    protected void onInflatedView(View rootView) {
        super.onInflatedView(rootView);
        initView();
    }

    private void initView() {
        mTitleView.setTitleViewClickListener(new GrapHouseListTitleListener(this));
        // Order matters: the adapter's getCount reads mHouseListFragments, and the tab loop reads
        // mTitleStrings, so both lists must exist first.
        initFragments();
        initViewPager();
        initTabLayout();
        // With two pages, an mPosition of 1 opens the second page; ViewPager clamps values outside
        // 0..count-1.
        mViewPager.setCurrentItem(mPosition);
    }

    private void initFragments() {
        mTitleStrings = new ArrayList<>();
        mHouseListFragments = new ArrayList<>();
        mTitleStrings.add("\u4e8c\u624b\u623f");
        GrapSecondHouseListFragment secondHouseFragment = GeneratedClassUtil.getInstance(
                GrapSecondHouseListFragment.class);
        Bundle secondHouseBundle = new Bundle();
        secondHouseBundle.putBoolean("isMineFilter", true);
        secondHouseBundle.putInt("sourceStatus", 1);
        secondHouseBundle.putInt("releationType", 0);
        secondHouseBundle.putInt("topHouse", 0);
        // Arguments are set on the instance before it is handed to the pager, so they are present
        // when the page attaches.
        secondHouseFragment.setArguments(secondHouseBundle);
        mHouseListFragments.add(secondHouseFragment);

        mTitleStrings.add("\u79df\u623f");
        GrapRentHouseListFragment rentHouseFragment = GeneratedClassUtil.getInstance(
                GrapRentHouseListFragment.class);
        // The second page gets only isMineFilter and sourceStatus; releationType and topHouse are
        // not set for it.
        Bundle rentHouseBundle = new Bundle();
        rentHouseBundle.putBoolean("isMineFilter", true);
        rentHouseBundle.putInt("sourceStatus", 1);
        rentHouseFragment.setArguments(rentHouseBundle);
        mHouseListFragments.add(rentHouseFragment);
    }


    private void initTabLayout() {
        // Tabs are cleared and then added in list order, so tab i lines up with page i and a
        // second call does not duplicate them.
        mTabLayout.removeAllTabs();
        for (String title : mTitleStrings) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(title);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new GrapHouseListTabSelectedListener(this));
    }

    private void initViewPager() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        HouseListPagerAdapter pagerAdapter = new HouseListPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new GrapHouseListPageChangeListener(this));
    }


    /**
     * Hands out the pre-built instances from mHouseListFragments instead of creating new pages, so
     * the page count always equals that list's size.
     */
    class HouseListPagerAdapter extends FragmentStatePagerAdapter {
        private HouseListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mHouseListFragments.get(i);
        }


        @Override
        public int getCount() {
            return mHouseListFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No pager titles are supplied; the tab text comes from initTabLayout instead.
            return null;
        }
    }

    public interface CallBack{
        void post();
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
}
