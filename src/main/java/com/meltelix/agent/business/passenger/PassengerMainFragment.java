/*
 * Hosts the passenger main screen: a tab strip over a two-page pager, an add button and a search
 * button. afterViews runs from onActivityCreated. It creates the two child fragments, puts them in
 * pages, and wires the adapter, page listener and tabs. The fragment is registered on the default
 * EventBus only between onResume and onPause. During that window, the incoming events refresh an
 * indicator view and a red point on tab 0. Static filter values in PassengerUtils are shared with
 * the child pages and read or reset here depending on which pager item is current.
 */
package com.meltelix.agent.business.passenger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.PassengerPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.widget.AppointCircleView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.PassengerMainPageChangeListener;
import unnamed.PassengerMainSelectListener;

public class PassengerMainFragment extends LFFragment {


    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.view_pager_tab)
    public SmartTabLayout mViewPagerTab;

    @BindView(R.id.add_btn)
    public RelativeLayout mAddBtn;
    @BindView(R.id.search_btn)
    public ImageView mSearchBtn;
    @BindView(R.id.potential_customer_status)
    public AppointCircleView mPotentialCustomerStatus;

    @BindView(R.id.hint_btn_layout)
    public LinearLayout mHintBtnLayout;
    /**
     * pages and title are read by the adapter with the same position, so they must keep the same
     * length and order.
     */
    Fragment[] pages;
    final String[] title = new String[]{"抢客户", "私客"};


    public PassengerSourceFragment passengerSourceFragment;
    SunPassengerFragment sunPassengerFragment;
    MyViewPagerAdapter myViewPagerAdapter = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterViews();
    }

    /**
     * mViewPager and mViewPagerTab are used without null checks, so both must already be bound
     * when this runs.
     */
    public void afterViews() {

        passengerSourceFragment = GeneratedClassUtil.getInstance(PassengerSourceFragment.class);
        sunPassengerFragment = GeneratedClassUtil.getInstance(SunPassengerFragment.class);
        // Adapter position 0 returns sunPassengerFragment and position 1 returns
        // passengerSourceFragment. Their tab labels come from title at the same index.
        pages = new Fragment[]{sunPassengerFragment, passengerSourceFragment};
        myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // The tab strip is attached after the adapter is set, so it reads a pager that already has
        // its pages and titles.
        mViewPagerTab.setViewPager(mViewPager);
        AnalyticsOps.setPageName(this, R.string.客户);
    }

    public final SunPassChooseDistrictFragment fragment = null;

    @Override
    public void onResume() {
        // The isRegistered guard keeps a repeated onResume from registering twice, which EventBus
        // rejects. onPause uses the matching guard before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * 初始化筛选条件
     */
    public void initFiltrate() {
        // Only when pager item 1 is current are the static filter ids reset to 0 before checkVip
        // is called on sunPassengerFragment.
        if (mViewPager != null && mViewPager.getCurrentItem() == 1) {//私客页面
            PassengerUtils.sunPid = 0;
            PassengerUtils.sunId = 0;
            sunPassengerFragment.checkVip();
        }

    }


    /**
     * 设置红点
     */
    public void refreshTopTitle() {
        // The pager may still be unbound when an event arrives, so the method returns without
        // doing anything.
        if (mViewPager == null) return;
        if (mViewPager.getCurrentItem() == 1) {//私客页面


            // A stored value of 1 shows the indicator, and any other value hides it.
            if (PassengerPreference.getPassengerIsNew(getActivity()) == 1) {//有新的小蜜桃
                if (mPotentialCustomerStatus != null) {
                    mPotentialCustomerStatus.setVisibility(View.VISIBLE);
                }
            } else {
                if (mPotentialCustomerStatus != null) {
                    mPotentialCustomerStatus.setVisibility(View.GONE);
                }
            }


        } else {// 抢客户页面
            if(UserManager.getLoginData()!=null &&UserManager.getLoginData().agentType==2){
                if(UserManager.getLoginData().agentType==3){
                    if(PassengerUtils.sunPid!=0){
                        sunPassengerFragment.sendRefreshService(PassengerUtils.sunPid,
                                PassengerUtils.sunId,PassengerUtils.sunCustomerType);
                    }else{
                        sunPassengerFragment.sendRefreshService(0,
                                0,PassengerUtils.sunCustomerType);
                    }
                }
            }

            // On item 0 the indicator is hidden and the stored flag is written to 0. A later
            // refresh on item 1 then keeps it hidden until the flag is written as 1 again.
            if (mPotentialCustomerStatus != null) {
                mPotentialCustomerStatus.setVisibility(View.GONE);
            }
            PassengerPreference.writePassengerIsNew(getActivity(), 0);
        }
    }

    /**
     * 监听到有新的小秘桃消息
     */
    @Subscribe
    public void onEventMainThread(ImEvent.CheckNewSunPassgerEvent checkNewSunPassgerEvent) {
        if (checkNewSunPassgerEvent != null) {
            refreshTopTitle();
        }
    }


    @Subscribe
    public void onEventMainThread(ImEvent.DismissPassengerPointEvent dismissPassengerPointEvent) {
        if (dismissPassengerPointEvent != null) {
            // The size comes straight from the event. For example, 3 shows the red point, and 0 or
            // a negative value hides it.
            updateRedPoint(dismissPassengerPointEvent.passengerSize);
        }
    }

    /**
     * 更新客户红点
     */
    public void updateRedPoint(int passengerSize) {
        // The visibility change is wrapped in runOnUiThreadSafely from the base fragment rather
        // than applied directly.
        runOnUiThreadSafely(() -> {
            if (passengerSize > 0) {
                updateRedPointStatus(true);
            } else {
                updateRedPointStatus(false);
            }
        });
    }

    /**
     * 更新客户红点状态
     */
    public void updateRedPointStatus(boolean isHasPassMess) {
        // Only tab 0 carries the red point. findViewById returns null if that tab view has no
        // have_unread_msg child.
        View cartView = mViewPagerTab.getTabAt(0);
        ImageView redPoint = (ImageView) cartView.findViewById(R.id.have_unread_msg);
        if (isHasPassMess) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }


    /**
     * The page listener is created with this fragment during construction and is only added to the
     * pager in afterViews.
     */
    final ViewPager.OnPageChangeListener pageChangeListener = new PassengerMainPageChangeListener(this);

    /**
     * The adapter reads the outer fragment's pages and title arrays, so it must not be used before
     * afterViews fills pages.
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {


        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    /**
     * 添加客户来源
     */
    @OnClick(R.id.add_btn)
    public void addPassenger() {
        // A fast repeated tap returns early, so only one add screen is pushed.
        if (DoubleClickChecker.isFastDoubleClick()) return;
        AddPassengerSourceFragment fragment = GeneratedClassUtil.getInstance(AddPassengerSourceFragment.class);
        Bundle bundle = new Bundle();
        // Operation type 1 and a null PassengerDetailEntity are passed as the add screen's
        // arguments.
        bundle.putInt("mOperationType", 1);
        bundle.putSerializable("PassengerDetailEntity", null);
        fragment.setArguments(bundle);
        // The select listener is given this fragment, so the add screen can report back to the
        // main page.
        fragment.setSelectListener(new PassengerMainSelectListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, "passengerMain", R.id.main_container, false, true);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_新增私客);
    }

    @OnClick(R.id.search_btn)
    public void searchPassenger() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        SearchPassengerFragment fragment = GeneratedClassUtil.getInstance(SearchPassengerFragment.class);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_搜索);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_main_layout;
    }
}
