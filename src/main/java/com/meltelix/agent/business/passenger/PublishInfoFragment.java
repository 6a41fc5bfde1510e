/*
 * Builds a form for publishing either a house request or a customer request, switching between two
 * layouts, and sends it to the server as a PublishInfoRequest. Each selector opens a
 * DialogListFragment popup described by a serializable DialogselectModel and hands the result to a
 * listener object built with this fragment, so its public views and fields can be reached from
 * those listeners. afterView must run first: it creates mRequest, sets range defaults, fetches
 * agent info and installs the decimal watchers. Submitting checks the title, fills the shared
 * mRequest for the active side and posts it with a PublishInfoCallback. toDetailFragment then
 * opens the created communication.
 */
package com.meltelix.agent.business.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.business.im.utils.PublishInfoUtils;
import com.meltelix.agent.business.im.utils.SimpleTextViewItem;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.base.AcreageRangeScanEntity;
import com.meltelix.agent.model.base.PriceRangeScanEntity;
import com.meltelix.agent.model.im.PublishInfoRequest;
import com.meltelix.agent.model.im.PublishInfoResponse;
import com.meltelix.agent.model.mine.homepage.AgentInfoRequest;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.HashMap;

import unnamed.AgentInfoCallback;
import unnamed.CertificationResultListener;
import unnamed.PriceRangeSelectListener2;
import unnamed.AreaRangeSelectListener;
import unnamed.DistrictSelectListener3;
import unnamed.TitleBarClickHandler;
import unnamed.WuyeTypeSelectListener;
import unnamed.HouseTypeSelectListener2;
import unnamed.PublishInfoCallback;
import unnamed.CommunicationDetailListener2;

public class PublishInfoFragment extends LFFragment {
    @BindView(R.id.point_et)
    public EditText mPointEt;
    @BindView(R.id.hMore_demand)
    EditText mHouseMoreDemand;
    @BindView(R.id.pMore_demand)
    EditText mPassMoreDemand;
    @BindView(R.id.pPrice_name)
    EditText mPassPrice;
    @BindView(R.id.pHouseArea_name)
    EditText mPassHouseArea;
    @BindView(R.id.hWuye_type)
    public SimpleTextViewItem mHouseWuye;
    @BindView(R.id.hIntention_plate_name)
    public SimpleTextViewItem mHousePlate;
    @BindView(R.id.hArea_name)
    public SimpleTextViewItem mHouseArea;
    @BindView(R.id.hHouseType_name)
    public SimpleTextViewItem mHouseType;
    @BindView(R.id.hPrice_name)
    public SimpleTextViewItem mHousePrice;
    @BindView(R.id.pHouseType_name)
    public SimpleTextViewItem mPassHouseType;
    @BindView(R.id.pWuye_type)
    public SimpleTextViewItem mPassWuye;
    @BindView(R.id.titleview)
    public LFTitleView mTitleView;
    @BindView(R.id.begPassengerLayout)
    LinearLayout mBedPassengerlayout;
    @BindView(R.id.begHouseLayout)
    LinearLayout mBedHouselayout;
    @BindView(R.id.warning_layout)
    public LinearLayout mHintBtnLayout;
    @BindView(R.id.beg_passenger_info)
    TextView mBegPassenger;
    @BindView(R.id.beg_house_info)
    TextView mBegHouse;
    @BindView(R.id.pu_prompt_tv)
    public TextView mPuPromptTv;
    @BindView(R.id.cus_count_limmit_tv)
    public TextView cusCountLimmitTv;
    @BindView(R.id.house_count_limmit_tv)
    public TextView houseCountLimmitTv;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;

    /**
     * Both range dialogs read these values to place their wheels when they open. The money pair is
     * in the price unit, and the area pair is in the acreage unit. The room, hall and bathroom
     * triples feed showHouseTypeDialog: the plain ones for the house side (1) and the r-prefixed
     * ones for the customer side (2).
     */
    public int
            // 最小值
            firstMoneyValue = 200,
            // 最大值
            secondMoneyValue = 500,
            roomValue = 0, hallValue = 0, bathrommValue = 0,
            rRoomValue = 0, rHallValue = 0, rBathrommValue = 0,
            firstAreaValue = 10,
            secondAreaValue = 10;
    /**
     * Filled with fixed limits by initConstantData, and read by hPriceClick and hAreaClick; they
     * are null until afterView runs.
     */
    public PriceRangeScanEntity mHousePriceRangeScan;
    public AcreageRangeScanEntity acreageRangeScan;
    /**
     * Replaced on every showWuyeDialog call with the city-specific lists, so the contents depend
     * on the last dialog opened.
     */
    public HashMap<Integer, String[]> passengerChildhType;// (二级)
    public String[] passengerhType; // （一级）

    /**
     * One request object, created in afterView and reused by every submit; each sendRequest writes
     * its fields over the earlier values.
     */
    public PublishInfoRequest mRequest;
    private ObjectMapper objectMapper;
    /**
     * 1 means the house layout is active and 2 the customer layout. It starts at 1, and
     * clickSubmit passes it on to sendRequest as the request type.
     */
    private int isHouseOrPass = 1;

    /**
     * Created once with this fragment as its target and attached to the title bar in afterView.
     */
    private final LFTitleView.TitleViewClickListener titleViewClickListener = new TitleBarClickHandler(this);

    /**
     * Compared with the logged-in user's cityId to choose the Shanghai lists of property types.
     */
    public static final int SHANGHAI = 43;

    @Override
    protected int getLayout() {
        return R.layout.publish_info_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    public void afterView() {
        // A fresh request is made here, so re-running afterView drops any values kept from an
        // earlier submit.
        mRequest = new PublishInfoRequest();
        initConstantData();
        sendService();
        // The hint row is shown only while the stored preference is false; clickWarning hides it
        // and saves true.
        if (!AppPreference.isShowPublishInfo(getActivity())) {
            mHintBtnLayout.setVisibility(View.VISIBLE);
        }
        mScrollView.scrollTo(0, 0);
        mTitleView.setTitleViewClickListener(titleViewClickListener);

        // Only the two customer-side numeric fields are limited to two decimals; the house side
        // uses pickers instead.
        mPassPrice.addTextChangedListener(new DecimalPlacesWatcher());
        mPassHouseArea.addTextChangedListener(new DecimalPlacesWatcher());
        AnalyticsOps.setPageName(this, R.string.发布信息页);
        initObjectMapper();
    }

    private void initObjectMapper() {
        objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    private void initConstantData() {
        // Price range: 100 to 3000 in steps of 100. Area range: 10 to 200 in steps of 10. Each
        // range gets its own unit label.
        mHousePriceRangeScan = new PriceRangeScanEntity();
        mHousePriceRangeScan.priceRangeMax = 3000;
        mHousePriceRangeScan.priceRangeMin = 100;
        mHousePriceRangeScan.unit = "\u4e07";
        mHousePriceRangeScan.unitScan = 100;
        acreageRangeScan = new AcreageRangeScanEntity();
        acreageRangeScan.acreageRangeMax = 200;
        acreageRangeScan.acreageRangeMin = 10;
        acreageRangeScan.unit = "\u33a1";
        acreageRangeScan.unitScan = 10;
    }

    public void sendService() {
        // Sends the agent-info request; the response is handled by AgentInfoCallback, which gets
        // this fragment and the current activity.
        loadData(new AgentInfoRequest(), AgentInfoResponse.class,
                new AgentInfoCallback(this, getActivity()));
    }

    /**
     * Builds a two-wheel price picker. The first wheel runs from one step below the minimum to one
     * step above the maximum. The second wheel starts one step above the current lower bound, so
     * its values stay greater than the first. With the defaults (step 100, range 100–3000, values
     * 200/500), the first wheel spans 0–3100 at position (200−0)/100 = 2 of 31. The second spans
     * 300–3100 at position (500−300)/100 = 2 of 28. Positions past the count are capped at the
     * last item.
     */
    @OnClick
    public void hPriceClick() {
        PriceRangeSelectListener2 priceSelectListener = new PriceRangeSelectListener2(this);

        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setFirstItemFormat(true);
        model.setTitleS("\u9009\u62e9\u4ef7\u683c\u8303\u56f4");
        model.setType(1);
        model.setFirstlabel(mHousePriceRangeScan.unit);// 万元
        model.setSecondLabel(mHousePriceRangeScan.unit);// 万元
        model.setNumber(true);
        // 如果是买房，isBuyOrRent设置
        model.setIsBuyOrRent(1);
        model.setSecondFirstInterval(mHousePriceRangeScan.unitScan);
        model.setSecondFirstminValue(mHousePriceRangeScan.priceRangeMin
                - mHousePriceRangeScan.unitScan);
        model.setSecondFirstmaxValue(mHousePriceRangeScan.priceRangeMax
                + mHousePriceRangeScan.unitScan);
        model.setSecondSecondInterval(mHousePriceRangeScan.unitScan);
        model.setSecondSecondminValue(firstMoneyValue
                + mHousePriceRangeScan.unitScan);
        model.setSecondSecondmaxValue(mHousePriceRangeScan.priceRangeMax
                + mHousePriceRangeScan.unitScan);
        int firstCurrent = (firstMoneyValue - model.getSecondFirstminValue())
                / model.getSecondFirstInterval();
        int secondcurrent = (secondMoneyValue - model
                .getSecondSecondminValue())
                / model.getSecondSecondInterval();
        // 可选择的个数
        int firsCount = (model.getSecondFirstmaxValue() - model
                .getSecondFirstminValue()) / model.getSecondFirstInterval();
        int secondcount = (model.getSecondSecondmaxValue() - model
                .getSecondSecondminValue()) / model.getSecondSecondInterval();
        // Only the upper end is capped here; an index above the count would point past the wheel's
        // last item.
        if (secondcurrent >= secondcount) {
            secondcurrent = secondcount;
        }
        if (firstCurrent >= firsCount) {
            firstCurrent = firsCount;
        }
        model.setFirstlabelcurrent(firstCurrent);
        model.setSecondLabelcurrent(secondcurrent);
        bundle.putSerializable("model", model);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        dialogListFragment.setSelectListener(priceSelectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                dialogListFragment, dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    @OnClick
    public void hHouseTypeClick() {
        showHouseTypeDialog(1);
    }

    /**
     * Same layout as the price picker, built from acreageRangeScan. With the defaults (step 10,
     * range 10–200, firstAreaValue 10), the first wheel spans 0–210 with firstCurrent = (10−0)/10
     * = 1 of 21, and the second spans 20–210 with 19 steps.
     */
    @OnClick
    public void hAreaClick() {

        AreaRangeSelectListener areaSelectListener = new AreaRangeSelectListener(this);


        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("\u9009\u62e9\u9762\u79ef\u8303\u56f4");
        model.setType(1);
        model.setFirstlabel(acreageRangeScan.unit);
        model.setSecondLabel(acreageRangeScan.unit);
        model.setNumber(true);
        // 如果是买房，isBuyOrRent设置
        model.setIsBuyOrRent(1);
        model.setSecondFirstInterval(acreageRangeScan.unitScan);
        model.setSecondFirstminValue(acreageRangeScan.acreageRangeMin
                - acreageRangeScan.unitScan);
        model.setSecondFirstmaxValue(acreageRangeScan.acreageRangeMax
                + acreageRangeScan.unitScan);
        model.setSecondSecondInterval(acreageRangeScan.unitScan);
        model.setSecondSecondminValue(firstAreaValue
                + acreageRangeScan.unitScan);
        model.setSecondSecondmaxValue(acreageRangeScan.acreageRangeMax
                + acreageRangeScan.unitScan);
        int firstCurrent = (firstAreaValue - model
                .getSecondFirstminValue())
                / model.getSecondFirstInterval();
        int secondcurrent = (secondAreaValue - model
                .getSecondSecondminValue())
                / model.getSecondSecondInterval();
        // 可选择的个数
        int firsCount = (model.getSecondFirstmaxValue() - model
                .getSecondFirstminValue()) / model.getSecondFirstInterval();
        int secondcount = (model.getSecondSecondmaxValue() - model
                .getSecondSecondminValue()) / model.getSecondSecondInterval();
        if (secondcurrent >= secondcount) {
            secondcurrent = secondcount;
        }
        if (firstCurrent >= firsCount) {
            firstCurrent = firsCount;
        }
        model.setFirstlabelcurrent(firstCurrent);
        model.setSecondLabelcurrent(secondcurrent);
        bundle.putSerializable("model", model);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        dialogListFragment.setSelectListener(areaSelectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                dialogListFragment, dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);

    }

    @OnClick
    public void hWuyeTypeClick() {
        showWuyeDialog(1);
    }

    @OnClick
    public void hPlateClick() {
        // A fast repeat tap is ignored, so the district popup is not stacked twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        PassengerChooseDistrictFragment passengerChooseDistrictFragment = GeneratedClassUtil.getInstance(PassengerChooseDistrictFragment.class);
        // DistrictSelectListener3 gets this fragment so the chosen plate can be written back to
        // the house form.
        passengerChooseDistrictFragment.setSelectListener(new DistrictSelectListener3(this));
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), passengerChooseDistrictFragment, passengerChooseDistrictFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The form scrolls back to the top every time it becomes visible again, both here and in
        // onResume.
        if (!hidden && mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    @OnClick
    public void pWuyeTypeClick() {
        showWuyeDialog(2);
    }

    @OnClick
    public void pHouseTypeClick() {
        showHouseTypeDialog(2);
    }

    /**
     * The flag i tells the listener which side the choice belongs to: 1 for the house fields
     * (mHouseWuye) and 2 for the customer fields (mPassWuye). Cities other than SHANGHAI get the
     * default first-level and second-level lists. The second-level map is keyed by Integer and
     * holds the child options.
     */
    private void showWuyeDialog(int i) {
        if (UserManager.getLoginData().cityId != SHANGHAI) {
            passengerhType = PublishInfoUtils.publishHouseType;
            passengerChildhType = PublishInfoUtils.getPublishChildhType_For_Reward();
        } else {
            passengerhType = PublishInfoUtils.publishHouseType_ShangHai;
            passengerChildhType = PublishInfoUtils.getPublishChildhType_Shanghai();
        }

        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("\u9009\u62e9\u7269\u4e1a\u7c7b\u578b");
        model.setType(1);
        model.setNumber(false);
        model.setFirstDatas(passengerhType);
        model.setMap(passengerChildhType);
        bundle.putSerializable("model", model);
        WuyeTypeSelectListener wuyeTypeSelectListener = new WuyeTypeSelectListener(this, i);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        dialogListFragment.setSelectListener(wuyeTypeSelectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                dialogListFragment, dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Opens the three-wheel room/hall/bathroom picker. Type 2 selects the three-column form.
     * Starting positions are the stored counts minus the model's base positions: the house side
     * uses the plain fields and the customer side uses the r-prefixed ones.
     */
    private void showHouseTypeDialog(int i) {
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("\u9009\u62e9\u6237\u578b");
        model.setType(2);
        model.setmThirdlabel(PublishInfoUtils.mThirdlabel);
        model.setmThirdDatas1(PublishInfoUtils.passengerHouseType1);
        model.setmThirdDatas2(PublishInfoUtils.passengerHouseType2);
        model.setmThirdDatas3(PublishInfoUtils.passengerHouseType3);
        if (i == 1) {
            int currentP1 = roomValue - model.getThirdFirstPosition();
            int currentP2 = hallValue - model.getThirdSecondPosition();
            int currentP3 = bathrommValue - model.getThirdFirstPosition();
            model.setFirstlabelcurrent(currentP1);
            model.setSecondLabelcurrent(currentP2);
            model.setThirdLabelcurrent(currentP3);
        } else {
            int currentP1 = rRoomValue - model.getThirdFirstPosition();
            int currentP2 = rHallValue - model.getThirdSecondPosition();
            int currentP3 = rBathrommValue - model.getThirdFirstPosition();
            model.setFirstlabelcurrent(currentP1);
            model.setSecondLabelcurrent(currentP2);
            model.setThirdLabelcurrent(currentP3);
        }
        bundle.putSerializable("model", model);
        HouseTypeSelectListener2 houseTypeSelectListener = new HouseTypeSelectListener2(this, i);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        dialogListFragment.setSelectListener(houseTypeSelectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                dialogListFragment, dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    @OnClick
    public void requestHouseClick() {
        // The active tab is drawn in the highlight colour and the other in grey. The title is also
        // cleared, so it never carries over between the two kinds of request.
        mBegHouse.setTextColor(Color.parseColor("#fc4c5a"));
        mBegPassenger.setTextColor(Color.parseColor("#7c7c7c"));
        mBedHouselayout.setVisibility(View.VISIBLE);
        mBedPassengerlayout.setVisibility(View.GONE);
        if (mPointEt.getText() != null) {
            mPointEt.setText("");
        }
        // This value decides which branch sendRequest takes on the next submit.
        isHouseOrPass = 1;
    }

    @OnClick
    public void requestPassClick() {
        mBegPassenger.setTextColor(Color.parseColor("#fc4c5a"));
        mBegHouse.setTextColor(Color.parseColor("#7c7c7c"));
        mBedHouselayout.setVisibility(View.GONE);
        mBedPassengerlayout.setVisibility(View.VISIBLE);
        if (mPointEt.getText() != null) {
            mPointEt.setText("");
        }
        isHouseOrPass = 2;
    }

    @OnClick
    public void clickSubmit() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        // The click is logged before validation, so taps rejected for an empty title are still
        // counted.
        AnalyticsOps.addClickEvent(R.string.发布信息页_点击提交按钮);

        if (isHouseOrPass == 1) {
            sendRequest(1);
        } else {
            sendRequest(2);
        }
    }

    /**
     * Shows the number of characters left out of 150. For example, 40 characters gives 110. From
     * 150 characters on, it shows 0 in the warning colour; this only displays a count and does not
     * cut the text.
     */
    @OnTextChanged(R.id.house_more_demand_et)
    public void afterHouseDemandChange(Editable edt) {
        if (TextUtils.isEmpty(edt)) {
            houseCountLimmitTv.setTextColor(getResources().getColor(R.color.color_999999));
            houseCountLimmitTv.setText(getString(R.string.publish_reward_limit, 150));
        } else if (edt.length() < 150) {
            houseCountLimmitTv.setTextColor(getResources().getColor(R.color.color_999999));
            houseCountLimmitTv.setText(getString(R.string.publish_reward_limit, 150 - edt.length()));
        } else {
            houseCountLimmitTv.setTextColor(getResources().getColor(R.color.color_fc4c5a));
            houseCountLimmitTv.setText(getString(R.string.publish_reward_limit, 0));
        }
    }

    @OnTextChanged(R.id.cus_more_demand_et)
    public void afterCusDemandChange(Editable edt) {
        if (TextUtils.isEmpty(edt)) {
            cusCountLimmitTv.setTextColor(getResources().getColor(R.color.color_999999));
            cusCountLimmitTv.setText(getString(R.string.publish_reward_limit, 150));
        } else if (edt.length() < 150) {
            cusCountLimmitTv.setTextColor(getResources().getColor(R.color.color_999999));
            cusCountLimmitTv.setText(getString(R.string.publish_reward_limit, 150 - edt.length()));
        } else {
            cusCountLimmitTv.setTextColor(getResources().getColor(R.color.color_fc4c5a));
            cusCountLimmitTv.setText(getString(R.string.publish_reward_limit, 0));
        }
    }

    /**
     * The title is required for both types. Type 1 sends the house notes and the user's cityId.
     * Type 2 sends the optional area and price as the start values and zeroes townid and the end
     * values. A field left empty keeps whatever mRequest already held.
     */
    private void sendRequest(int type) {
        if (StringUtil.isEmptyOrNull(mPointEt.getText().toString())) {
            showToast("\u8bf7\u8f93\u5165\u6807\u9898");
            return;
        }
        if (type == 1) {
            mRequest.content = mHouseMoreDemand.getText().toString();
            mRequest.cityId = UserManager.getLoginData().cityId;
        } else {

            if (!StringUtil.isEmptyOrNull(mPassHouseArea.getText().toString())) {
                try {
                    mRequest.startSpaceArea = Double.parseDouble(mPassHouseArea.getText()
                            .toString());
                } catch (NumberFormatException e) {
                    // not a number (e.g. only "."), treated like an empty field
                }
            }
            if (!StringUtil.isEmptyOrNull(mPassPrice.getText().toString())) {
                try {
                    mRequest.startPrice = Double.parseDouble(mPassPrice.getText()
                            .toString());
                } catch (NumberFormatException e) {
                    // not a number (e.g. only "."), treated like an empty field
                }
            }
            mRequest.content = mPassMoreDemand.getText().toString();
            mRequest.townid = 0;
            mRequest.endPrice = 0;
            mRequest.endSpaceArea = 0;
        }
        // type and title are written last, after the branch, so they are always set for whichever
        // side was submitted.
        mRequest.type = type;
        mRequest.title = mPointEt.getText().toString();
        // The response goes to PublishInfoCallback with this fragment.
        loadData(mRequest, PublishInfoResponse.class, new PublishInfoCallback(this, getActivity()));
    }


    /**
     * Reads the new communication id from data.data as text. Integer.parseInt throws
     * NumberFormatException if that text is not a whole number, and a null data.data fails on
     * toString.
     */
    public final void toDetailFragment(PublishInfoResponse data) {
        CommunicationDetailFragment fragment = GeneratedClassUtil.getInstance(CommunicationDetailFragment.class);

        Bundle bundle = new Bundle();
        // The id is stored under the key "communicationId", and CommunicationDetailListener2 gets
        // this fragment to pass results back.
        bundle.putSerializable("communicationId", Integer.parseInt(data.data.toString()));
        fragment.setArguments(bundle);
        fragment.setSelectListener(new CommunicationDetailListener2(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    // Limits the input to two digits after the decimal point
    class DecimalPlacesWatcher implements TextWatcher {

        private DecimalPlacesWatcher() {
        }

        /**
         * The watcher only acts when a dot appears after at least one digit; text that starts with
         * the dot is left alone. For "3.1415" the dot is at 1 and four digits follow, so the
         * character at index 4 is deleted. Changing the Editable fires this callback again, and it
         * repeats until two decimals remain: "3.14".
         */
        @Override
        public void afterTextChanged(Editable s) {
            String s1 = s.toString();
            int dotIndex = s1.indexOf(".");
            if (dotIndex <= 0)
                return;
            if ((s1.length() - dotIndex - 1) > 2) {
                s.delete(s1.indexOf(".") + 3, s1.indexOf(".") + 4);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

    @OnClick
    public void clickWarning() {
        // Saves true through AppPreference and hides the hint at once. afterView checks the
        // preference when the form is set up.
        AppPreference.savePublishInfo(getActivity(), true);
        mHintBtnLayout.setVisibility(View.GONE);
    }

    @OnClick
    public void clickPrompt() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // CertificationResultListener gets this fragment, and the certification screen is added on
        // top with addFragment rather than as a popup.
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        certificationFragment.setSelectListener(new CertificationResultListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), certificationFragment);
    }


}
