/*
 * Drives the screen where an agent enters or edits a second-hand house listing for sale. The
 * screen is assembled from child form fragments for price, room type, extra details and owner
 * contacts; a rent-way section is also present but hidden. Bundle arguments pick the mode:
 * mOperating 0 loads an existing house and saves edits, 1 publishes a new house. When isExtGrab is
 * 1, loading and saving use grabHouseId. The bottom button checks that every child form returns
 * data, then builds and sends a publish or edit request through loadData. Leaving the screen in
 * any non-publish mode sends a lock-release request.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.CashInfoFragment;
import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.business.house.operating.view.RentWayInfoFragment;
import com.meltelix.agent.business.house.operating.view.RoomTypeFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.EditHouseResponse;
import com.meltelix.agent.model.house.operating.EditSaleHouseRequest;
import com.meltelix.agent.model.house.operating.EditSaleHouseResponse;
import com.meltelix.agent.model.house.operating.GrabSecondHouseEditRequest;
import com.meltelix.agent.model.house.operating.PublishHouseResponse;
import com.meltelix.agent.model.house.operating.ReleaseLockRequest;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.agent.model.house.operating.SaleHouseEditRequest;
import com.meltelix.agent.model.house.operating.SaleHouseInfoBaseRequest;
import com.meltelix.agent.model.house.operating.SaleHousePublishRequest;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.SaleInfoEditSaleListener;
import unnamed.SaleInfoEditSuccessListener;
import unnamed.SaleInfoEmptyListener;
import unnamed.SaleInfoExitDialogListener;
import unnamed.SaleInfoGrabListener;
import unnamed.SaleInfoPublishListener;
import unnamed.SaleInfoSelectListener;
import unnamed.SaleInfoTitleClickListener;

public class SaleInfoFragment extends LFFragment {

    /**
     * These stay null until initView looks them up in the child fragment manager, so publishHouse
     * and fillBaseRequest must not run before that.
     */
    public CashInfoFragment mCashInfoFg;
    public RoomTypeFragment mRoomTypeFg;
    public ExpandInfoFragment mExpandInfoFg;
    public ContactInfoFragment mContactInfoFg;

    /**
     * Mode 0 is edit: it sets the edit title and "保存" labels and runs initData. 1 is publish. Any
     * other value behaves like edit in publishHouse and onDestroy, because both only test for !=
     * 1.
     */
    public int mOperating;
    public int mEstateId;
    int mHouseId;
    /**
     * Parcelable model passed in by the caller; it supplies the house id and the estate, building,
     * unit and room fields.
     */
    public RequestModel mRequestModel;
    private RentWayInfoFragment mRentWayIfnoFg;

    /**
     * Value 1 marks a grabbed external house: grabHouseId then replaces mRequestModel.houseId when
     * loading, and externalHouseId is used when saving.
     */
    int isExtGrab;
    int grabHouseId;

    @BindView(R.id.sale_house_info_lftv)
    LFTitleView mSalePublishLtv;
    @BindView(R.id.sale_publish_notice_tv)
    TextView mNoticeTv;
    @BindView(R.id.sale_next_btn)
    Button mBtn;

    /**
     * Built once with this fragment and attached to the title view in initView.
     */
    private final LFTitleView.TitleViewClickListener titleViewClickListener = new SaleInfoTitleClickListener(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_sale_info_publish;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is read only if present, so a missing key leaves the field at its default of 0
        // or null; a missing mOperating therefore means edit mode.
        if (args.containsKey("mOperating")) {
            mOperating = args.getInt("mOperating");
        }
        if (args.containsKey("mEstateId")) {
            mEstateId = args.getInt("mEstateId");
        }
        if (args.containsKey("mHouseId")) {
            mHouseId = args.getInt("mHouseId");
        }
        if (args.containsKey("mRequestModel")) {
            mRequestModel = args.getParcelable("mRequestModel");
        }
        // grabHouseId is read only when isExtGrab is supplied too, so it stays 0 without it.
        if(args.containsKey("isExtGrab")){
            isExtGrab = args.getInt("isExtGrab");
            if(args.containsKey("grabHouseId")){
                grabHouseId = args.getInt("grabHouseId");
            }
        }
    }


    /**
     * Reads mOperating, so the arguments must already be parsed when onActivityCreated calls this.
     */
    void initView() {
        mCashInfoFg = (CashInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_house_cash_fg);
        // Service type 2 is also what toUploadVideoPhoto passes on as mServiceType, keeping the
        // child forms and the next screen in the same sale mode.
        mCashInfoFg.mServiceType = 2;
        mRentWayIfnoFg = (RentWayInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_room_rent_info_fg);
        // The rent-way section is in the layout but hidden here. commitAllowingStateLoss avoids an
        // exception if the state was already saved.
        getChildFragmentManager().beginTransaction().hide(mRentWayIfnoFg).commitAllowingStateLoss();
        mRoomTypeFg = (RoomTypeFragment) getChildFragmentManager().findFragmentById(R.id.sale_room_type_fg);
        mRoomTypeFg.setCurrentPageType(2);
        mExpandInfoFg = (ExpandInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_expand_info_fg);
        mExpandInfoFg.mServiceType = 2;
        mContactInfoFg = (ContactInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_contact_info);

        mSalePublishLtv.setTitle(mOperating == 0 ? "编辑二手房" : "发布二手房");
        if (mOperating == 0) {
            mSalePublishLtv.setRightText("保存");
        }
        mBtn.setText(mOperating == 0 ? "保存" : "下一步");
        // The red asterisk marks price as a required field, and the unit is shown as 万.
        mCashInfoFg.mHouseInfoCashEti.setTitleTextView(Html.fromHtml("售价<font color='#FF3939' size='14'>*</font>"));
        mCashInfoFg.mHouseInfoCashEti.setUnitTextView("万");
        mExpandInfoFg.mHouseInfoRentDescribeTvi.setVisibility(View.GONE);
        mNoticeTv.setText(Html.fromHtml("我们将对其他经纪人隐藏您录入的业主信息，保障您的信息安全。<br/>详情请咨询客服热线：<font color='#Fc4c5a' size='12'>400-000-0000</font>"));
        mSalePublishLtv.setTitleViewClickListener(titleViewClickListener);
        // Only edit mode fetches the existing house. refreshView is the method that fills the
        // child forms from an EditHouseData.
        if (mOperating == 0) {
            initData();
        }
    }

    private void initData() {
        EditSaleHouseRequest request = new EditSaleHouseRequest();
        request.agentId = UserManager.getLoginData().agentId;
        // For a grabbed external house the lookup uses grabHouseId; otherwise it reads
        // mRequestModel, which must then be set.
        if(isExtGrab==1){
            request.houseId = grabHouseId;
        }else {
            request.houseId = mRequestModel.houseId;
        }
        loadData(request, EditSaleHouseResponse.class, new SaleInfoEditSaleListener(this, getActivity()));
    }


    /**
     * Each child form gets the whole data object except the contact form, which only receives the
     * contact list.
     */
    public final void refreshView(EditHouseData data) {
        mCashInfoFg.reFreshFragment(data);
        mRoomTypeFg.refreshFragment(data);
        mExpandInfoFg.refreshFragment(data);
        mContactInfoFg.refreshFragment(data.houseConcatRequestList);

    }

    @Override
    public boolean onBackPressed() {
        removeFragment();
        return true;
    }

    public final void removeFragment() {
        showDialog("现在离开页面，信息将不会保存，\n确定要离开吗？", "确定", "取消", new SaleInfoExitDialogListener(this));
    }

    @OnClick(R.id.sale_next_btn)
    public void publishHouse() {
        // If any child form returns null, nothing is sent and the method returns quietly. The
        // getters below rely on this check having passed.
        if (mCashInfoFg.getCashInfoData() == null || mRoomTypeFg.getRoomTypeData() == null ||
                mExpandInfoFg.getExpandData() == null || mContactInfoFg.getmOwnInfoData() == null) {
            return;
        }
        // Example: mOperating 1 publishes, while 0 (or 2) goes to the edit path.
        if (mOperating != 1) {
            sendEditHouseRequest();
        } else {
            sendPublishHouseRequest();
        }
    }

    private void sendPublishHouseRequest() {
        AnalyticsOps.addClickEvent(R.string.发布二手房_发布房源_发布);

        // Unlike the edit paths, this does not use fillBaseRequest. It copies the same form fields
        // itself, calling each child getter again for every field.
        SaleHousePublishRequest request = new SaleHousePublishRequest();
        request.cityId = UserManager.getLoginData().cityId;
        request.agentId = UserManager.getLoginData().agentId;
        request.subEstateId = mRequestModel.subEstateId;
        request.buildingName = mRequestModel.buildingName;
        request.unitName = mRequestModel.unitName;
        request.room = mRequestModel.room;
        request.sellPrice = mCashInfoFg.getCashInfoData().price;
        request.spaceArea = mCashInfoFg.getCashInfoData().spaceArea;
        request.bedroomSum = mCashInfoFg.getCashInfoData().bedroomSum;
        request.livingRoomSum = mCashInfoFg.getCashInfoData().livingRoomSum;
        request.wcSum = mCashInfoFg.getCashInfoData().wcSum;
        request.floor = mRoomTypeFg.getRoomTypeData().floor;
        request.orientation = mRoomTypeFg.getRoomTypeData().orientation;
        request.renovation = mRoomTypeFg.getRoomTypeData().renovation;
        request.houseChildType = mRoomTypeFg.getRoomTypeData().houseChildType;
        request.htype = mRoomTypeFg.getRoomTypeData().htype;
        request.sellPoint = mExpandInfoFg.getExpandData().sellPoint;
        request.ownerMotivation = mExpandInfoFg.getExpandData().ownerMotivation;
        request.aroundSupport = mExpandInfoFg.getExpandData().aroundSupport;
        request.houseTitle = mExpandInfoFg.getExpandData().houseTitle;
        request.fullYears = mExpandInfoFg.getExpandData().fullYears;
        request.onlyOne = mExpandInfoFg.getExpandData().onlyOne;
        request.lookAnytime = mExpandInfoFg.getExpandData().lookAnytime;
        request.southToNorth = mExpandInfoFg.getExpandData().southToNorth;
        request.isLandscape = mExpandInfoFg.getExpandData().isLandscape;
        request.isWithGarden = mExpandInfoFg.getExpandData().isWithGarden;
        request.property = mExpandInfoFg.getExpandData().property;
        request.currentStatus = mExpandInfoFg.getExpandData().currentStatus;
        request.carSpace = mExpandInfoFg.getExpandData().carSpace;
        request.isHaveKey = mExpandInfoFg.getExpandData().isHaveKey;
        request.constructionDate = mExpandInfoFg.getExpandData().constructionDate;
        request.houseConcatRequestList = mContactInfoFg.getmOwnInfoData();
        loadData(request, PublishHouseResponse.class, new SaleInfoPublishListener(this, getActivity()));
    }

    /**
     * isExtGrab 1 saves against the external grabbed house; any other value saves the normal house
     * from mRequestModel.
     */
    public final void sendEditHouseRequest() {
        if(isExtGrab==1){
           sendGrabExtRentHouseRequest();
        }else {
            sendRentHouseEditRequest();
        }
    }

    private void sendRentHouseEditRequest() {

        SaleHouseEditRequest request = new SaleHouseEditRequest();
        request.cityId = UserManager.getLoginData().cityId;
        request.houseId = mRequestModel.houseId;
        fillBaseRequest(request);
        loadData(request, EditHouseResponse.class, new SaleInfoEditSuccessListener(this, getActivity()));
    }

    /**
     * Shared by both edit paths. The location fields are copied only when mRequestModel is
     * non-null; otherwise the request keeps its own defaults for them. The form fields always come
     * from the child fragments, so callers must first pass the null check in publishHouse.
     */
    private void fillBaseRequest(SaleHouseInfoBaseRequest request) {
        request.agentId = UserManager.getLoginData().agentId;
        if (mRequestModel != null) {
            request.subEstateId = mRequestModel.subEstateId;
            request.buildingName = mRequestModel.buildingName;
            request.unitName = mRequestModel.unitName;
            request.room = mRequestModel.room;
        }
        request.sellPrice = mCashInfoFg.getCashInfoData().price;
        request.spaceArea = mCashInfoFg.getCashInfoData().spaceArea;
        request.bedroomSum = mCashInfoFg.getCashInfoData().bedroomSum;
        request.livingRoomSum = mCashInfoFg.getCashInfoData().livingRoomSum;
        request.wcSum = mCashInfoFg.getCashInfoData().wcSum;
        request.floor = mRoomTypeFg.getRoomTypeData().floor;
        request.orientation = mRoomTypeFg.getRoomTypeData().orientation;
        request.renovation = mRoomTypeFg.getRoomTypeData().renovation;
        request.houseChildType = mRoomTypeFg.getRoomTypeData().houseChildType;
        request.htype = mRoomTypeFg.getRoomTypeData().htype;
        request.sellPoint = mExpandInfoFg.getExpandData().sellPoint;
        request.ownerMotivation = mExpandInfoFg.getExpandData().ownerMotivation;
        request.aroundSupport = mExpandInfoFg.getExpandData().aroundSupport;
        request.houseTitle = mExpandInfoFg.getExpandData().houseTitle;
        request.fullYears = mExpandInfoFg.getExpandData().fullYears;
        request.onlyOne = mExpandInfoFg.getExpandData().onlyOne;
        request.lookAnytime = mExpandInfoFg.getExpandData().lookAnytime;
        request.southToNorth = mExpandInfoFg.getExpandData().southToNorth;
        request.isLandscape = mExpandInfoFg.getExpandData().isLandscape;
        request.isWithGarden = mExpandInfoFg.getExpandData().isWithGarden;
        request.property = mExpandInfoFg.getExpandData().property;
        request.currentStatus = mExpandInfoFg.getExpandData().currentStatus;
        request.carSpace = mExpandInfoFg.getExpandData().carSpace;
        request.isHaveKey = mExpandInfoFg.getExpandData().isHaveKey;
        request.constructionDate = mExpandInfoFg.getExpandData().constructionDate;
        request.houseConcatRequestList = mContactInfoFg.getmOwnInfoData();
    }

    /**
     * The grabbed house is identified by externalHouseId set from grabHouseId, not by houseId.
     */
    private void sendGrabExtRentHouseRequest() {
        GrabSecondHouseEditRequest request = new GrabSecondHouseEditRequest();
        request.cityId = UserManager.getLoginData().cityId;
        request.externalHouseId = grabHouseId;
        fillBaseRequest(request);
        loadData(request, EditHouseResponse.class, new SaleInfoGrabListener(this, getActivity()));
    }

    /**
     * Opens the photo and video upload screen for the house identified by houseId, passing along
     * the mode and estate.
     */
    public final void toUploadVideoPhoto(int houseId, String wkCoin) {
        VideoPhotoUpLoadFragment instance = GeneratedClassUtil.getInstance(VideoPhotoUpLoadFragment.class);
        instance.setSelectListener(new SaleInfoSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", houseId);
        bundle.putInt("mServiceType", 2);
        // Edit mode 0 is passed as 3, and every other mode unchanged. For example, publish passes
        // 1 and edit passes 3.
        bundle.putInt("mOperating", mOperating == 0 ? 3 : mOperating);
        bundle.putInt("mEstateId", mEstateId);
        bundle.putString("mWKCoin", wkCoin);
        instance.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), instance);
    }

    @Override
    public void onDestroy() {
        // Publishing a new house skips the release; every other mode sends it when the fragment is
        // destroyed.
        if (mOperating != 1) {
            releaseLock();
        }
        super.onDestroy();
    }


    private void releaseLock() {
        ReleaseLockRequest request = new ReleaseLockRequest();
        // The lock is released by mRequestModel.houseId when it is set, otherwise by grabHouseId.
        request.houseId = mRequestModel != null ? mRequestModel.houseId : grabHouseId;
        // Lock type 2 is the same sale value used for mServiceType elsewhere in this screen.
        request.lockType = 2;
        // The response is only the base type, so nothing from it is read back here.
        loadData(request, LFBaseResponse.class, new SaleInfoEmptyListener(this, getActivity()));
    }
}
