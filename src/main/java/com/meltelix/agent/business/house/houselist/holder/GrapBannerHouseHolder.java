/*
 * Header row for the grab list that shows a rotating banner and an optional HTML tip line.
 * initView configures the banner once, then each bindView reloads its images from the model's
 * informations and sets the tip from its text. A tap on a banner image posts a
 * GrapBannerActionEvent with the matching banner entry.
 */
package com.meltelix.agent.business.house.houselist.holder;

import com.youth.banner.Transformer;
import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;


public class GrapBannerHouseHolder extends BaseHouseViewHodler {
    final Fragment fragment;
    Banner mBanner;
    View tipsLayout;
    TextView textView;
    public GrapBannerHouseHolder(Fragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }

    @Override
    public void initView(View view) {
        mBanner = (Banner) view.findViewById(R.id.banner);
        tipsLayout = view.findViewById(R.id.tips_layout);
        textView = (TextView) view.findViewById(R.id.tv_tips);
        mBanner.setBannerStyle(1);
        BannerLoaderUtil bannerLoaderUtil = new BannerLoaderUtil(fragment, R.drawable.banner_default, R.drawable.banner_default);
        mBanner.setImageLoader(bannerLoaderUtil).setBannerAnimation(Transformer.BANNER_ANIMATION);
        // Pages auto-advance with a 3000 ms delay between them.
        mBanner.isAutoPlay(true).setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        initBanner(model.getInformations());
        initTips(model.getText());
    }
    private void initBanner(final List<GetBannerListResponse.BannerInformation> banners) {
        // With no banner data the view is hidden and start is not called, so nothing auto-plays.
        if (banners == null || banners.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }

        mBanner.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        // Kept parallel to urls so that image i and shownBanners entry i are the same banner; for
        // example, [A with null url, B, C] gives urls of B and C, and tapping position 1 yields B.
        final List<GetBannerListResponse.BannerInformation> shownBanners = new ArrayList<>();
        for (GetBannerListResponse.BannerInformation banner : banners) {
            if (banner == null || banner.imgUrl == null) {
                continue;
            }
            urls.add(banner.imgUrl);
            shownBanners.add(banner);
            // Stops after five usable images, so later entries are not shown.
            if (urls.size() == 5) {
                break;
            }
        }
        mBanner.setImages(urls);
        // positions reported by the banner start at 1
        mBanner.setOnBannerClickListener((position) -> {
            if (banners.isEmpty()) {
                return;
            }
            // position - 1 converts the banner's 1-based position into an index of the shown
            // banners.
            GrabHouseListEvent.GrapBannerActionEvent event=new GrabHouseListEvent.GrapBannerActionEvent(shownBanners.get(position-1));
            EventBus.getDefault().post(event);
        });
        mBanner.start();
    }
    private void initTips( String bannerTips) {
        // Does nothing when the layout has no tips_layout; tv_tips is relied on to exist whenever
        // tips_layout does.
        if (tipsLayout != null) {
            if (TextUtils.isEmpty(bannerTips)) {
                tipsLayout.setVisibility(View.GONE);
            } else {
                tipsLayout.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(bannerTips));
            }
        }
    }
}
