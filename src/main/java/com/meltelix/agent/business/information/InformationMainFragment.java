/*
 * Hosts the information section: a title bar, a tab strip over a ViewPager, and a banner area.
 * Once the activity exists, afterViews sets up the title and requests the category list with a
 * listener that receives this fragment. initFragment takes a category response and builds one
 * recommend page plus one InformationOtherPageFragment per category, then binds them to the pager
 * and tabs. Tab taps send analytics with the category id, a guide overlay is shown once over the
 * tab strip, and the banner's auto-play follows onPause and onResume.
 */
package com.meltelix.agent.business.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.information.adapter.InformationPageAdapter;
import com.meltelix.agent.business.information.widget.VideoImageLoader;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.common.utils.ScreenUtil;
import com.meltelix.agent.model.information.InformationCategoryRequest;
import com.meltelix.agent.model.information.InformationCategoryResponse;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.BannerAnimationListener;
import unnamed.InformationCategoryListener;
import unnamed.InformationPageChangeListener;
import unnamed.InformationPageSelectListener;
import unnamed.InformationTitleListener;

public class InformationMainFragment extends LFFragment {

    @BindView(R.id.top_title)
    public LFTitleView topTitle;

    @BindView(R.id.information_banner)
    public Banner informationBanner;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_information_main_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // When the argument is absent, isShowBack keeps its current value, which is false by
        // default.
        if (args.containsKey("isShowBack")) {
            isShowBack = args.getBoolean("isShowBack");
        }
    }

    public void afterViews() {
        // Skips setup when binding has not happened or the base class reports the view as
        // destroyed, so no request is sent for a view that is gone.
        if (topTitle == null || getAreDestoryedView()) {
            return;
        }
        topTitle.setBackViewVisibility(isShowBack);
        topTitle.setTitleViewClickListener(new InformationTitleListener(this));
        getTopData();
        AnalyticsOps.setPageName(this, R.string.取经);
    }

    public boolean dataIsEmpty = true;

    /**
     * 显示取经攻略
     */
    public final void showH5Fragment() {
        AnalyticsOps.addClickEvent(R.string.取经_点击右上角取经攻略);
        // The page address and title are passed under the keys mUrl and mH5Title. The fragment is
        // added through the activity's fragment manager, not this fragment's child manager.
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "http://cms.example/html/240.html");
        bundle.putString("mH5Title", "取经攻略");
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    @BindView(R.id.information_tab)
    public SmartTabLayout mViewPagerTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    private void getTopData() {
        InformationCategoryRequest request = new InformationCategoryRequest();
        // Shows the loading indicator because the whole tab strip depends on this response.
        request.setShowLoading(true);
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, InformationCategoryResponse.class, new InformationCategoryListener(this, getActivity()));
    }

    public final void initFragment(final InformationCategoryResponse response) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        // The container becomes visible only once a category response has arrived.
        informationContainer.setVisibility(View.VISIBLE);
        InformationHomePageFragment informationHomePageFragment = GeneratedClassUtil.getInstance(InformationHomePageFragment.class);
        // fragments and data are index-aligned: tab i shows title data[i] and page fragments[i].
        // Index 0 is always the recommend page, so category k sits at index k+1.
        fragments.add(informationHomePageFragment);
        data.add("推荐");
        // response.data must be non-null here. For example, three categories give four tabs.
        for (int i = 0; i < response.data.size(); i++) {
            InformationOtherPageFragment fragment = GeneratedClassUtil.getInstance(InformationOtherPageFragment.class);
            // The category is set before the pager creates the page's views, because that page
            // reads the category id in its requests and analytics.
            fragment.categoryEntity = response.data.get(i);
            fragments.add(fragment);
            data.add(response.data.get(i).title);
        }
        InformationPageAdapter pagerAdapter = new InformationPageAdapter(getChildFragmentManager(), fragments, data);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPagerTab.setViewPager(mViewPager);

        // Tab positions are one ahead of response.data because of the recommend tab. For example,
        // position 3 reports the id of response.data.get(2).
        mViewPagerTab.setOnTabClickListener((position) -> {
            // Rapid repeated taps are dropped before any analytics are sent.
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            if (position == 0) {
                cliclAnalytics(0);
                return;
            }
            if (response.data == null || response.data.size() == 0) {
                return;
            }
            if (response.data.get(position - 1) != null) {
                cliclAnalytics(response.data.get(position - 1).id);
            }
        });
        // The saved flag means the guide has already been shown. It is written right after the
        // first display, and also when the banner is dismissed, so the overlay appears at most
        // once.
        if (!AppPreference.isShowInformationGuide(getActivity())) {
            // The 500 ms delay gives the tab strip time to lay out, so its screen position and
            // size are valid when it is highlighted.
            mViewPagerTab.postDelayed(() -> {
                showGuideDialog(mViewPagerTab, R.layout.communication_tips, 0xFFFFFF, 0);
                AppPreference.saveInformationGuide(getActivity(), true);
            }, 500);
        }
    }

    /**
     * The overlay currently or last shown. It is kept so the next call can dismiss it first.
     */
    EasyGuide easyGuide;
    EasyGuide.Builder mBuilder;


    public void showGuideDialog(View view, int layoutId, int bgColor, int alignType) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        // Screen coordinates of the highlighted view: location[0] is x and location[1] is y.
        view.getLocationOnScreen(location);
        View childView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        // A guide already on screen is dismissed, so two overlays never stack.
        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The tip is placed just below the highlighted view, with y equal to the view's top plus
        // its height; for example, a top of 200 and a height of 48 put it at 248. x is 0 for
        // alignType 0. For alignType 1, x is the view's left minus the tip's width. For any other
        // type, x is the view's left minus the tip's width less half the view's width.
        mBuilder = new EasyGuide.Builder(getActivity()).
                addHightArea(view, 1).setBgColor(bgColor).dismissAnyWhere(true).
                addView(childView, alignType == 0 ? 0 : location[0] - (alignType == 1 ?
                        ScreenUtil.getViewWidth(childView) : ScreenUtil.getViewWidth(childView) - view.getWidth() / 2),
                        location[1] + view.getHeight(), layoutParams).performViewClick(true);
        easyGuide = mBuilder.build();
        easyGuide.show();
    }

    private void cliclAnalytics(long categoryId) {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        // The recommend tab reports 0; other tabs report their category's id.
        analyticsParams.put("column_id", categoryId);
        AnalyticsOps.addClickEvent(R.string.取经_取经栏目icon点击, analyticsParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null after the bindings are cleared, so the check avoids a crash once unbind has run.
        if (informationBanner != null) {
            informationBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (informationBanner != null) {
            // Restarts the auto-play that onPause stopped.
            informationBanner.startAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared loader's pending task when this fragment is destroyed.
        VideoImageLoader.getInstance().cancelTask();
    }

    private void initBanner() {
        bannerLayout.setVisibility(View.VISIBLE);
        ArrayList<String> urls = new ArrayList<>();
        urls.add("assets://information_guide_1.jpg");
        urls.add("assets://information_guide_2.jpg");
        urls.add("assets://information_guide_3.jpg");
        BannerLoaderUtil bannerLoaderUtil = new BannerLoaderUtil(this, R.drawable.detail_default, R.drawable.detail_default);
        informationBanner.setImageLoader(bannerLoaderUtil);
        informationBanner.setOnPageChangeListener(new InformationPageChangeListener(this, urls));
        new InformationPageSelectListener(this);
        informationBanner.setImages(urls);
        informationBanner.start();
    }

    @BindView(R.id.show_information_main)
    public ImageView showInformationBtn;
    @BindView(R.id.banner_layout)
    public RelativeLayout bannerLayout;
    @BindView(R.id.information_container)
    public LinearLayout informationContainer;

    /**
     * Controls the title bar's back view. Only a matching argument in initArgs changes it.
     */
    public boolean isShowBack;

    /**
     * Dismissing the banner also saves the guide flag, so the tab-strip guide will not appear
     * afterwards. Auto-play stops before the exit animation starts, and BannerAnimationListener
     * receives this fragment for the animation callbacks.
     */
    @OnClick(R.id.show_information_main)
    public void showInformationMain() {
        // Ignores a tap that follows another too quickly, so the exit animation starts only once.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AppPreference.saveInformationGuide(getActivity(), true);
        informationBanner.stopAutoPlay();
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_information_out);
        animation.setAnimationListener(new BannerAnimationListener(this));
        bannerLayout.startAnimation(animation);

    }

}
