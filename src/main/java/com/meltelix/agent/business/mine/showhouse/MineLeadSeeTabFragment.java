/*
 * Hosts the two lead-showing list pages in a ViewPager under a SmartTabLayout and handles the add
 * and back buttons. The pager and tab strip are filled once, in onActivityCreated. clickAdd opens
 * a fragment for adding a lead showing, and back removes this fragment. The click methods are
 * wired by MineLeadSeeTabFragment_ViewBinding, since their @OnClick annotations carry no ids.
 */
package com.meltelix.agent.business.mine.showhouse;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.MineLeadSeeTabSelectListener;

public class MineLeadSeeTabFragment extends LFFragment {

    @BindView(R.id.viewpagertab)
    public SmartTabLayout mLeadSeeTab;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        initViewPager();
    }

    private void initViewPager() {
        // Only the classes of these instances reach the pager items. FragmentPagerItemAdapter
        // builds its own fragments from those classes, so these two objects are not the ones
        // displayed.
        MineSecondLeadSeeFragment secondLeadSeeFragment = GeneratedClassUtil.getInstance(MineSecondLeadSeeFragment.class);
        MineRentLeadSeeFragment rentLeadSeeFragment = GeneratedClassUtil.getInstance(MineRentLeadSeeFragment.class);

        // The second-hand tab comes first and the rental tab second, and page 0 is selected below.
        FragmentPagerItems pages = FragmentPagerItems.with(getActivity())
                .add(FragmentPagerItem.of("二手带看", secondLeadSeeFragment.getClass()))
                .add(FragmentPagerItem.of("租赁带看", rentLeadSeeFragment.getClass()))
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // With only two pages, a limit of 3 keeps both pages alive, so neither is torn down when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mLeadSeeTab.setViewPager(mViewPager);
    }

    @OnClick
    public void clickAdd() {
        Bundle bundle = new Bundle();
        // The added fragment receives source 2 as an argument, and its select listener is
        // constructed with this fragment.
        bundle.putInt("source",2);
        AddPassengerLeadSeeFragment fragment = GeneratedClassUtil.getInstance(AddPassengerLeadSeeFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new MineLeadSeeTabSelectListener(this));
        addFragment(fragment);
    }

    @OnClick
    public void back() {
        removeSelf();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_leadsee_tab_layout;
    }

}
