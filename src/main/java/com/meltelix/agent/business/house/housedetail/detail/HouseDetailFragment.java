/*
 * Base fragment for one house's detail page; subclasses supply the page type through
 * getPageDetailType and fill the screen in setView. After the view is inflated it initialises the
 * presenter, wires the share and refresh buttons, builds one holder per screen section and then
 * asks the presenter for the data. The presenter keeps the loaded model, and almost every action
 * reads it through getModel and stops, or shows a toast, while it is still null. Actions go out as
 * presenter calls and come back through the IHouseDetailView callbacks here, which show toasts or
 * dialogs and often re-request the page. The page type selects analytics labels, share options and
 * which edit path runs, and the noNeedRefresh flag decides whether showing the fragment again
 * reloads it.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.AppComponent;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpFragment;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.house.housedetail.HouseGenjinListFragment;
import com.meltelix.agent.business.house.housedetail.HousePriceListFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.BannerHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.ExtHouseDescHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseDescHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseFollowHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseHeaderInfoHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseInfoHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseProgressHolder;
import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.multiplex.exoplayer.VideoExoPlayerActivity;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.agent.model.housedetail.CheckBuildingAndUnitRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseImage;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AnalyticsParams;
import unnamed.ClearHouseDialogListener;
import unnamed.CertificationDialogListener2;
import unnamed.CertificationDialogListener3;
import unnamed.CoinIntroduceAltDialogListener;
import unnamed.CoinIntroduceDialogListener;
import unnamed.EditHouseDialogListener;
import unnamed.HouseBannerEventListener;
import unnamed.HouseHeaderClickListener;
import unnamed.OperatingInfoDialogListener;
import unnamed.RunnableStatusListener;
import unnamed.ShopTab0DialogListener;
import unnamed.ShopTab2DialogListener;
import unnamed.UnderShelfDialogListener;

public abstract class HouseDetailFragment extends
        LFMvpFragment<IHouseDetailView, HouseDetailPresenter> implements View.OnClickListener, IHouseDetailView {
    private static final String TAG = "LFFragment";
    /**
     * Share picture for houses whose id is above 1000000000 when extImgList is null or empty; the
     * same choice is made in both message share entries and in fillHouseModel.
     */
    public final String defaultImg = "https://img.example/6af6e136ce64436598f5e016bc9378f3.DL";
    /**
     * Filled by the injection in setUpComponent; every lifecycle step below that touches it
     * assumes that injection has already run.
     */
    @Inject
    public HouseDetailPresenter mPresenter;
    @BindView(R.id.house_title)
    TextView houseTitle;
    @BindView(R.id.share__house_tv)
    TextView mShareBtn;
    @BindView(R.id.tv_refresh)
    TextView mRefreshBtn;
    @BindView(R.id.house_deatil_sv)
    ScrollView mScrollView;
    @BindView(R.id.titleview)
    LFTitleView titleview;
    @BindView(R.id.house_source_desc)
    TextView houseSourceDesc;
    @BindView(R.id.mid_line)
    View midLine;
    protected int count = 0;
    protected BannerHolder bannerHolder;
    protected HouseHeaderInfoHolder houseHeaderInfoHolder;
    protected HouseInfoHolder houseInfoHolder;
    protected HouseProgressHolder houseProgressHolder;
    protected ExtHouseDescHolder extHouseDescHolder;
    protected HouseDescHolder houseDescHolder;
    protected HouseFollowHolder houseFollowHolder;
    /**
     * Read from the "mHouseId" argument and left at 0 when that key is absent; this field, not the
     * model's houseId, goes into the upload and share screens' bundles.
     */
    public int mHouseId;
    int analyticsHouseType;
    int mGroupId;
    /**
     * Chooses the payload of notifySelect on back press: 1 and 2 have their own cases, and any
     * other value, including the default 0, sends null.
     */
    int fromPageType = 0;
    /**
     * When true, onHiddenChanged skips the reload as the fragment becomes visible again; it is set
     * after opening the image viewer and after any share-button tap, and cleared at the start of
     * every onClick that passes its guards.
     */
    public boolean noNeedRefresh = false;
    /**
     * Becomes true on grab-error status 200013 or through setHouseWasGrab, and is only read in
     * onBackPressed when fromPageType is 2.
     */
    private boolean houseWasGrab = false;

    @Override
    public HouseDetailPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setUpComponent(AppComponent appComponent) {
        DaggerHouseDetailComponent.builder()
                .appComponent(appComponent)
                .houseDetailModule(new HouseDetailModule())
                .build().inject(this);
    }

    @Override
    public int getAnalyticsHouseType() {
        return analyticsHouseType;
    }

    @Override
    public int getmHouseId() {
        return mHouseId;
    }

    @Override
    public int getmGroupId() {
        return mGroupId;
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("analyticsHouseType")) {
            analyticsHouseType = arguments.getInt("analyticsHouseType");
        }

        if (arguments.containsKey("mHouseId")) {
            mHouseId = arguments.getInt("mHouseId");
        }

        if (arguments.containsKey("mGroupId")) {
            mGroupId = arguments.getInt("mGroupId");
        }

        if (arguments.containsKey("fromPageType")) {
            fromPageType = arguments.getInt("fromPageType");
        }
    }

    @Override
    protected void onInflatedView(View view) {
        super.onInflatedView(view);
        mPresenter.init();
        initClickListener();
        createHouseHolders(view);
        mPresenter.sendViewRequest();
    }

    /**
     * Creates the seven section holders in screen order; onDestroyView unbinds every one of them,
     * so each must be assigned here.
     */
    private void createHouseHolders(View view) {
        createBannerHolder(view);
        createHouseHeaderInfoHolder(view);
        createHouseInfoHolder(view);
        createHouseProgressHolder(view);
        createExtHouseDescHolder(view);
        //房源描述
        createHouseDescHOlder(view);

        createHouseFollowHolder(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bannerHolder.unBind();
        houseHeaderInfoHolder.unbind();
        houseInfoHolder.unbind();
        houseProgressHolder.unbind();
        extHouseDescHolder.unbind();
        houseDescHolder.unbind();
        houseFollowHolder.unbind();
    }

    private void createBannerHolder(View view) {
        // The banner holder is the only holder that is given the page type, and its click events
        // go to a HouseBannerEventListener bound to this fragment.
        Banner banner = (Banner) view.findViewById(R.id.image_list_view);
        bannerHolder = new BannerHolder(this, banner, getPageDetailType());
        bannerHolder.setOnClickEventListener(new HouseBannerEventListener(this));
    }

    private void createHouseHeaderInfoHolder(View view) {
        // Clicks in the header section go to HouseHeaderClickListener; the same holder later
        // builds the share description for both message share entries.
        LinearLayout houseHeaderLl = (LinearLayout) view.findViewById(R.id.house_head_Ll);
        houseHeaderInfoHolder = new HouseHeaderInfoHolder(this, houseHeaderLl);
        houseHeaderInfoHolder.setOnHolderClickEventListener(new HouseHeaderClickListener(this));
    }

    /**
     * Sends a CheckBuildingAndUnitRequest for the loaded house through loadData and hands the
     * runnable, with the activity, to RunnableStatusListener, which handles the response. With no
     * model loaded nothing is sent, so the runnable cannot run. upOrUnderShelf uses this as the
     * gate before putting a house back on the shelf.
     */
    public void checkHouseCanEdit(Runnable checkSuccessedListener) {
        if (mPresenter.getModel() != null) {
            CheckBuildingAndUnitRequest request = new CheckBuildingAndUnitRequest();
            request.houseId = mPresenter.getModel().houseId;
            loadData(request, LFBaseResponse.class,
                    new RunnableStatusListener(this, getActivity(), checkSuccessedListener));
        }
    }

    /**
     * Page type supplied by each subclass. In this class 1 takes the rental analytics labels; 1
     * and 2 are the only types that can refresh, be put back on the shelf or offer the circle
     * share; 2 must lock the house before editing; and 3 to 6 get no share popup.
     */
    @Override
    public abstract int getPageDetailType();

    /**
     * Logs the edit-image click with the rental label for type 1 and the general label otherwise.
     * Type 2 does not open the upload screen yet: it asks the presenter for lock 1, and
     * onHouseLockSuccess opens the same VideoPhotoUpLoadFragment with the same three arguments
     * once the lock succeeds. Every other type opens it at once.
     */
    public final void eidtHouseImg() {
        if (mPresenter.getModel() == null) return;
        if (getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_编辑图片, mPresenter.getHouseIdValue());
        } else {
            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_首屏_编辑图片, mPresenter.getHouseIdValue());
        }
        if (getPageDetailType() == 2) {
            mPresenter.letHouseLock((byte) 1);
        } else {
            VideoPhotoUpLoadFragment videoPhotoUpLoadFragment = GeneratedClassUtil
                    .getInstance(VideoPhotoUpLoadFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", mHouseId);
            bundle.putInt("mServiceType", getPageDetailType());
            bundle.putInt("mEstateId", mPresenter.getModel().estateId);
            videoPhotoUpLoadFragment.setArguments(bundle);
            addFragment(videoPhotoUpLoadFragment);
        }
    }

    private void createHouseInfoHolder(View view) {
        RelativeLayout houseInfoRl = (RelativeLayout) view.findViewById(R.id.房屋信息_rl);
        houseInfoHolder = new HouseInfoHolder(houseInfoRl);
    }

    private void createHouseProgressHolder(View view) {
        // Tapping the history section opens the price list with the model's houseChangeModels;
        // taps made before the data has loaded are ignored.
        houseProgressHolder = new HouseProgressHolder(view.findViewById(R.id.房源历程_rl));
        houseProgressHolder.setHouseProgressClickEventListener(() -> {
            if (mPresenter.getModel() != null) {
                HousePriceListFragment fragment = new HousePriceListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("model", mPresenter.getModel().houseChangeModels);
                fragment.setArguments(bundle);
                LFFragmentManager.addFragment(getFragmentManager(), fragment);
            }
        });
    }

    protected void createExtHouseDescHolder(View view) {
        extHouseDescHolder = new ExtHouseDescHolder(this,
                view.findViewById(R.id.extHouseLayoutDesc));
    }

    private void createHouseDescHOlder(View view) {
        //房源描述
        houseDescHolder = new HouseDescHolder(
                view.findViewById(R.id.wkHouseLayoutDesc));
    }

    private void createHouseFollowHolder(View view) {
        // Same pattern as the history section, passing houseFollows to the follow-up list
        // fragment.
        houseFollowHolder = new HouseFollowHolder(view.findViewById(R.id.房源跟进_rl));
        houseFollowHolder.setHouseFollowClickEventListener(() -> {
            if (mPresenter.getModel() != null) {
                HouseGenjinListFragment fragment = new HouseGenjinListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("model", mPresenter.getModel().houseFollows);
                fragment.setArguments(bundle);
                LFFragmentManager.addFragment(getFragmentManager(), fragment);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        switch (fromPageType) {
            case 1:
                notifySelect("MyHouseListFragment");
                break;
            case 2:
                notifySelect(houseWasGrab);
                break;
            default:
                notifySelect(null);
        }
        return true;
    }

    private void initClickListener() {
        mShareBtn.setOnClickListener(this);
        mRefreshBtn.setOnClickListener(this);
    }

    @Override
    public void onRobHouseSuccess() {
        showDialog(
                "抢房源成功！",
                "完善房源信息后即可在蓝鲸网站展示", "去完善", "知道了",
                new OperatingInfoDialogListener(this));
    }

    public void setHouseWasGrab(boolean houseWasGrab) {
        this.houseWasGrab = houseWasGrab;
    }

    @Override
    public void onRobHouseError(LFBaseResponse response) {
        if (response.getStatus() == 200000) {
            showDialog(getString(R.string.grap_house_fail_dialog_title),
                    response.getMessage(),
                    "知道了", null, null);
        } else if (response.getStatus() == 200001) {
            showDialog(getString(R.string.grap_house_fail_dialog_title),
                    response.getMessage(),
                    "赚蓝鲸币", "知道了", new CoinIntroduceDialogListener(this));
        } else if (response.getStatus() == 200009) {//跳转去认证
            showDialog(getString(R.string.grap_house_fail_dialog_title),
                    response.getMessage(), "去认证",
                    "知道了", new CertificationDialogListener2(this));
        } else if (response.getStatus() == 200010) {//认证与赚币二选一
            // Status 200010 needs two action buttons, so it builds its own alert from a separate
            // layout; each button checks for a fast double click before it navigates.
            new LFDialog(getActivity()).showAlertDialog(R.layout.dialog_alert2)
                    .setAlertTitle(getString(R.string.grap_house_fail_dialog_title))
                    .setAlertMessage(response.getMessage())
                    .setAlertPositiveButton("去认证", v -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        toCertificationFragment();
                    }).setAlertCancelButton("赚蓝鲸币", v -> {
                if (DoubleClickChecker.isFastDoubleClick()) return;
                toCoinIntroduceFragment();
            })
                    .show();
        } else if (response.getStatus() == 200011) {
            showDialog(getString(R.string.grap_house_fail_dialog_title),
                    response.getMessage(),
                    null,
                    "知道了", null);
        } else if (response.getStatus() == 200012) {
            showDialog(getString(R.string.grap_house_fail_dialog_title),
                    response.getMessage(),
                    "赚蓝鲸币", "知道了", new CoinIntroduceAltDialogListener(this));
        } else if (response.getStatus() == 200013) {//无法点击空白处，点击知道了
            showUncancleDialog(response.getMessage(), "知道了");
            // Stored so that onBackPressed reports true when the page was opened with fromPageType
            // 2.
            houseWasGrab = true;
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                showUncancleDialog(response.getMessage(), "知道了");
            }
        }
    }

    /**
     * Opens certification with isFromRegister set to false; the 200010 dialog's positive button
     * calls it.
     */
    public final void toCertificationFragment() {
        CertificationFragment fragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Opens the coin recharge screen; the 200010 dialog's cancel button calls it.
     */
    public final void toCoinIntroduceFragment() {
        addFragment(GeneratedClassUtil.getInstance(WuKongCoinRechargeFragment.class));
    }

    private ArrayList<String> getImageUrlListFormModel(ArrayList<HouseImage> houseImages) {
        if (houseImages == null) return null;
        ArrayList<String> imageUrlLis = new ArrayList<>();
        for (HouseImage houseImage : houseImages) {
            if (TextUtils.isEmpty(houseImage.cutBigImage)) {
                imageUrlLis.add(houseImage.bigImage);
            } else {
                imageUrlLis.add(houseImage.cutBigImage);
            }
        }
        return imageUrlLis;
    }

    /**
     * Despite its name it starts VideoExoPlayerActivity as a new activity, passing the video URL
     * and the cover image as extras.
     */
    public final void toVideoPlayFragment(String mWebVideoUrl, String mFirstVideoImg) {
        Intent intent = new Intent(getActivity(), VideoExoPlayerActivity.class);
        intent.putExtra("mWebVideoUrl", mWebVideoUrl);
        intent.putExtra("mFirstVideoImg", mFirstVideoImg);
        startActivity(intent);
    }

    /**
     * Sets noNeedRefresh after pushing the viewer, so when this fragment becomes visible again
     * onHiddenChanged does not reload the page just because the photos were browsed.
     */
    public final void toViewImagesFragment(ArrayList<String> imageUrls, int position) {
        ViewImagesFragment viewImagesFragment = new ViewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_paths", imageUrls);
        bundle.putInt("current_photo", position);
        viewImagesFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), viewImagesFragment);
        noNeedRefresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (noNeedRefresh) return;
        if (!hidden) {
            mPresenter.sendViewRequest();
        }
    }

    /**
     * Edit path for the house information. Type 2 first requests lock 2 and continues in
     * onHouseLockSuccess with SaleInfoFragment; every other type opens RentInfoFragment at once.
     * Both paths build a RequestModel from the model's houseId, isTopHouse and estateId, and also
     * pass estateId on its own as "mEstateId".
     */
    public final void editHouse() {
        HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) return;
        if (getPageDetailType() == 2) {
            mPresenter.letHouseLock((byte) 2);
        } else {
            LFFragment fragment = GeneratedClassUtil.getInstance(RentInfoFragment.class);
            Bundle bundle = new Bundle();
            RequestModel requestModel = new RequestModel();
            requestModel.houseId = model.houseId;
            requestModel.isTopHouse = model.isTopHouse;
            requestModel.estateId = model.estateId;
            bundle.putParcelable("mRequestModel", requestModel);
            bundle.putInt("mEstateId", model.estateId);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    @Override
    public void onHouseLockSuccess(Byte lock) {
        HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) return;
        if (lock == (byte) 2) {
            LFFragment fragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);
            Bundle bundle = new Bundle();
            RequestModel requestModel = new RequestModel();
            requestModel.houseId = model.houseId;
            requestModel.isTopHouse = model.isTopHouse;
            requestModel.estateId = model.estateId;
            bundle.putParcelable("mRequestModel", requestModel);
            bundle.putInt("mEstateId", model.estateId);
            fragment.setArguments(bundle);
            addFragment(fragment);
        } else if (lock == (byte) 1) {
            VideoPhotoUpLoadFragment videoPhotoUpLoadFragment = GeneratedClassUtil
                    .getInstance(VideoPhotoUpLoadFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", mHouseId);
            bundle.putInt("mServiceType", getPageDetailType());
            bundle.putInt("mEstateId", model.estateId);
            videoPhotoUpLoadFragment.setArguments(bundle);
            addFragment(videoPhotoUpLoadFragment);
        }
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        final HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) {
            showToast(getResources().getString(R.string.on_loading_house_data));
            return;
        }
        noNeedRefresh = false;
        switch (v.getId()) {
            case R.id.share__house_tv:
                // Types 3, 4, 5 and 6 get no popup at all, but noNeedRefresh is still set for them
                // below.
                if (getPageDetailType() != 3 &&
                        getPageDetailType() != 4 &&
                        getPageDetailType() != 6 &&
                        getPageDetailType() != 5) {
                    // Four share entries are built here, but the circle entry only joins the list
                    // under the condition further down.
                    ArrayList<SharePopUpWindow.ShareRvEntity> shareRvEntityList = new ArrayList<>();
                    SharePopUpWindow.ShareRvEntity shareToWeChatEntity = new SharePopUpWindow.ShareRvEntity();
                    SharePopUpWindow.ShareRvEntity friendAndFamilyEntity = new SharePopUpWindow.ShareRvEntity();
                    SharePopUpWindow.ShareRvEntity shareToCircle = new SharePopUpWindow.ShareRvEntity();
                    SharePopUpWindow.ShareRvEntity copyEntity = new SharePopUpWindow.ShareRvEntity();
                    shareToWeChatEntity.icon = R.drawable.ic_wechat;
                    friendAndFamilyEntity.icon = R.drawable.ic_wechat_circle;
                    shareToCircle.icon = R.drawable.ic_circle;
                    copyEntity.icon = R.drawable.ic_copy;
                    shareToWeChatEntity.shareDec = "微信";
                    friendAndFamilyEntity.shareDec = "朋友圈";
                    shareToCircle.shareDec = "圈子";
                    copyEntity.shareDec = "复制";
                    // Message share with flag 0: it records the share with the presenter, then
                    // opens the title-edit screen with the description from the header holder, the
                    // share address and a picture URL.
                    shareToWeChatEntity.onClickListener = () -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        shareServer();
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 0);
                        bundle.putString("description", houseHeaderInfoHolder.getShareDescription(model));
                        bundle.putString("houseShareAddress", model.houseShareAddress);
                        // Ids above 1000000000 take the share picture from extImgList, falling
                        // back to defaultImg when that list is null or empty. Smaller ids read
                        // the first of agentImageList; a listing with no photo shares none.
                        if (model.houseId > 1000000000L) {
                            String partUrl = (model.extImgList != null && model.extImgList.size() > 0) ? model.extImgList.get(0) : defaultImg;
                            bundle.putString("picUrl", partUrl);
                        } else {
                            bundle.putString("picUrl", model.agentImageList == null || model.agentImageList.isEmpty() ? null : model.agentImageList.get(0).bigImage);
                        }
                        toShareDefined(bundle);
                        if (getPageDetailType() == 1) {
                            AnalyticsOps.addClickEvent(R.string.租房详情页_分享到微信, mPresenter.getHouseIdValue());
                        } else {
                            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_分享到微信, mPresenter.getHouseIdValue());
                        }
                    };
                    // Moments share with flag 1: besides the flag 0 fields it adds price, layout,
                    // area, business type and estate name. The price is rentPrice for type 1 and
                    // sellPrice for every other type, so a type 2 page sends sellPrice.
                    friendAndFamilyEntity.onClickListener = () -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        shareServer();
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 1);
                        bundle.putString("description", houseHeaderInfoHolder.getShareDescription(model));
                        bundle.putString("houseShareAddress", model.houseShareAddress);
                        switch (getPageDetailType()) {
                            case 1:
                                bundle.putString("price", model.rentPrice);
                                break;
                            case 2:
                                bundle.putString("price", model.sellPrice);
                                break;
                            default:
                                bundle.putString("price", model.sellPrice);
                                break;
                        }
                        bundle.putString("houseTypeStr", model.houseTypeStr);
                        bundle.putDouble("spaceArea", model.spaceArea);
                        bundle.putInt("mBusinessType", getPageDetailType());
                        bundle.putString("subEstateName", model.subEstateName);
                        // Same picture choice as the first share entry above.
                        if (model.houseId > 1000000000L) {
                            String partUrl = (model.extImgList != null && model.extImgList.size() > 0) ? model.extImgList.get(0) : defaultImg;
                            bundle.putString("picUrl", partUrl);
                        } else {
                            bundle.putString("picUrl", model.agentImageList == null || model.agentImageList.isEmpty() ? null : model.agentImageList.get(0).bigImage);
                        }
                        toShareDefined(bundle);
                        if (getPageDetailType() == 1) {
                            AnalyticsOps.addClickEvent(R.string.租房详情页_分享到朋友圈, mPresenter.getHouseIdValue());
                        } else {
                            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_分享到朋友圈, mPresenter.getHouseIdValue());
                        }
                    };
                    // The circle share skips the title screen: it packs the house into a list
                    // model through fillHouseModel and opens the list of joined groups with it.
                    shareToCircle.onClickListener = () -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        shareServer();
                        Bundle bundle = fillHouseModel(model);
                        AllJoinedGroupFragment allJoinedGroupFragment = GeneratedClassUtil
                                .getInstance(AllJoinedGroupFragment.class);
                        allJoinedGroupFragment.setArguments(bundle);
                        addFragment(allJoinedGroupFragment);
                        if (getPageDetailType() == 1) {
                            AnalyticsOps.addClickEvent(R.string.租房详情页_分享到圈子, mPresenter.getHouseIdValue());
                        } else {
                            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_分享到圈子, mPresenter.getHouseIdValue());
                        }
                    };
                    // Copies the share address as plain text labelled "text"; unlike the other
                    // three entries it does not call shareServer.
                    copyEntity.onClickListener = () -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        ClipData clipData = ClipData.newPlainText("text", model.houseShareAddress);
                        ClipboardManager cmb = (ClipboardManager)
                                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(clipData);
                        showToast("复制成功");
                    };
                    // Popup order is message, moments, then the circle only for the house's own
                    // agent (isWhetherMe 1) on a type 1 or 2 page, then copy.
                    shareRvEntityList.add(shareToWeChatEntity);
                    shareRvEntityList.add(friendAndFamilyEntity);
                    if (model.isWhetherMe == 1 && (getPageDetailType() == 2 || getPageDetailType() == 1)) {
                        shareRvEntityList.add(shareToCircle);
                    }
                    shareRvEntityList.add(copyEntity);
                    SharePopUpWindow sharePopUpWindow = new SharePopUpWindow(getActivity());
                    sharePopUpWindow.userDefined(shareRvEntityList);
                    sharePopUpWindow.showPopupWindow();
                    // Logs the opening of the popup itself, apart from each entry's own click
                    // event.
                    if (getPageDetailType() == 1) {
                        AnalyticsOps.addClickEvent(R.string.租房详情页_分享, mPresenter.getHouseIdValue());
                    } else {
                        AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_页头_分享, mPresenter.getHouseIdValue());
                    }
                }
                noNeedRefresh = true;
                break;
            case R.id.tv_refresh:
                // Only the owner (houseOwner 1) can refresh. For the owner, types 1 and 2 log a
                // click event with the house and agent ids before houseRefresh runs, and
                // houseRefresh checks the type again.
                if (model.houseOwner != 1) {
                    TT.showToast("这套房源目前不归属于您");
                } else {
                    if (getPageDetailType() == 1 || getPageDetailType() == 2) {
                        AnalyticsParams params = new AnalyticsParams();
                        params.put("house_id", Integer.valueOf(mHouseId));
                        params.put("agent_id", Integer.valueOf(UserManager.getLoginData().agentId));
                        if (getPageDetailType() == 1) {
                            AnalyticsOps.addClickEvent(R.string.租房房源详情页_刷新点击, params);
                        } else {
                            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_刷新点击, params);
                        }
                    }
                    houseRefresh();
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    private Bundle fillHouseModel(HouseDetailResponse.Data model) {
        Bundle bundle = new Bundle();
        BaseHouseListModel baseHouseListModel = new BaseHouseListModel();
        if (getPageDetailType() == 1) {
            baseHouseListModel.setType(4);
        } else if (getPageDetailType() == 2) {
            baseHouseListModel.setType(2);
        }
        baseHouseListModel.setHouseId(model.houseId);
        if (model.houseId > 1000000000L) {
            String partUrl = (model.extImgList != null && model.extImgList.size() > 0) ? model.extImgList.get(0) : defaultImg;
            baseHouseListModel.setImageUrl(partUrl);
            baseHouseListModel.setFirstImageUrl(partUrl);
        } else {
            String thumbnail = model.agentImageList == null || model.agentImageList.isEmpty() ? null : model.agentImageList.get(0).thumbnail;
            baseHouseListModel.setImageUrl(thumbnail);
            baseHouseListModel.setFirstImageUrl(thumbnail);
        }
        baseHouseListModel.setEstateName(model.subEstateName);
        baseHouseListModel.setSpaceArea(model.spaceArea + "");
        baseHouseListModel.setHouseTypeStr(model.houseTypeStr);
        baseHouseListModel.setRoom(model.room);
        baseHouseListModel.setSellPrice(model.sellPrice + "");
        baseHouseListModel.setRentPrice(model.rentPrice + "");
        baseHouseListModel.setRenovationStr(model.renovationStr);
        baseHouseListModel.setExtSourceStr(model.extSourceStr);

        bundle.putSerializable("baseHouseListModel", baseHouseListModel);
        return bundle;
    }

    /**
     * Second guard on the page type: only types 1 and 2 reach the presenter, and the others get a
     * toast saying only second-hand and rental listings can be refreshed.
     */
    private void houseRefresh() {
        if (getPageDetailType() == 1 || getPageDetailType() == 2) {
            mPresenter.mineShopRefresh();
        } else {
            showToast("只有二手房和租房可以刷新");
        }

    }

    @Override
    public void onMineShopRefreshSuccess(ShopRefreshResponse shopRefreshResponse) {
        showToast(shopRefreshResponse.getMessage());
        DailyTaskManager.getInstance().updateDailyTaskRequest(this, 1, 1);
    }

    @Override
    public void onMineShopRefreshError(LFBaseResponse resultModel) {
        switch (resultModel.getStatus()) {
            case 401:
                showToast("今日刷新次数已用完，明天再来吧~");
                break;
            case 402:
                showUncancleDialogNoTitle(resultModel.getMessage(), "知道了");
                break;
            case 403:
                showUncancleDialogNoTitle(resultModel.getMessage(), "知道了");
                break;
            default:
                showToast(resultModel.getMessage());
                break;
        }
    }

    /**
     * showC picks the action: 1 asks to confirm taking the house down, 2 puts it back up only
     * through the runnable passed to checkHouseCanEdit, and any other value does nothing.
     */
    public final void upOrUnderShelf() {
        HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) return;
        if (model.showC == 1) {// 需要下架
            showUnderShelfDialog();
        } else if (model.showC == 2) {// 需要上架
            checkHouseCanEdit(() ->
                    upShelfHouse());
        }
    }

    /**
     * Type 2 uses the second-hand call and type 1 the rental call; other types send nothing.
     */
    private void upShelfHouse() {
        if (getPageDetailType() == 2) {
            mPresenter.upSecondHouseShelf();
        } else if (getPageDetailType() == 1) {
            mPresenter.upRentShelf();
        }
    }

    @Override
    public void onUpSecondHouseShelf(ReUseHouseResponse data) {
        if (data == null || data.data == null) return;
        if (data.data.isComplete == 1) {
            mPresenter.sendViewRequest();
            mPresenter.isVipRequest(2);
        } else {
            showEditDialog();
        }
    }

    @Override
    public void onUpRentHouseSuccess(ReRentHouseResponse data) {
        if (data == null || data.data == null) return;
        if (data.data.isComplete == 1) {
            mPresenter.sendViewRequest();
            mPresenter.isVipRequest(2);
        } else {
            showEditDialog();
        }
    }

    /**
     * 下架确认弹出框
     */
    private void showUnderShelfDialog() {
        if (getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_下架房源, mPresenter.getHouseIdValue());
        } else if (getPageDetailType() == 2) {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_下架房源, mPresenter.getHouseIdValue());
        }
        showDialog(getString(R.string.under_shelf_prompt),
                "下架房源", "取消",
                new UnderShelfDialogListener(this));
    }

    /**
     * Takes the house down through the presenter, passing the model's sourceType and 0 as the
     * second argument.
     */
    public final void underShelf() {
        HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) return;
        if (model == null) {
            TT.showToast("未知的房源来源");
            return;
        }
        mPresenter.destoryHouseResource(model.sourceType, 0);
    }

    @Override
    public void onIsVipSuccess(LFBaseResponse verifyVipResponse) {
        showToast("房源已上架成功");
    }

    @Override
    public void onVerifyVipError(LFBaseResponse resultModel) {
        if (resultModel.getStatus() == 100005) {
            showDialog("房源已上架", "非认证账号发布房源在蓝鲸找房官网中不展示，请尽快认证账号。",
                    "立即认证", "知道了", new CertificationDialogListener3(this));
        } else {
            showDialog(resultModel.getMessage());
        }
    }

    /**
     * 要编辑房源
     */
    private void showEditDialog() {
        showDialog("请先完善信息",
                "立即完善", "知道了", new EditHouseDialogListener(this));
    }

    @Override
    abstract public void setView(HouseDetailResponse.Data model);

    private void deleteExtHouse() {
        HouseDetailResponse.Data model = mPresenter.getModel();
        if (model == null) {
            TT.showToast("未知的房源来源");
            return;
        }
        mPresenter.destoryHouseResource(model.sourceType, 1);
    }

    @Override
    public void onDestoryHouseSuccess(int isClear, LFBaseResponse resultModel) {
        if (isClear == 1) {
            showDialog(resultModel.getMessage(),
                    "确定", "", new ClearHouseDialogListener(this));
        } else if (isClear == 0) {
            showToast("房源下架成功");
            mPresenter.sendViewRequest();
        }
    }

    @Override
    public void onAddRentHouseToShopSuccess(LFBaseResponse mineShopAddHouseResultModel) {
        showDialog("已成功加入到店铺！",
                "去看看", "取消", new ShopTab2DialogListener(this));
        mPresenter.sendViewRequest();
    }

    @Override
    public void onAddSecondHouseToShopSuccess(LFBaseResponse mineShopAddHouseResultModel) {
        showDialog("已成功加入到店铺！",
                "去看看", "取消", new ShopTab0DialogListener(this));
        mPresenter.sendViewRequest();
    }


    /**
     * Adds the house id and page type to the bundle the caller passed in before attaching it, so
     * the title-edit screen always gets both on top of whatever the share entry filled in.
     */
    private void toShareDefined(Bundle bundle) {
        UserDefinedTitleFragment userDefinedTitleFragment = new UserDefinedTitleFragment();
        bundle.putInt("houseId", mHouseId);
        bundle.putInt("serviceType", getPageDetailType());
        userDefinedTitleFragment.setArguments(bundle);
        addFragment(userDefinedTitleFragment);
    }

    /**
     * Called by the message, moments and circle entries before they navigate, never by the copy
     * entry.
     */
    private void shareServer() {
        mPresenter.shareServer();
    }

}
