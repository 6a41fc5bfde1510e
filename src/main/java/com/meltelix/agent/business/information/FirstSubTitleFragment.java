/*
 * Builds a tabbed pager of SecondSubPageFragment pages from the FirstTitleEntity passed in the
 * fragment's arguments. initArgs stores the category id and the entity. onActivityCreated then
 * builds the pages and sets the title bar text. When the entity has no second-level subtitles, a
 * single page shows the first-level title and the tab strip is hidden. Otherwise there is one page
 * per subtitle.
 */
package com.meltelix.agent.business.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.information.adapter.InformationPageAdapter;
import com.meltelix.agent.model.information.FirstTitleEntity;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

public class FirstSubTitleFragment extends LFFragment {

    @BindView(R.id.topTitle)
    public LFTitleView topTitle;
    @BindView(R.id.mViewPagerTab)
    public SmartTabLayout mViewPagerTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Set only from the "firstTitleEntity" argument and read in initData, so it must be supplied
     * before the activity is created.
     */
    FirstTitleEntity firstTitleEntity;

    /**
     * Stays 0 when the "categoryId" argument is absent.
     */
    long categoryId;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after the view exists, because initData uses the bound views.
        initData();
    }

    @Override
    protected void initArgs(Bundle argument) {
        // The key checks leave the defaults in place when an argument is missing.
        if (argument.containsKey("categoryId")) {
            categoryId = argument.getLong("categoryId");
        }
        if (argument.containsKey("firstTitleEntity")) {
            firstTitleEntity = (FirstTitleEntity) argument.getSerializable("firstTitleEntity");
        }
    }


    void initData() {
        initFragment();
        initTitle();
    }

    private void initTitle() {
        topTitle.setTitle(firstTitleEntity.title);
    }


    private void initFragment() {
        ArrayList<Fragment> lists = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // With no subtitles there is only one page, so the tab strip would offer nothing to switch
        // between.
        if (firstTitleEntity.secondSubTitleList == null || firstTitleEntity.secondSubTitleList.size() < 1) {
            mViewPagerTab.setVisibility(View.GONE);
        }
        if (firstTitleEntity.secondSubTitleList == null || firstTitleEntity.secondSubTitleList.size() == 0) {
            //只有一级标题的数据: secondTitleEntity 置空
            SecondSubPageFragment secondSubPageFragment = GeneratedClassUtil
                    .getInstance(SecondSubPageFragment.class);
            // Each page gets the category and entity through its fields, not through arguments.
            secondSubPageFragment.categoryId = categoryId;
            secondSubPageFragment.firstTitleEntity = firstTitleEntity;
            lists.add(secondSubPageFragment);
            titles.add(firstTitleEntity.title);
        } else {
            // Example: three subtitles give three pages, tabbed in list order with each subtitle's
            // title.
            for (int i = 0; i < firstTitleEntity.secondSubTitleList.size(); ++i) {
                SecondSubPageFragment secondSubPageFragment = GeneratedClassUtil
                        .getInstance(SecondSubPageFragment.class);
                secondSubPageFragment.categoryId = categoryId;
                secondSubPageFragment.firstTitleEntity = firstTitleEntity;
                secondSubPageFragment.secondTitleEntity = firstTitleEntity.secondSubTitleList.get(i);
                lists.add(secondSubPageFragment);
                titles.add(firstTitleEntity.secondSubTitleList.get(i).title);
            }
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        InformationPageAdapter mAdapter = new InformationPageAdapter(getChildFragmentManager(), lists, titles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // Attached after the adapter is set, so the tabs are built from the adapter's titles.
        mViewPagerTab.setViewPager(mViewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sub_information;
    }
}
