/*
 * Drives the first step of publishing a listing: the user picks an estate, a building, a unit and
 * a room number, and the page checks that house with the server before moving on. initArgs must
 * run before onInflatedView, because initView reads mServiceType, mFragmentType and grabHouseModel
 * from the arguments. Building and unit lists arrive through loadData listeners that call back
 * into initBuildingList and initUnitList. Those methods prepare DialogListFragments that
 * selectBuild and selectUnit pop up later. toNext validates with checkData, fills the shared
 * CheckHouseRequest and sends it, and jumpOption routes on the returned publishStatus to the info
 * page or to one of several notice dialogs.
 */
package com.meltelix.agent.business.house.operating.publish;

import com.youth.banner.Transformer;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment;
import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.signature.SignHouseModel;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsRequest;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;
import com.meltelix.agent.model.house.operating.HousePublishBannerRequest;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.agent.model.house.publish.BuildingListData;
import com.meltelix.agent.model.house.publish.CheckHouseRequest;
import com.meltelix.agent.model.house.publish.CheckHouseResponse;
import com.meltelix.agent.model.house.publish.GetBuildingData;
import com.meltelix.agent.model.house.publish.GetBuildingRequest;
import com.meltelix.agent.model.house.publish.GetBuildingResponse;
import com.meltelix.agent.model.house.publish.GetUnitData;
import com.meltelix.agent.model.house.publish.GetUnitRequest;
import com.meltelix.agent.model.house.publish.GetUnitResponse;
import com.meltelix.agent.model.house.publish.UnitListData;
import com.meltelix.agent.model.housedetail.GrabHouseModel;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.widget.HouseCheckNoticeDialog;
import com.meltelix.agent.widget.popwindow.OneEditTextPopupWindow;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.HousePublishGrabCountListener;
import unnamed.UnitSelectListener;
import unnamed.UnitNameInputCallback;
import unnamed.CheckHouseListener;
import unnamed.GrabHouseDetailDialogListener;
import unnamed.HouseDetailDialogListener;
import unnamed.PublishSelectListener;
import unnamed.PublishTitleClickListener;
import unnamed.RemoveSelfDialogListener;
import unnamed.BannerListListener2;
import unnamed.EstateSelectListener;
import unnamed.BuildingListListener;
import unnamed.BuildingSelectListener;
import unnamed.BuildingNumberInputCallback;
import unnamed.UnitListListener;

public class HousePublishFragment extends LFFragment {
    /**
     * Shared by the check call and the navigation that follows. toNext writes agent, service type,
     * sub-estate, grab flag and room into it. jumpHouseInfo then copies its buildingName, unitName
     * and room into the next page's RequestModel. This class never assigns buildingName or
     * unitName itself.
     */
    public final CheckHouseRequest request = new CheckHouseRequest();
    /**
     * A value of 1 switches the page to sign-house selection mode. In that mode the next button
     * and the notice are hidden, the title's right text becomes "确定" and no banner is requested.
     * Any other value gives the normal publish layout.
     */
    int mFragmentType;
    /**
     * 1 and 2 are rent and second-hand publishing, and 3 and 4 are their edit variants for a
     * grabbed house (see getTitleStr). toNext maps 3 to 1 and 4 to 2 before sending.
     */
    public int mServiceType;
    @BindView(R.id.publish_house_district_tvi)
    public TextViewItem mDistrictTvi;
    @BindView(R.id.publish_house_building_tvi)
    public TextViewItem mBuildingTvi;
    @BindView(R.id.publish_house_unit_tvi)
    public TextViewItem mUnitTvi;
    @BindView(R.id.publish_house_room_num_eti)
    public EditTextItem mRoomNumEti;
    @BindView(R.id.publish_house_basic_info_notice_tv)
    TextView mHouseInfoNoticeTv;
    @BindView(R.id.publish_house_head_iv)
    public Banner mPublishBanner;
    @BindView(R.id.publish_house_count_tv)
    public TextView mPublishHouseNotice;
    @BindView(R.id.publish_house_lftv)
    LFTitleView mTitleView;
    @BindView(R.id.publish_house_next_btn)
    Button mNextBtn;
    /**
     * Both list dialogs stay null until the building or unit response has been turned into a list.
     * Until then selectBuild and selectUnit have nothing to show.
     */
    private DialogListFragment mBuildFragment;
    private DialogListFragment mUnitFragment;
    //签约房源扩展的字段
    public SignHouseModel signHouseModel;
    private final LFTitleView.TitleViewClickListener titleViewClickListenernew = new PublishTitleClickListener(this);
    //选择小区
    public int mSubEstateId;
    public int mEstateId;
    /**
     * Handed to the rent or sale info page that jumpHouseInfo opens. That page reports back
     * through PublishSelectListener, which holds this fragment.
     */
    final SelectListener selectListener = new PublishSelectListener(this);
    /**
     * Read only for service types 3 and 4.
     */
    private GrabHouseModel grabHouseModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_publish_house;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Every key is optional. A missing key leaves the field at its default: 0 for the ints and
        // null for the models.
        if (bundle.containsKey("mServiceType")) {
            mServiceType = bundle.getInt("mServiceType");
            if (mServiceType == 3 || mServiceType == 4) {
                // An edit of a grabbed house needs this model. If it is absent, the page shows an
                // error toast and removes itself.
                grabHouseModel = bundle.getParcelable("grab_house_model");
                if (grabHouseModel == null) {
                    showToast("error ： 房源参数错误");
                    removeSelf();
                }
            }
        }
        if (bundle.containsKey("mFragmentType")) {
            mFragmentType = bundle.getInt("mFragmentType");
        }
        if (bundle.containsKey("signHouseModel")) {
            signHouseModel = (SignHouseModel) bundle.getSerializable("signHouseModel");
        }
    }

    @Override
    protected void onInflatedView(View view) {
        super.onInflatedView(view);
        // Only service types 1 and 2 get an analytics page name. Edit types 3 and 4 fall through
        // the switch untouched.
        initPageAnalytics(mServiceType);
        initView();
    }

    private void initPageAnalytics(int type) {
        switch (type) {
            case 1:
                AnalyticsOps.setPageName(this, R.string.发布租房房源);
                break;
            case 2:
                AnalyticsOps.setPageName(this, R.string.发布二手房);
                break;
        }
    }

    void initView() {
        mTitleView.setTitleViewClickListener(titleViewClickListenernew);
        mNextBtn.setVisibility(mFragmentType == 1 ? View.GONE : View.VISIBLE);
        mTitleView.setRightText(mFragmentType == 1 ? "确定" : "");
        mTitleView.setTitle(getTitleStr(mFragmentType, mServiceType));
        mHouseInfoNoticeTv.setVisibility(mFragmentType == 1 ? View.GONE : View.VISIBLE);
        mHouseInfoNoticeTv.setText(R.string.publish_house_notice);
        // Guarantees a non-null model, so the edit branch below can write estateName and later
        // listeners can fill the model.
        if (signHouseModel == null) {
            signHouseModel = new SignHouseModel();
        }
        //二手房剩余名额
        if (mServiceType == 2) {
            // The remaining-quota count is only requested for second-hand publishing.
            // HousePublishGrabCountListener handles the response, and for every other type the
            // notice view is hidden straight away.
            leftHouseCountNotice();
        } else {
            mPublishHouseNotice.setVisibility(View.GONE);
        }
        //广告栏
        if (mFragmentType != 1) {
            bannerServer();
        }
        //编辑房源，小区不可修改
        if (mServiceType == 3 || mServiceType == 4) {
            mDistrictTvi.setImgVisibility(View.GONE);
            mSubEstateId = grabHouseModel.subEstateId;
            mEstateId = grabHouseModel.estateId;
            getBuildingDataRequest(grabHouseModel.subEstateId);
            mDistrictTvi.setContentTextView(grabHouseModel.subEstateName);
            signHouseModel.estateName = grabHouseModel.subEstateName;
            mBuildingTvi.setContentTextView("");
            mUnitTvi.setContentTextView("");
            mRoomNumEti.setContentTextView("");
        }
    }

    /**
     * 二手房剩余数量公告
     */
    private void leftHouseCountNotice() {
        final GetGrabSourceCountsRequest request = new GetGrabSourceCountsRequest();
        request.isSource = 1;
        // The count response goes to HousePublishGrabCountListener, which receives both this
        // fragment and the activity.
        loadData(request, GetGrabSourceCountsResponse.class, new HousePublishGrabCountListener(this, getActivity()));
    }

    /**
     * 页面拦截
     */
    @Override
    public boolean onBackPressed() {
        // Back is always consumed here. The page only closes through the confirm dialog's
        // RemoveSelfDialogListener.
        removeFragment();
        return true;
    }

    public final void removeFragment() {
        String info = "现在离开页面，信息将不会保存，\n确定要离开吗？";
        showDialog(info, "确定", "取消",
                new RemoveSelfDialogListener(this));
    }

    private void bannerServer() {
        final HousePublishBannerRequest request = new HousePublishBannerRequest();
        // Second-hand publishing asks for banner position 2. Every other service type, including
        // rent and both edit modes, asks for position 4.
        request.bannerPositionId = mServiceType != 2 ? 4 : 2;
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, GetBannerListResponse.class, new BannerListListener2(this, getActivity()));
    }

    /**
     * 设置Banner
     */
    public final void initBanner(final List<GetBannerListResponse.BannerInformation> bannerInformations) {
        // Builds the slideshow from the banner response list. It auto-plays with a 3000 ms delay
        // between slides.
        mPublishBanner.setBannerStyle(1);
        final BannerLoaderUtil imageLoader = new BannerLoaderUtil(this, 0, 0);
        mPublishBanner.setImageLoader(imageLoader);
        mPublishBanner.setIndicatorGravity(6);
        final List<String> imageList = new ArrayList<>();
        final List<GetBannerListResponse.BannerInformation> shownList = new ArrayList<>();
        // Entries that are null or have no imgUrl are skipped, so imageList can be shorter than
        // bannerInformations. shownList keeps the entries of the shown slides, in slide order.
        for (GetBannerListResponse.BannerInformation bannerInformation : bannerInformations) {
            if (bannerInformation != null && bannerInformation.imgUrl != null) {
                imageList.add(bannerInformation.imgUrl);
                shownList.add(bannerInformation);
            }
        }
        mPublishBanner.setImages(imageList);
        mPublishBanner.setBannerAnimation(Transformer.BANNER_ANIMATION);
        mPublishBanner.isAutoPlay(true);
        mPublishBanner.setDelayTime(3000);
        mPublishBanner.setIndicatorGravity(6);
        // banner positions start at 1
        mPublishBanner.setOnBannerClickListener(position -> {
            if (bannerInformations.size() < 0) {
                return;
            }
            // A bundle is always built, but the H5 page is added only when the slide has a
            // non-empty url. A slide with only a name opens nothing.
            final H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
            final Bundle bundle = new Bundle();
            // The banner reports click positions starting at 1, so position - 1 indexes
            // shownList. Example: a click on the first slide gives position 1 and reads
            // element 0.
            if (!StringUtil.isEmptyOrNull(shownList.get(position - 1).name)) {
                bundle.putString("mH5Title", shownList.get(position - 1).name);
            }
            if (!StringUtil.isEmptyOrNull(shownList.get(position - 1).url)) {
                bundle.putString("mUrl", shownList.get(position - 1).url);
                // When isShare is 1, the slide's share title, content and image URL go into a
                // WechatEntity passed to the H5 page along with its url.
                if (shownList.get(position - 1).isShare == 1) {
                    final WechatEntity entity = new WechatEntity();
                    entity.url = shownList.get(position - 1).url;
                    entity.description = shownList.get(position - 1).shareContent;
                    entity.title = shownList.get(position - 1).shareTitle;
                    entity.picUrl = shownList.get(position - 1).shareImgUrl;
                    bundle.putSerializable("wechatEntity", entity);
                }
                fragment.setArguments(bundle);
                LFFragmentManager.addFragment(this.getActivity().getSupportFragmentManager(), fragment);
            }
        });
        mPublishBanner.start();
    }

    @OnClick
    public void selectDistrict() {
        // Edit modes keep the estate from grabHouseModel, so picking another estate is refused
        // with a toast.
        if (mServiceType == 3 || mServiceType == 4) {
            showToast("抢房源，小区不可更改");
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        //选择小区
        final EstateSearchFragment searchFragment = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", mServiceType);
        bundle.putInt("notifySelectState", 1);
        bundle.putInt("mSelectState", 2);
        searchFragment.setArguments(bundle);
        searchFragment.setSelectListener(new EstateSelectListener(this));
        addFragment(searchFragment);
    }

    @OnClick
    public void selectBuild() {
        // Ignores a second tap that comes too soon after the last one, so two pop-ups are not
        // stacked.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (StringUtil.isEmptyOrNull(mDistrictTvi.getContentText())) {
            showToast("请先选择小区");
        }
        // The list is shown only after initBuildingList has prepared it. A failed or locked-empty
        // building response leaves it null, and nothing is shown.
        if (mBuildFragment != null) {
            KeyBoardUtil.closeKeyBoard(getActivity());
            LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                    mBuildFragment, mBuildFragment.getClass().getCanonicalName(),
                    R.id.main_container, false);
        }
    }

    @OnClick
    public void selectUnit() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        // The unit warning applies only while the unit row is visible. Buildings without units can
        // hide that row.
        if (mUnitTvi.getVisibility() == View.VISIBLE && StringUtil.isEmptyOrNull(mBuildingTvi.getContentText())) {
            showToast("请先选择座栋号");
        }
        // Pops the unit dialog prepared by initUnitList. It stays null until a unit response has
        // been processed.
        if (mUnitFragment != null) {
            KeyBoardUtil.closeKeyBoard(getActivity());
            LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                    mUnitFragment, mUnitFragment.getClass().getCanonicalName(),
                    R.id.main_container, false);
        }
    }

    /**
     * Sends the city and sub-estate. BuildingListListener gets the response, and initBuildingList
     * turns it into the selection dialog.
     */
    public final void getBuildingDataRequest(int subId) {
        final GetBuildingRequest request = new GetBuildingRequest();
        request.cityId = UserManager.getLoginData().cityId;
        request.subEstateId = subId;
        loadData(request, GetBuildingResponse.class, new BuildingListListener(this, getActivity()));
    }

    public final void initBuildingList(final GetBuildingData buildingData) {
        final List<String> districtList = new ArrayList<>();
        //新建
        if (buildingData.lockStatus == 0) {
            districtList.add("添加");
        }
        //锁定且没有座栋数据
        if (buildingData.lockStatus == 1) {
            if (buildingData.estateBuildingList == null || buildingData.estateBuildingList.size() <= 0) {
                showToast("无法获取座栋号");
                return;
            }
        }
        // With lock status 0 and a null estateBuildingList, only "添加" is listed. Only the locked
        // case aborts on a missing list above.
        if (buildingData.estateBuildingList != null) {
            for (BuildingListData house : buildingData.estateBuildingList) {
                districtList.add(house.buildingName);
            }
        }
        final Bundle bundle = new Bundle();
        final DialogselectModel dialogselect = new DialogselectModel();
        dialogselect.setTitleS("座栋号");
        dialogselect.setType(0);
        dialogselect.setNumber(false);
        dialogselect.setDatas(districtList.toArray(new String[districtList.size()]));
        bundle.putSerializable("model", dialogselect);
        // The listener gets the same list and response, so it can map a picked position back to
        // "添加" or to a building entry in the same order.
        final BuildingSelectListener houseSelectListener = new BuildingSelectListener(this, districtList, buildingData);
        mBuildFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        mBuildFragment.setArguments(bundle);
        mBuildFragment.setSelectListener(houseSelectListener);
    }

    public final void addNewBuildNumber(final int buildingLockStatus) {
        final OneEditTextPopupWindow editTextPopupWindow = new OneEditTextPopupWindow(getActivity());
        editTextPopupWindow.setTitle("添加座栋号");
        editTextPopupWindow.setUnit("号");
        editTextPopupWindow.setTextHint("填写座栋号");
        // The typed building number goes to BuildingNumberInputCallback together with the lock
        // status passed in.
        editTextPopupWindow.setEditTextCallback(new BuildingNumberInputCallback(this, buildingLockStatus));
    }

    public final void getUnitDataRequest(final int estateId, final String buildName) {
        final GetUnitRequest request = new GetUnitRequest();
        request.subEstateId = estateId;
        request.buildingNumber = buildName;
        // Unlike the building request, only the sub-estate and building number are sent.
        // UnitListListener receives the response.
        loadData(request, GetUnitResponse.class, new UnitListListener(this, getActivity()));
    }

    /**
     * The checks run in the reverse order from initBuildingList, but the result is the same: "添加"
     * comes first only when lock status is 0. A locked empty list aborts, and an unlocked null
     * list offers only "添加".
     */
    public final void initUnitList(final GetUnitData data) {
        final List<String> unitList = new ArrayList<>();
        //不可编辑且没有单元号的数据
        if (data.lockStatus == 1) {
            if (data.unitList == null || data.unitList.size() <= 0) {
                showToast("无法获取单元");
                return;
            }
        }
        // Example: lockStatus 0 with units "1" and "2" gives ["添加", "1", "2"]. lockStatus 1 with
        // the same units gives ["1", "2"].
        if (data.lockStatus == 0) {
            unitList.add("添加");
        }
        if (data.unitList != null) {
            for (UnitListData house : data.unitList) {
                unitList.add(house.unitNameStr);
            }
        }
        final Bundle bundle = new Bundle();
        final DialogselectModel dialogselect = new DialogselectModel();
        dialogselect.setTitleS("单元号");
        dialogselect.setType(0);
        dialogselect.setNumber(false);
        dialogselect.setDatas(unitList.toArray(new String[unitList.size()]));
        bundle.putSerializable("model", dialogselect);
        // The listener gets the list in display order plus the raw response, so a picked position
        // maps back to "添加" or to a unit.
        final UnitSelectListener houseSelectListener = new UnitSelectListener(this, unitList, data);
        mUnitFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        mUnitFragment.setArguments(bundle);
        mUnitFragment.setSelectListener(houseSelectListener);
    }

    public final void addNewUnitNumber() {
        final OneEditTextPopupWindow editTextPopupWindow = new OneEditTextPopupWindow(getActivity());
        editTextPopupWindow.setTitle("添加单元号");
        editTextPopupWindow.setUnit("单元");
        editTextPopupWindow.setTextHint("填写单元号");
        // The typed unit name goes to UnitNameInputCallback, which holds this fragment.
        editTextPopupWindow.setEditTextCallback(new UnitNameInputCallback(this));
    }

    @OnClick
    public void toNext() {
        // checkData returns true when a field is missing, after it has already shown the matching
        // toast. Nothing is sent in that case.
        if (checkData()) {
            return;
        }
        // Only service type 1 logs the rent event. Types 2, 3 and 4 all log the second-hand event.
        int type = mServiceType == 1 ?
                R.string.发布租房房源_发布房源_下一步 : R.string.发布二手房_发布房源_下一步;
        AnalyticsOps.addClickEvent(type);
        request.agentId = UserManager.getLoginData().agentId;
        // The server gets only 1 or 2 for the two edit modes, and isGrab marks them. Example:
        // mServiceType 4 sends serviceType 2 with isGrab 1.
        if (mServiceType == 3) {
            request.serviceType = 1;
        } else if (mServiceType == 4) {
            request.serviceType = 2;
        } else {
            request.serviceType = mServiceType;
        }
        request.subEstateId = mSubEstateId;
        request.isGrab = mServiceType == 3 ||
                mServiceType == 4 ? 1 : 0;
        // A room of "别墅" is sent as "0". Any other text is sent as typed.
        request.room = "别墅".equals(mRoomNumEti.getContentText()) ? "0" : mRoomNumEti.getContentText();
        loadData(request, CheckHouseResponse.class, new CheckHouseListener(this, getActivity()));
    }

    public final void jumpOption(CheckHouseResponse.HouseInfoData data) {
        // The status 2 case depends on the service type: rent shows the already-published dialog,
        // and second-hand shows the quota notice. Types 3 and 4 do nothing there. Statuses outside
        // 1 to 5 are ignored.
        switch (data.publishStatus) {
            case 1:
                jumpHouseInfo(data.houseId);
                break;
            case 2:
                if (mServiceType == 1) {
                    housePublished(data.houseId);
                    break;
                }
                if (mServiceType == 2) {
                    toPerfectHouse(data.isNotTopHouse);
                }
                break;
            case 3:
                housePublished(data.houseId);
                break;
            case 4:
                toGrabHouseList(data.houseId);
                break;
            case 5:
                houseIsCheckNotice(data.houseId);
                break;
        }
    }

    private void houseIsCheckNotice(final int houseId) {
        getResultRequest(houseId);
    }

    private void getResultRequest(final int houseId) {
        final HouseCheckNoticeDialog.Builder builder = new HouseCheckNoticeDialog.Builder(getActivity());
        // The builder gets the service type and house ID. What the dialog shows and does after
        // build() is up to HouseCheckNoticeDialog.
        builder.serviceType(mServiceType).houseId(houseId).build();
    }

    private void toGrabHouseList(final int houseId) {
        String notice = "房源已经存在，立即去抢该套房源。";
        // The confirm button's listener gets the house ID, so it can open that existing house to
        // grab.
        showDialog(notice, "立即去抢", "知道了",
                new GrabHouseDetailDialogListener(this, houseId));
    }

    private void toPerfectHouse(final int noTop) {
        final LFDialog dialog = new LFDialog(getActivity());
        // The count is wrapped in a red font tag and parsed by Html.fromHtml. Example: noTop 3
        // shows a red "3" in the sentence about non-featured houses.
        String sale = "您发布的房源中有<font color = '#fc4c5a'>" + noTop
                + "</font>套是非精选状态（6张实景图+1张户型图+卖点），请完善后再发布房源";
        @SuppressWarnings("deprecation")
        final Spanned spanned = Html.fromHtml(sale);
        dialog.showAlertDialog();
        dialog.setAlertTitle("抱歉！暂时不能新增房源");
        dialog.setAlertMessage(new SpannableString(spanned));
        dialog.setAlertPositiveButton("完善已有房源",
                view -> {
                    // The dialog is dismissed before navigating, so it does not stay on top of the
                    // house list.
                    if (DoubleClickChecker.isFastDoubleClick()) {
                        return;
                    }
                    dialog.dismiss();
                    toMineHouseList();
                }).setAlertCancelButton("知道了",
                view -> dialog.dismiss())
                .show();
    }

    private void toMineHouseList() {
        final MyHouseListFragment listFragment = GeneratedClassUtil.getInstance(MyHouseListFragment.class);
        Bundle bundle = new Bundle();
        // The flag tells MyHouseListFragment to open on the houses related to the top-house
        // condition named in the dialog.
        bundle.putInt("topHouse", 1);
        listFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), listFragment);
    }

    private void housePublished(int houseId) {
        String sale = "这套房源已发布过";
        // The confirm button's listener gets the house ID, so the existing listing can be viewed.
        showDialog(sale, "去看看", "知道了",
                new HouseDetailDialogListener(this, houseId));
    }

    /**
     * 判空
     */
    public final boolean checkData() {
        // Checks run in order: estate, building, unit (only if its row is visible), then room. The
        // first empty one shows its toast and returns true, and false means every required field
        // has content.
        if (StringUtil.isEmptyOrNull(mDistrictTvi.getContentText())) {
            showToast("请选择小区");
            return true;
        }

        if (StringUtil.isEmptyOrNull(mBuildingTvi.getContentText())) {
            showToast("请选择楼栋");
            return true;
        }

        if (mUnitTvi.getVisibility() == View.VISIBLE) {
            if (StringUtil.isEmptyOrNull(mUnitTvi.getContentText())) {
                showToast("请选择单元号");
                return true;
            }
        }

        if (StringUtil.isEmptyOrNull(mRoomNumEti.getContentText())) {
            showToast("请输入室号");
            return true;
        }

        return false;
    }

    /**
     * 下一步操作：页面跳转
     */
    private void jumpHouseInfo(int houseId) {
        // The RequestModel carries the selections to the next page. buildingName and unitName come
        // from the shared request and are never set in this class.
        final RequestModel requestModel = new RequestModel();
        requestModel.subEstateId = mSubEstateId;
        requestModel.buildingName = request.buildingName;
        requestModel.unitName = request.unitName;
        requestModel.room = request.room;
        requestModel.houseId = houseId;
        final Bundle bundle = new Bundle();
        bundle.putParcelable("mRequestModel", requestModel);
        bundle.putInt("mEstateId", mEstateId);

        // New listings pass mOperating 1. Edits pass mOperating 0, plus isExtGrab and the grabbed
        // house ID, and reuse the rent or sale info page. Any other service type opens nothing.
        switch (mServiceType) {
            case 1:
                AnalyticsOps.addClickEvent(R.string.发布租房房源_发布房源_下一步);
                bundle.putInt("mOperating", 1);
                RentInfoFragment rentInfoFragment = GeneratedClassUtil.getInstance(RentInfoFragment.class);
                rentInfoFragment.setSelectListener(selectListener);
                rentInfoFragment.setArguments(bundle);
                addFragment(rentInfoFragment);
                break;
            case 2:
                AnalyticsOps.addClickEvent(R.string.发布二手房_发布房源_下一步);
                bundle.putInt("mOperating", 1);
                SaleInfoFragment saleInfoFragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);
                saleInfoFragment.setSelectListener(selectListener);
                saleInfoFragment.setArguments(bundle);
                addFragment(saleInfoFragment);
                break;
            case 3:
                bundle.putInt("mOperating", 0);
                bundle.putInt("isExtGrab", 1);
                bundle.putInt("grabHouseId", grabHouseModel.houseId);
                RentInfoFragment rentReviseFragment = GeneratedClassUtil.getInstance(RentInfoFragment.class);
                rentReviseFragment.setSelectListener(selectListener);
                rentReviseFragment.setArguments(bundle);
                addFragment(rentReviseFragment);
                break;
            case 4:
                bundle.putInt("mOperating", 0);
                bundle.putInt("isExtGrab", 1);
                bundle.putInt("grabHouseId", grabHouseModel.houseId);
                SaleInfoFragment saleReviseFragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);
                saleReviseFragment.setSelectListener(selectListener);
                saleReviseFragment.setArguments(bundle);
                addFragment(saleReviseFragment);
                break;
        }
    }

    @OnClick
    public void toDistrictFeedBack() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens the feedback page for estate data, guarded against double taps like the other
        // buttons.
        addFragment(GeneratedClassUtil.getInstance(DistrictFeedBackFragment.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String getTitleStr(int fragmentType, int serviceType) {
        // "发布二手房" is the fallback title for unlisted service types, such as 0 when no type was
        // passed. Selection mode (fragmentType 1) overrides every service type.
        String title = "发布二手房";
        if (fragmentType == 1) {
            title = "选择签约房源";
        } else {
            switch (serviceType) {
                case 1:
                    title = "发布租房";
                    break;
                case 2:
                    title = "发布二手房";
                    break;
                case 3:
                    title = "编辑租房";
                    break;
                case 4:
                    title = "编辑二手房";
                    break;
            }
        }
        return title;
    }

}
