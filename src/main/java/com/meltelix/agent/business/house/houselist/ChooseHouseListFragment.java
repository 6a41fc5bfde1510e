/*
 * Lets the user pick a house from two tabbed lists, second-hand at index 0 and rental at index 1,
 * both opened with select listeners bound to this fragment. Once the activity exists, the view is
 * built in a fixed order: title listener, list fragments, pager, tabs, and then the starting page
 * from the mPosition argument. Tab and page listeners keep the two widgets in step. goToSearch
 * opens an estate search whose business type follows the current page.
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
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseHouseListSelectListener;
import unnamed.ChooseHouseListSelectListener2;
import unnamed.ChooseHouseListSelectListener3;
import unnamed.ChooseHouseListTabPageListener;
import unnamed.ChooseHouseListTitleListener;
import unnamed.TabSelectedListener;

public class ChooseHouseListFragment extends LFFragment {

    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.title)
    LFTitleView mTitleView;


    private List<LFFragment> mHouseListFragments;
    private List<String> mTitleStrings;
    /**
     * This is the starting page. It stays 0, the second-hand list, unless the arguments carry
     * mPosition.
     */
    int mPosition = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mPosition")) {
            mPosition = args.getInt("mPosition");
        }
    }


    public void initView() {
        mTitleView.setTitleViewClickListener(new ChooseHouseListTitleListener(this));

        // The fragments must exist before the pager, whose adapter reads mHouseListFragments, and
        // before the tabs, which are built from mTitleStrings.
        initFragments();
        initViewPager();

        initTabLayout();
        // ViewPager clamps an out-of-range index, so an mPosition of 5 opens the last page.
        mViewPager.setCurrentItem(mPosition);
    }

    /**
     * 初始化Fragment
     */
    protected void initFragments() {
        // The two lists are index-aligned: tab i shows title i and page i shows fragment i, so any
        // addition must go to both in the same order.
        mTitleStrings = new ArrayList<>();
        mHouseListFragments = new ArrayList<>();
        // 二手房
        mTitleStrings.add("二手房");
        SecondHouseListFragment secondHouseListFragment = GeneratedClassUtil.getInstance(SecondHouseListFragment.class);
        Bundle secondBundle = new Bundle();
        secondBundle.putInt("mActionType", 1);
        secondHouseListFragment.setArguments(secondBundle);
        secondHouseListFragment.setSelectListener(new ChooseHouseListSelectListener(this));
        mHouseListFragments.add(secondHouseListFragment);
        // 租房
        mTitleStrings.add("租房");
        RentHouseListFragment rentHouseListFragment = GeneratedClassUtil.getInstance(RentHouseListFragment.class);
        Bundle RentBundle = new Bundle();
        RentBundle.putInt("mActionType", 1);
        rentHouseListFragment.setArguments(RentBundle);
        rentHouseListFragment.setSelectListener(new ChooseHouseListSelectListener2(this));
        mHouseListFragments.add(rentHouseListFragment);
    }

    private void initTabLayout() {
        // Clearing first keeps a repeated call from doubling the tabs.
        mTabLayout.removeAllTabs();
        for (String tabTitle : mTitleStrings) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabTitle);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    private void initViewPager() {
        PageAdapter mPageAdapter = new PageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.addOnPageChangeListener(new ChooseHouseListTabPageListener(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list;
    }

    class PageAdapter extends FragmentStatePagerAdapter {

        private PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from the prebuilt list, so the adapter hands out the same instances each
            // time.
            return mHouseListFragments.get(position);
        }

        @Override
        public int getCount() {
            return mHouseListFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager has no titles; the tabs carry their own text.
            return null;
        }
    }

    public final void goToSearch() {
        EstateSearchFragment instance = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        instance.setSelectListener(new ChooseHouseListSelectListener3(this));

        int mBusinessType = 0;
        // Page 0 maps to business type 2 and page 1 to 1, the same values HouseDetailConstants
        // gives second-hand and rental houses. Any other page leaves 0.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mBusinessType = 2;
                break;
            case 1:
                mBusinessType = 1;
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", mBusinessType);
        bundle.putInt("mSelectState", 3);
        bundle.putInt("notifySelectState", 2);
        bundle.putInt("preview", 1);
        instance.setArguments(bundle);
        // The search is added to the activity's fragment manager rather than to this fragment's
        // child manager.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), instance);
    }
}
