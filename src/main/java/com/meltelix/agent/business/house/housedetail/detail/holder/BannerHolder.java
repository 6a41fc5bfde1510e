/*
 * Attaches the photo and video banner at the top of a house detail page and turns its pages and
 * taps into callbacks. The constructor binds the child views, wires the report button and sets up
 * the banner's image loader and page listener. updateBanner then rebuilds the page list from the
 * model: video covers first, then photos, or a default image when there are neither. The click
 * handler uses that same order to tell a video page from a photo page. unBind releases the
 * bindings and the banner and should be called only once, because a second call repeats the
 * ButterKnife unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseImage;
import com.meltelix.agent.model.housedetail.VideoModel;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerPageChangeListener;

public class BannerHolder {

    /**
     * Cleared to null by unBind, so updateBanner must not run after it.
     */
    private Banner banner;
    private final Unbinder bind;
    public LFFragment fragment;
    /**
     * Optional; each callback checks it for null at click time, so it can be set before or after
     * updateBanner.
     */
    private HouseDetailBannerEventListener eventlistener;

    private int houseDetailType;

    @BindView(R.id.position_size_tv)
    public TextView tvPositionSize;

    @BindView(R.id.playVideoBtn)
    public ImageView ivPlayVideoBtn;
    @BindView(R.id.report_house_tv)
    protected TextView tvReportBtn;


    /**
     * Holds the data from the last updateBanner call; it stays null before that, so a report tap
     * before the first update does nothing.
     */
    private HouseDetailResponse.Data model;
    /**
     * Rebuilt on every update from the house videos followed by the estate videos; banner page i
     * shows video i's cover for every i below its size.
     */
    public ArrayList<VideoModel> videoModelList = new ArrayList<>();

    public BannerHolder(LFFragment fragment, Banner banner, int houseDetailType) {
        bind = ButterKnife.bind(this, banner);
        this.banner = banner;
        this.houseDetailType = houseDetailType;

        tvReportBtn.setOnClickListener(v -> {
            if (model != null) {
                // Only a reportStatus of 2 forwards the agent id; any other value shows a toast
                // that the listing was already reported.
                if (model.reportStatus == 2) {
                    if (eventlistener != null) {
                        eventlistener.onReportClick(model.agentId);
                    }
                } else {
                    TT.showToast("你已举报过这套房源了");
                }
            }

        });
        // Set before initBannerView, which hands the fragment to the image loader.
        this.fragment = fragment;
        initBannerView();
    }

    /**
     * Releases the view bindings, stops the banner's auto play and drops the fragment. After this,
     * updateBanner would fail on the null banner.
     */
    public void unBind() {
        if (bind != null) {
            bind.unbind();
        }
        if (banner != null) {
            banner.stopAutoPlay();
            banner = null;
        }
        if (fragment != null) {
            fragment = null;
        }
    }

    /**
     * Uses the same drawable for both loader images; the page listener gets this holder so it can
     * reach the public position label and count.
     */
    private void initBannerView() {
        //设置图片加载器
        BannerLoaderUtil bannerLoaderUtil = new BannerLoaderUtil(
                fragment,
                R.drawable.detail_default, R.drawable.detail_default);
        banner.setImageLoader(bannerLoaderUtil);
        banner.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    /**
     * Shown as the only page when the model has neither videos nor photos.
     */
    public final String defaultImg = "https://images.example/6af6e136ce64436598f5e016bc9378f3.DL";
    /**
     * Total number of banner pages after the last update; it is 0 before the first update.
     */
    public int count = 0;

    public void updateBanner(HouseDetailResponse.Data model) {
        this.model = model;

        // The report button shows only when houseOwner is 2, houseId is below 1000000000 and
        // houseDetailType is not 1. For example, houseOwner 2, houseId 5 and type 1 give GONE.
        if (model.houseOwner == 2 && model.houseId < 1000000000) {
            tvReportBtn.setVisibility(houseDetailType == 1 ? View.GONE : View.VISIBLE);
        } else {
            tvReportBtn.setVisibility(View.GONE);
        }


        //房源视频
        if (videoModelList.size() > 0) {
            // Clearing first keeps repeated updates from piling up videos from earlier models.
            videoModelList.clear();
        }
        if (model.houseVideoList != null && model.houseVideoList.size() > 0) {
            videoModelList.addAll(model.houseVideoList);
        }
        if (model.estateVideoList != null && model.estateVideoList.size() > 0) {
            videoModelList.addAll(model.estateVideoList);
        }

        ArrayList<String> houseBetailImagesList = new ArrayList<>();

        // Agent photos win; extImgList is used only when the agent list is null or empty, and the
        // two are never merged.
        if (model.agentImageList != null && model.agentImageList.size() > 0) {
            houseBetailImagesList.addAll(getImageUrlListFormModel(model.agentImageList));
        } else if (model.extImgList != null && model.extImgList.size() > 0) {
            houseBetailImagesList.addAll(model.extImgList);
        }

        // The default image goes in only when there are no videos as well as no photos, so the
        // banner never gets an empty list.
        if (videoModelList.size() == 0 && houseBetailImagesList.size() == 0) {
            houseBetailImagesList.add(defaultImg);
        }

        if (videoModelList.size() > 0) {
            ivPlayVideoBtn.setVisibility(View.VISIBLE);
        } else {
            ivPlayVideoBtn.setVisibility(View.GONE);
        }

        // Video covers come before photos. Example: 2 videos and 3 photos give 5 pages, where
        // pages 0 and 1 are videos and pages 2 to 4 are photos 0 to 2.
        List<String> imageUrls = new ArrayList<String>();
        imageUrls.addAll(getHouseVideoUrlListFormModel(videoModelList));
        imageUrls.addAll(houseBetailImagesList);

        banner.setOnBannerClickListener(position -> {
            // The click position is shifted down by one before use. With 2 videos, position 1
            // gives index 0, which is video 0. Position 3 gives index 2, and subtracting the 2
            // videos below leaves photo 0.
            int index = position - 1;
            if (index < videoModelList.size()) {
                if (eventlistener != null) {
                    eventlistener.toVideoPlayFragment(videoModelList.get(index).videoUrl, videoModelList.get(index).videoBigImage);
                }
            } else {
                if (videoModelList.size() > 0) {
                    index = index - videoModelList.size();
                }
                if (eventlistener != null) {
                    // This gallery is built from bigImage-first URLs, while the banner shows
                    // cutBigImage-first ones. The list is chosen the same way as the displayed
                    // one, so the index lines up.
                    eventlistener.toViewImagesFragment((ArrayList) ((model.agentImageList != null && model.agentImageList.size() > 0) ? getBigImageUrlListFormModel(model.agentImageList) : ((model.extImgList != null && model.extImgList.size() > 0) ? model.extImgList : houseBetailImagesList)), index);
                }
            }
        });

        // The banner gets its URLs before start() shows them.
        banner.setImages(imageUrls);
        // Auto play is turned off before start, so pages change only when the user swipes.
        banner.isAutoPlay(false);
        banner.start();

        if (imageUrls.size() > 0) {
            // Example: 2 videos and 3 photos give the label "1 / 5" and count 5.
            tvPositionSize.setText("1 / " + imageUrls.size());
            count = imageUrls.size();
        }

    }


    /**
     * Uses cutBigImage for each photo and falls back to bigImage when it is empty; a null list
     * returns null.
     */
    private ArrayList<String> getImageUrlListFormModel(ArrayList<HouseImage> imageList) {
        if (imageList == null) {
            return null;
        }

        ArrayList<String> urlList = new ArrayList<>();
        for (HouseImage image : imageList) {
            if (TextUtils.isEmpty(image.cutBigImage)) {
                urlList.add(image.bigImage);
            } else {
                urlList.add(image.cutBigImage);
            }
        }
        return urlList;
    }

    //获取视频url对应的视频封面图片url
    private ArrayList<String> getHouseVideoUrlListFormModel(List<VideoModel> videoList) {
        if (videoList == null) {
            return null;
        }

        ArrayList<String> urlList = new ArrayList<>();
        for (VideoModel videoModel : videoList) {
            urlList.add(videoModel.videoBigImage);
        }
        return urlList;
    }

    /**
     * 获取图片大图的集合
     */
    private ArrayList<String> getBigImageUrlListFormModel(ArrayList<HouseImage> houseImages) {
        ArrayList<String> bigImageUrlList = new ArrayList<>();
        if (houseImages == null) {
            bigImageUrlList.add(defaultImg);
        } else {
            for (HouseImage image : houseImages) {
                if (TextUtils.isEmpty(image.bigImage)) {
                    bigImageUrlList.add(image.cutBigImage);
                } else {
                    bigImageUrlList.add(image.bigImage);
                }
            }
        }
        return bigImageUrlList;
    }

    /**
     * Stored as is; passing null silences every callback.
     */
    public void setOnClickEventListener(HouseDetailBannerEventListener eventlistener) {
        this.eventlistener = eventlistener;
    }

    /**
     * Report taps, photo-page taps and video-page taps are each passed on through one of these
     * methods.
     */
    public interface HouseDetailBannerEventListener {
        void onReportClick(int selectedAgentId);

        void toViewImagesFragment(ArrayList<String> urls, int index);

        void toVideoPlayFragment(String videoUrl, String videoImgUrl);
    }
}
