/*
 * Hosts a five-tab pager of passenger backup lists under a title bar, with a button that opens a
 * new-house backup form. init runs once the activity is created, building the pager first and then
 * setting the title listener. The add action passes the activity to a verification check. Only on
 * success does it create the form, give it a selection listener tied to this fragment and push it
 * through addFragment.
 */
package com.meltelix.agent.business.mine.backup;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.passenger.backup.AllBackUpFragment;
import com.meltelix.agent.business.passenger.backup.DealDoneBackupFragment;
import com.meltelix.agent.business.passenger.backup.InvalidBackUpFragment;
import com.meltelix.agent.business.passenger.backup.LeadSeeBackUpFragment;
import com.meltelix.agent.business.passenger.backup.NewBackUpFragment;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.MineBackupSelectListener;
import unnamed.MineBackupTitleClickListener;

public class MineBackupMainFragment extends LFFragment {
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;

    @BindView(R.id.viewpagertab)
    public SmartTabLayout mBackupTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init(){
        initViewPager();
        mTitleView.setTitleViewClickListener(new MineBackupTitleClickListener(this));
    }

    private void initViewPager() {
        // Only each instance's runtime class reaches the pager items; the adapter creates its own
        // page fragments from those classes through the child fragment manager.
        AllBackUpFragment allBackUpFragment= GeneratedClassUtil.getInstance(AllBackUpFragment.class);
        DealDoneBackupFragment dealDoneBackupFragment=GeneratedClassUtil.getInstance(DealDoneBackupFragment.class);
        LeadSeeBackUpFragment dealBackupFragment = GeneratedClassUtil.getInstance(LeadSeeBackUpFragment.class);
        NewBackUpFragment newBackUpFragment=GeneratedClassUtil.getInstance(NewBackUpFragment.class);
        InvalidBackUpFragment invalidBackUpFragment=GeneratedClassUtil.getInstance(InvalidBackUpFragment.class);

        // Tab order fixes page indices: AllBackUpFragment is 0, DealDoneBackupFragment 1,
        // LeadSeeBackUpFragment 2, NewBackUpFragment 3 and InvalidBackUpFragment 4.
        FragmentPagerItems fragmentPagerItems = FragmentPagerItems.with(getActivity())
                .add(FragmentPagerItem.of("全部", allBackUpFragment.getClass()))
                .add(FragmentPagerItem.of("成交", dealDoneBackupFragment.getClass()))
                .add(FragmentPagerItem.of("带看", dealBackupFragment.getClass()))
                .add(FragmentPagerItem.of("报备", newBackUpFragment.getClass()))
                .add(FragmentPagerItem.of("无效", invalidBackUpFragment.getClass()))
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),fragmentPagerItems);

        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // With a limit of 2, pages within two of the current one stay alive: on page 0 that keeps
        // pages 1 and 2, and on page 2 it keeps all five.
        mViewPager.setOffscreenPageLimit(2);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must already be
        // set.
        mBackupTab.setViewPager(mViewPager);
    }

    @OnClick
    public void addBackup(){
        VerifiedStatusUtil verifiedStatusUtil = new VerifiedStatusUtil();
        // When the check fails, nothing is opened here.
        if (verifiedStatusUtil.checkVerified(getActivity())){
            AddNewHouseBackupFragment newFragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            newFragment.setSelectListener(new MineBackupSelectListener(this));
            addFragment(newFragment);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_backup_layout;
    }
}
