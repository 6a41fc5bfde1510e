/*
 * Runs a form for publishing or editing a rent listing. The form is made of five child fragments
 * found in the layout: price/area, rent terms, room type, extra info and contacts. mOperating,
 * read from the arguments, picks the mode. In edit mode the screen fetches the existing house on
 * start, and refreshView pushes an EditHouseData into every child. On submit, publishHouse
 * requires every child to return non-null data, then builds a publish request or one of two edit
 * requests. Edit requests get their shared fields from fillBaseRequest. Responses are handled by
 * listener objects that are given this fragment and its activity.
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
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.operating.view.CashInfoFragment;
import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.business.house.operating.view.RentWayInfoFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.house.operating.view.RoomTypeFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.EditHouseResponse;
import com.meltelix.agent.model.house.operating.EditRentHouseRequest;
import com.meltelix.agent.model.house.operating.EditSaleHouseResponse;
import com.meltelix.agent.model.house.operating.GrabRentHouseEditRequest;
import com.meltelix.agent.model.house.operating.PublishHouseResponse;
import com.meltelix.agent.model.house.operating.RentHouseEditRequest;
import com.meltelix.agent.model.house.operating.RentHouseInfoBaseReuqest;
import com.meltelix.agent.model.house.operating.RentHousePublishRequest;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.RentInfoDefaultSelectListener;
import unnamed.RentInfoEditSaleListener;
import unnamed.RentInfoEditSuccessListener;
import unnamed.RentInfoExitDialogListener;
import unnamed.RentInfoGrabListener;
import unnamed.RentInfoPublishListener;
import unnamed.RentInfoSelectListener;
import unnamed.RentInfoTitleClickListener;

public class RentInfoFragment extends LFFragment {

    @BindView(R.id.sale_house_info_lftv)
    LFTitleView mSalePublishLtv;

    @BindView(R.id.sale_publish_notice_tv)
    TextView mNoticeTv;

    @BindView(R.id.sale_next_btn)
    Button mBtn;

    /**
     * These stay null until initView looks them up, and publishHouse and the request builders
     * dereference them without checks.
     */
    public CashInfoFragment mCashInfoFg;
    public RentWayInfoFragment mRentWayInfoFg;
    public RoomTypeFragment mRoomTypeFg;
    public ExpandInfoFragment mExpandInfoFg;
    public ContactInfoFragment mContactInfoFg;
    /**
     * Comes from the "mRequestModel" parcelable argument. The publish path, the normal edit path
     * and non-grab initData read it without a null check. Only fillBaseRequest guards it.
     */
    public RequestModel mRequestModel;
    /**
     * 0 means edit and 1 means publish. A missing argument leaves 0, so the screen opens in edit
     * mode.
     */
    public int mOperating;
    int mEstateId;

    private final LFTitleView.TitleViewClickListener titleViewClickListener = new RentInfoTitleClickListener(this);
    private static final int EDIT_OPRATION = 0;
    private static final int PUBLISH_OPRATION = 1;
    /**
     * When equal to 1, edits go to the grab endpoint and use grabHouseId instead of the model's
     * houseId.
     */
    int isExtGrab;
    int grabHouseId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sale_info_publish;
    }

    @OnClick(R.id.sale_next_btn)
    public void publishHouse() {
        // If any child returns null, the method returns without sending anything and shows no
        // message of its own.
        if (mCashInfoFg.getCashInfoData() == null
                || mRentWayInfoFg.getRentInfoData() == null
                || mRoomTypeFg.getRoomTypeData() == null
                || mExpandInfoFg.getExpandData() == null
                || mContactInfoFg.getmOwnInfoData() == null) {
            return;
        }

        // Only exactly 1 publishes. Every other value, including the default 0, takes the edit
        // path.
        if (mOperating == PUBLISH_OPRATION) {
            sendPublishHouseRequest();
        } else {
            sendEditHouseRequest();
        }
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("mOperating")) {
            mOperating = arguments.getInt("mOperating");
        }
        if (arguments.containsKey("mEstateId")) {
            mEstateId = arguments.getInt("mEstateId");
        }
        if (arguments.containsKey("mRequestModel")) {
            mRequestModel = arguments.getParcelable("mRequestModel");
        }
        // grabHouseId is read only when isExtGrab is also present. Otherwise it stays 0.
        if (arguments.containsKey("isExtGrab")){
            isExtGrab = arguments.getInt("isExtGrab");
            if (arguments.containsKey("grabHouseId")){
                grabHouseId = arguments.getInt("grabHouseId");
            }
        }
    }

    void initView() {
        // The children are found by id in the child fragment manager. This needs the inflated
        // layout, so it runs from onActivityCreated. A fragment of another type under one of these
        // ids would fail the cast.
        mCashInfoFg = (CashInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_house_cash_fg);
        mRentWayInfoFg = (RentWayInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_room_rent_info_fg);
        mRoomTypeFg = (RoomTypeFragment) getChildFragmentManager().findFragmentById(R.id.sale_room_type_fg);
        mRoomTypeFg.setCurrentPageType(1);
        mExpandInfoFg = (ExpandInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_expand_info_fg);
        mContactInfoFg = (ContactInfoFragment) getChildFragmentManager().findFragmentById(R.id.sale_contact_info);
        // The title, the right-hand text and the button label all follow the mode. The "save" text
        // on the right is set only when editing.
        mSalePublishLtv.setTitle(mOperating == EDIT_OPRATION ? "编辑租房" : "发布租房");
        if (mOperating == EDIT_OPRATION) {
            mSalePublishLtv.setRightText("保存");
        }
        mBtn.setText(mOperating == EDIT_OPRATION ? "保存" : "发布");

        // The price row is relabelled for rent with a red required marker, and its unit is set to
        // per month.
        mCashInfoFg.mHouseInfoCashEti.setTitleTextView(Html.fromHtml("租金<font color='#FF3939' size='14'>*</font>"));
        mCashInfoFg.mHouseInfoCashEti.setUnitTextView("元/月");
        // Both children get service type 1 right after the lookup, before initData can trigger any
        // refresh.
        mCashInfoFg.mServiceType = 1;
        mExpandInfoFg.mServiceType = 1;
        // The label, selling-point and more-info rows of the extra-info child are hidden on this
        // form.
        mExpandInfoFg.mHouseInfoLabelTv.setVisibility(View.GONE);
        mExpandInfoFg.mHouseInfoSellPointTvi.setVisibility(View.GONE);
        mExpandInfoFg.mHouseInfoMoreInfoTvi.setVisibility(View.GONE);

        mSalePublishLtv.setTitleViewClickListener(titleViewClickListener);
        mNoticeTv.setText(Html.fromHtml("我们将对其他经纪人隐藏您录入的业主信息，保障您的信息安全。<br/>详情请咨询客服热线：<font color='#Fc4c5a' size='12'>400-000-0000</font>"));

        // Only edit mode loads existing data. Publish mode starts with empty children.
        if (mOperating == EDIT_OPRATION) {
            initData();
        }
    }

    private void initData() {

        EditRentHouseRequest editRequest = new EditRentHouseRequest();
        editRequest.agentId = UserManager.getLoginData().agentId;
        //抓取和编辑接口参数不同
        if (isExtGrab==1){
            // With isExtGrab equal to 1, the id comes from grabHouseId and mRequestModel is not
            // touched. Otherwise mRequestModel must be non-null.
            editRequest.houseId = grabHouseId;
        } else {
            editRequest.houseId = mRequestModel.houseId;
        }
        // The fetched data is parsed as EditSaleHouseResponse and handed to a listener that holds
        // this fragment and the activity.
        loadData(editRequest, EditSaleHouseResponse.class, new RentInfoEditSaleListener(this, getActivity()));
    }

    //刷新房源发布编辑页
    public final void refreshView(EditHouseData houseData) {
        mCashInfoFg.reFreshFragment(houseData);
        mRentWayInfoFg.refreshFragment(houseData);
        mRoomTypeFg.refreshFragment(houseData);
        mExpandInfoFg.refreshFragment(houseData);
        mContactInfoFg.refreshFragment(houseData.houseConcatRequestList);
    }

    @Override
    public boolean onBackPressed() {
        removeFragment();
        return true;
    }

    public final void removeFragment() {
        // The dialog has confirm and cancel buttons. What leaving does is decided by the exit
        // listener.
        showDialog("现在离开页面，信息将不会保存，\n确定要离开吗？", "确定"
                , "取消"
                , new RentInfoExitDialogListener(this));
    }

    private void sendPublishHouseRequest() {
        AnalyticsOps.addClickEvent(R.string.发布租房房源_发布房源_发布);
        // City and agent come from the login data and location fields from mRequestModel. Every
        // form value is read fresh from the child getters at send time.
        RentHousePublishRequest publishRequest = new RentHousePublishRequest();
        publishRequest.cityId = UserManager.getLoginData().cityId;
        publishRequest.agentId = UserManager.getLoginData().agentId;
        publishRequest.subEstateId = mRequestModel.subEstateId;
        publishRequest.buildingName = mRequestModel.buildingName;
        publishRequest.unitName = mRequestModel.unitName;
        publishRequest.room = mRequestModel.room;
        publishRequest.rentPrice = mCashInfoFg.getCashInfoData().price;
        publishRequest.spaceArea = mCashInfoFg.getCashInfoData().spaceArea;
        publishRequest.bedroomSum = mCashInfoFg.getCashInfoData().bedroomSum;
        publishRequest.livingRoomSum = mCashInfoFg.getCashInfoData().livingRoomSum;
        publishRequest.wcSum = mCashInfoFg.getCashInfoData().wcSum;
        // Only the rent-terms block is null-checked here, and only this block. The other getters
        // are read directly, as in fillBaseRequest.
        if (mRentWayInfoFg.getRentInfoData() != null) {
            publishRequest.payType = mRentWayInfoFg.getRentInfoData().payType;
            publishRequest.rentType = mRentWayInfoFg.getRentInfoData().rentType;
            publishRequest.houseSupporting = mRentWayInfoFg.getRentInfoData().houseSupporting;
        }
        publishRequest.floor = mRoomTypeFg.getRoomTypeData().floor;
        publishRequest.orientation = mRoomTypeFg.getRoomTypeData().orientation;
        publishRequest.renovation = mRoomTypeFg.getRoomTypeData().renovation;
        publishRequest.houseChildType = mRoomTypeFg.getRoomTypeData().houseChildType;
        publishRequest.htype = mRoomTypeFg.getRoomTypeData().htype;
        publishRequest.sellPoint = mExpandInfoFg.getExpandData().sellPoint;
        publishRequest.ownerMotivation = mExpandInfoFg.getExpandData().ownerMotivation;
        publishRequest.aroundSupport = mExpandInfoFg.getExpandData().aroundSupport;
        publishRequest.houseTitle = mExpandInfoFg.getExpandData().houseTitle;
        publishRequest.houseConcatRequestList = mContactInfoFg.getmOwnInfoData();
        loadData(publishRequest, PublishHouseResponse.class, new RentInfoPublishListener(this, getActivity()));
    }

    public final void sendEditHouseRequest() {
        // The grab path sends grabHouseId as externalHouseId. The normal path sends
        // mRequestModel.houseId. Both then share fillBaseRequest.
        if (isExtGrab==1){
            sendGrabExtRentHouseRequest();
        } else {
            sendRentHouseEditRequest();
        }
    }

    private void sendRentHouseEditRequest() {
        RentHouseEditRequest editRequest = new RentHouseEditRequest();
        editRequest.cityId = UserManager.getLoginData().cityId;
        editRequest.houseId = mRequestModel.houseId;
        fillBaseRequest(editRequest);
        loadData(editRequest, EditHouseResponse.class, new RentInfoEditSuccessListener(this, getActivity()));
    }

    /**
     * Both edit paths share this method. Each caller sets cityId and its own id field first.
     * Location fields are copied only when mRequestModel exists, so a grab edit without a model
     * leaves them as the request's defaults.
     */
    private void fillBaseRequest(RentHouseInfoBaseReuqest request) {
        request.agentId = UserManager.getLoginData().agentId;
        if (mRequestModel != null) {
            request.subEstateId = mRequestModel.subEstateId;
            request.buildingName = mRequestModel.buildingName;
            request.unitName = mRequestModel.unitName;
            request.room = mRequestModel.room;
        }
        request.rentPrice = mCashInfoFg.getCashInfoData().price;
        request.spaceArea = mCashInfoFg.getCashInfoData().spaceArea;
        request.bedroomSum = mCashInfoFg.getCashInfoData().bedroomSum;
        request.livingRoomSum = mCashInfoFg.getCashInfoData().livingRoomSum;
        request.wcSum = mCashInfoFg.getCashInfoData().wcSum;
        request.payType = mRentWayInfoFg.getRentInfoData().payType;
        request.rentType = mRentWayInfoFg.getRentInfoData().rentType;
        request.houseSupporting = mRentWayInfoFg.getRentInfoData().houseSupporting;
        request.floor = mRoomTypeFg.getRoomTypeData().floor;
        request.orientation = mRoomTypeFg.getRoomTypeData().orientation;
        request.renovation = mRoomTypeFg.getRoomTypeData().renovation;
        request.houseChildType = mRoomTypeFg.getRoomTypeData().houseChildType;
        request.htype = mRoomTypeFg.getRoomTypeData().htype;
        request.sellPoint = mExpandInfoFg.getExpandData().sellPoint;
        request.ownerMotivation = mExpandInfoFg.getExpandData().ownerMotivation;
        request.aroundSupport = mExpandInfoFg.getExpandData().aroundSupport;
        request.houseTitle = mExpandInfoFg.getExpandData().houseTitle;
        request.houseConcatRequestList = mContactInfoFg.getmOwnInfoData();
    }

    private void sendGrabExtRentHouseRequest(){
        GrabRentHouseEditRequest editRequest = new GrabRentHouseEditRequest();
        editRequest.cityId = UserManager.getLoginData().cityId;
        editRequest.externalHouseId = grabHouseId;
        fillBaseRequest(editRequest);
        loadData(editRequest, EditHouseResponse.class, new RentInfoGrabListener(this, getActivity()));
    }

    /**
     * With action 1 the message is empty. Any other action, for example 0, shows the
     * publish-reward text. The fragment is added over android.R.id.content under its canonical
     * class name as tag.
     */
    public final void showReward(String wkCoin,int houseId,int action) {
        RewardShowFragment fragment = GeneratedClassUtil.getInstance(RewardShowFragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mWKCoin", wkCoin);
        bundle.putString("mMessage",action== 1?"":"房源发布成功奖励悟空币");
        fragment.setArguments(bundle);
        fragment.setSelectListener(new RentInfoSelectListener(this,action,houseId));
        LFFragmentManager.addFragment(getFragmentManager(), fragment, RewardShowFragment.class.getCanonicalName(), android.R.id.content,false, false);
    }

    public final void toHouseDetail(int houseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", houseId);
        // The rent detail is opened in main_container with the houseId passed in, not with a field
        // of this fragment.
        LFFragment detailFG = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
        detailFG.setArguments(bundle);
        detailFG.setSelectListener(new RentInfoDefaultSelectListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), detailFG, R.id.main_container);
    }
}
