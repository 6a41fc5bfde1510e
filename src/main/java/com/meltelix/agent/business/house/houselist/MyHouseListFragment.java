/*
 * Hosts the "my listings" screen: a title bar, a tab strip and a view pager holding a second-hand
 * list and a rent list, both opened in "mine" mode with sourceStatus 1. initArgs supplies the
 * start page, relation type and top-house flag, and initView runs from onActivityCreated to build
 * the fragments, pager and tabs in that order. The publish button sends a VIP check for the
 * current page's business type. MyHousePublishNetworkListener then either opens the publish page
 * through publishHouseCallBack or shows a certification dialog through toCertification.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.home.IsVipRequest;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyHouseCertificationDialogListener;
import unnamed.MyHouseListPageChangeListener;
import unnamed.MyHousePublishNetworkListener;
import unnamed.MyHouseTabSelectedListener;
import unnamed.MyHouseTitleClickListener;

public class MyHouseListFragment extends LFFragment {

    @BindView(R.id.main_publish_mine_loading)
    public LinearLayout mLoading;
    @BindView(R.id.title)
    LFTitleView mTitleView;
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    public boolean mIsVip = false;
    private List<LFFragment> mHouseListFragments;
    private List<String> mTitleStrings;
    private String TAG = "MyHouseListFragment";

    /**
     * Page index selected on entry: 0 is the second-hand list and 1 is the rent list, applied at
     * the end of initView.
     */
    int mPosition = 0;//进入页面定位到租售房源还是租房源
    int releationType = 0;
    /**
     * Forwarded only to the second-hand list; the rent list is not given this value.
     */
    int topHouse = 0;//带有顶置房源

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsOps.setPageName(this, R.string.我的房源);
        initView();
    }

    @Override
    protected void initArgs(Bundle extras) {
        super.initArgs(extras);
        if (extras.containsKey("mPosition")) {
            mPosition = extras.getInt("mPosition");
        }
        if (extras.containsKey("releationType")) {
            releationType = extras.getInt("releationType");
        }
        if (extras.containsKey("topHouse")) {
            topHouse = extras.getInt("topHouse");
        }
    }

    public void initView() {
        mTitleView.setTitleViewClickListener(new MyHouseTitleClickListener(this));
        // Fragments must exist before the pager adapter reads the list, and setCurrentItem comes
        // last so the adapter is already attached when the start page is chosen.
        initFragments();
        initViewPager();
        initTabLayout();
        mViewPager.setCurrentItem(mPosition);
    }

    private void initFragments() {
        mTitleStrings = new ArrayList<>();
        mHouseListFragments = new ArrayList<>();
        // Titles and fragments are appended in step, so index i of mTitleStrings names page i in
        // mHouseListFragments.
        mTitleStrings.add("二手房");
        SecondHouseListFragment mSellListFragment = GeneratedClassUtil.getInstance(SecondHouseListFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMineFilter", true);
        bundle.putInt("sourceStatus", 1);
        bundle.putInt("releationType", releationType);
        bundle.putInt("topHouse", topHouse);
        mSellListFragment.setArguments(bundle);
        mHouseListFragments.add(mSellListFragment);
        mTitleStrings.add("租房");
        MineRentHouseListFragment mineFragment = GeneratedClassUtil.getInstance(MineRentHouseListFragment.class);
        // Unlike the second-hand bundle, this one carries no releationType or topHouse, so the
        // rent list keeps its own default relation type of 0.
        Bundle rentBundle = new Bundle();
        rentBundle.putBoolean("isMineFilter", true);
        rentBundle.putInt("sourceStatus", 1);
        mineFragment.setArguments(rentBundle);
        mHouseListFragments.add(mineFragment);
    }

    private void initTabLayout() {
        // Clears any existing tabs so the strip holds exactly one tab per title, in page order.
        mTabLayout.removeAllTabs();
        for (String s : mTitleStrings) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(s);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new MyHouseTabSelectedListener(this));
    }

    private void initViewPager() {
        HouseListPagerAdapter adapter = new HouseListPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new MyHouseListPageChangeListener(this));
    }

    @OnClick
    public void clickPublishHouse() {
        // Fast repeated taps are dropped, so only one VIP request goes out per burst.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.我的房源_我的房源_发布房源);
        int index = mViewPager.getCurrentItem();
        // vipType is always 3; businessType is 2 on page 0 (second-hand) and 1 on any other page
        // (rent), e.g. tapping on the rent tab calls isVipRequest(3, 1).
        isVipRequest(3, index == 0 ? 2 : 1);
    }

    /**
     * isVip
     */
    private void isVipRequest(int requestHouseType, int businessType) {
        // The loading overlay is shown before the request starts; this method never hides it
        // again.
        mLoading.setVisibility(View.VISIBLE);
        IsVipRequest request = new IsVipRequest();
        request.vipType = requestHouseType;
        loadData(request, LFBaseResponse.class, new MyHousePublishNetworkListener(this, getActivity(), requestHouseType, businessType));
    }

    public final void toCertification(final String content, final int businessType) {
        // The dialog's listener receives businessType so the certification path knows which side
        // the user was publishing for.
        showDialog(content, "去认证", "知道了", new MyHouseCertificationDialogListener(this, businessType));
    }

    /**
     * The publish page receives businessType as mServiceType; building and adding it goes through
     * runOnUiThreadSafely rather than running inline.
     */
    public void publishHouseCallBack(final int businessType) {
        runOnUiThreadSafely(() -> {
            HousePublishFragment publishFragment = GeneratedClassUtil.getInstance(HousePublishFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("mServiceType", businessType);
            publishFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), publishFragment);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_house_list;
    }

    /**
     * Serves the pre-built fragment instances from mHouseListFragments by index, so the page count
     * equals the list size, which is two.
     */
    class HouseListPagerAdapter extends FragmentStatePagerAdapter {
        private HouseListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mHouseListFragments.get(position);
        }

        @Override
        public int getCount() {
            return mHouseListFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab text comes from the tabs built in initTabLayout, not from the adapter, so no
            // page title is supplied here.
            return null;
        }
    }

}
