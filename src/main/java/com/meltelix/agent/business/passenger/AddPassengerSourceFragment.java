/*
 * Drives a form for adding, viewing or editing a customer record: name, phone, gender, birthday,
 * source, class and optional buy and rent requirements. onActivityCreated calls afterView, which
 * sets fixed picker ranges, creates the AddPassengerRequest and wires the gender and requirement
 * controls. It then copies an optional PassengerDetailEntity from the arguments into the views and
 * the request, and finally applies the mode held in mOperationType. Each picker tap packs a
 * DialogselectModel into a Bundle and opens DialogListFragment or another fragment, with a
 * listener object built from this fragment. Saving validates the inputs and sends the request
 * through loadData, or in mode 3 sends a PassengerDamandEditRequest copy instead.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.Constants;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.agent.model.base.AcreageRangeScanEntity;
import com.meltelix.agent.model.base.PriceRangeScanEntity;
import com.meltelix.agent.model.passenger.CusRequireListEntity;
import com.meltelix.agent.model.passenger.DamandEntity;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.PassengerDetailEntity;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.model.passenger.passengerRequest.AddPassengerRequest;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerDamandEditRequest;
import com.meltelix.agent.model.passenger.passengerResponse.AddPassengerResponse;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.meltelix.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import unnamed.PassengerSourceContactListener;
import unnamed.BuyHouseTypeListener;
import unnamed.BuyHouseAreaListener;
import unnamed.RentTownListener;
import unnamed.RentPriceListener;
import unnamed.RentHouseTypeListener;
import unnamed.RentAreaListener;
import unnamed.PropertyTypeListener;
import unnamed.AddPassengerNetworkListener;
import unnamed.AddPassengerSelectListener;
import unnamed.RemoveSelfConfirmListener;
import unnamed.CloseConfirmListener;
import unnamed.PassengerTitleClickListener;
import unnamed.BirthdayListener;
import unnamed.SourceSelectListener;
import unnamed.ClassSelectListener;
import unnamed.BuyTownListener;
import unnamed.PriceRangeSelectListener;

/**
 * Many fields are public, so the listener classes constructed with this fragment can reach the
 * views and the picker state. The buy and rent halves of the form keep parallel fields laid out
 * the same way.
 */
public class AddPassengerSourceFragment extends LFFragment {

    Logger logger = Logger.getLogger(AddPassengerSourceFragment.class.getSimpleName());
    /**
     * Bound to views in fragment_add_passenger_layout, the layout getLayout returns. They can be
     * used only once the view exists, which is why all setup waits for onActivityCreated.
     */
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;
    @BindView(R.id.passenger_name_bar)
    public EditTextItem mPassengerNameBar;
    @BindView(R.id.passenger_phone_bar)
    public EditTextItem mPassengerPhoneBar;
    @BindView(R.id.remark_note)
    public EditText mRemarkNote;
    @BindView(R.id.buy_wuyetype_edit)
    public TextViewItem mBuyWuyeTypeEdit;
    @BindView(R.id.rent_house_wuyetype)
    public TextViewItem mRentHouseWuyeType;
    @BindView(R.id.buy_house_block)
    public TextViewItem mBuyHouseBlock;
    @BindView(R.id.rent_house_blockEdit)
    public TextViewItem mRentHouseBlockEdit;

    @BindView(R.id.buy_house_PriceEdit)
    public TextViewItem mBuyHousePriceEdit;

    @BindView(R.id.rent_house_PriceEdit)
    public TextViewItem mRentHousePriceEdit;
    @BindView(R.id.buy_house_typeEdit)
    public TextViewItem mBuyHouseTypeEdit;
    @BindView(R.id.rent_house_typeEdit)
    public TextViewItem mRentHouseTypeEdit;
    @BindView(R.id.buy_house_area)
    public TextViewItem mBuyHouseArea;
    @BindView(R.id.rent_house_areaEdit)
    public TextViewItem mRentHouseAreaEdit;
    /**
     * The checked state of these two boxes, not the text buttons beside them, decides which
     * requirement entities SendRequest adds and which cusType it sends.
     */
    @BindView(R.id.rent_house_checkbox)
    CheckBox mRentHouseCheckBox;
    @BindView(R.id.buy_house_checkbox)
    CheckBox mBuyHouseCheckBox;
    @BindView(R.id.buy_house_tv)
    TextView mBuyHouseTv;
    @BindView(R.id.rent_house_tv)
    TextView mRentHouseTv;
    @BindView(R.id.man_tv)
    TextView mManTv;
    @BindView(R.id.woman_tv)
    TextView mWomanTv;
    @BindView(R.id.save_btn)
    public Button mSaveBtn;
    @BindView(R.id.passenger_phone_image)
    public ImageView mPhoneImage;
    @BindView(R.id.birthday_tv)
    public TextView mBirthdayTV;
    @BindView(R.id.passengerSource)
    public TextView mPassengerSource;
    @BindView(R.id.passenger_class_tv)
    public TextView mClassTV;
    @BindView(R.id.sex_radio_group)
    RadioGroup mSexRadioGroup;
    @BindView(R.id.sex_man_radio)
    RadioButton mSexManRadio;
    @BindView(R.id.sex_woman_radio)
    RadioButton mSexWomanRadio;

    @BindView(R.id.buy_house_demand_layout)
    LinearLayout mBuyHouseDemandLayout;

    @BindView(R.id.rent_house_demand_layout)
    LinearLayout mRentHouseDemandLayout;

    public final String cusPhone = "";
    /**
     * Requirement for the buy block, with cusType 1; rentHouseEntity below holds the rent block
     * with cusType 2. Checking a box or tapping its text button can replace it with an empty
     * entity, and initRequest fills it from the loaded customer. SendRequest adds it to
     * mDemandList while its box is checked.
     */
    public CusRequireListEntity buyHouseEntity;
    public CusRequireListEntity rentHouseEntity;
    /**
     * SendRequest appends the checked requirements here, rent before buy, and then hands this list
     * itself to the request as customerRequirementList.
     */
    public final List<CusRequireListEntity> mDemandList = new ArrayList();

    /**
     * Toggle flags for the text-button taps handled by clickRentHouseTv and clickBuyHouseTv; both
     * start false.
     */
    private boolean rentStatus;
    private boolean buyStatus;
    public int mClassIndex;
    /**
     * Created in afterView and written from several places. initRequest copies the loaded customer
     * into it, and the gender and checkbox listeners set gender and cusType. SendRequest
     * overwrites name, note, mobile, gender, cusType and the requirement list just before sending.
     */
    public AddPassengerRequest request;
    /**
     * Fixed ranges set by initConstantData. The price and area pickers derive their wheel bounds
     * from them, and buyDamandInfo and rentDamandInfo use their units and maxima for display.
     */
    public PriceRangeScanEntity mBuyPriceRangeScan;
    public PriceRangeScanEntity mRentPriceRangeScan;
    public AcreageRangeScanEntity acreageRangeScan;
    /**
     * Filled by showWuyeDialog from PassengerUtils each time it opens; the InSh pair is used only
     * for the buy dialog when the login city id is 43.
     */
    public String[] passengerhType;
    private String[] passengerhTypeInSh;
    public HashMap<Integer, String[]> passengerChildhType;
    private HashMap<Integer, String[]> passengerChildhTypeInSh;
    /**
     * Last chosen buy-price bounds. The price pickers turn these into wheel positions before they
     * open. rFirstMoneyValue and rSecondMoneyValue hold the same for rent.
     */
    public int firstMoneyValue = 200;
    public int secondMoneyValue = 500;
    public int rFirstMoneyValue = 200;
    public int rSecondMoneyValue = 500;
    /**
     * Room, hall and bath counts for the rent house-type picker; the b-prefixed trio below holds
     * the same for buy. The pickers subtract the model's offsets from them to get wheel positions.
     */
    public int roomValue = 0;
    public int hallValue = 0;
    public int bathrommValue = 0;
    public int bRoomValue = 0;
    public int bHallValue = 0;
    public int bBathrommValue = 0;
    /**
     * Area bounds for buy (first/second) and rent (r-prefixed), which the area pickers turn into
     * wheel positions the same way as the money bounds.
     */
    public int firstAreaValue = 10;
    public int secondAreaValue = 10;
    public int rFirstAreaValue = 10;
    public int rSecondAreaValue = 10;
    /**
     * Birthday last loaded or picked; initPassengerData builds it from the stored date with a
     * 1-based month.
     */
    public SelectTimeEntity mSelectDateEntity;
    /**
     * Both come from the fragment arguments in initArgs; mOperationType selects the mode that
     * initView and onBackPressed switch on.
     */
    public PassengerDetailEntity mPassengerEntity;
    public int mOperationType;
    /**
     * Passed to PassengerAddTimeFragment as "cusId". No method in this class assigns it, so it
     * holds 0 until something sets the public field.
     */
    public int cusId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // afterView reads mPassengerEntity and mOperationType and touches bound views, so the
        // arguments must already be read and the view already created.
        afterView();
    }

    @Override
    protected void initArgs(Bundle argments) {
        super.initArgs(argments);
        if (argments.containsKey("mPassengerEntity")) {
            mPassengerEntity = (PassengerDetailEntity) argments.getSerializable("mPassengerEntity");
        }
        if (argments.containsKey("mOperationType")) {
            mOperationType = argments.getInt("mOperationType");
        }
    }

    /**
     * Closes the keyboard, then stacks ContactFragment, with phoneListener receiving the chosen
     * contact.
     */
    @OnClick(R.id.passenger_phone_image)
    public void goContactFragment() {
        if (TextUtils.isEmpty(cusPhone)) {
            KeyBoardUtil.closeKeyBoard(getActivity());
            ContactFragment contactFragment = GeneratedClassUtil.getInstance(ContactFragment.class);
            contactFragment.setSelectListener(phoneListener);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), contactFragment);
        }
    }

    /**
     * One listener instance, created along with the fragment, serves every opening of the contact
     * picker.
     */
    private final SelectListener phoneListener = new PassengerSourceContactListener(this);

    @Override
    public boolean onBackPressed() {
        switch (mOperationType) {
            case 1:
                showDialog("确定不需要新增私客？", "确定", "取消", new RemoveSelfConfirmListener(this));
                break;
            case 2:

                removeSelf();
                break;
            case 3:

                showDialog("确定退出客源编辑吗?", "确定", "取消", new CloseConfirmListener(this));
                break;
            default:
                removeSelf();
                break;
        }
        return true;
    }

    /**
     * Order matters. request must exist before the radio and checkbox listeners are attached,
     * because initPassengerData's setChecked calls fire them and they write into request.
     * initPassengerData checks boxes, so the checkbox listener swaps in empty buyHouseEntity and
     * rentHouseEntity and sets cusType. initRequest runs after it and puts back the loaded
     * requirements and cusType. initView comes last, so the enable state is applied to views that
     * are already filled.
     */
    public void afterView() {

        initConstantData();

        request = new AddPassengerRequest();
        PassengerUtils.fillBuildingType();
        initRadioGroup();
        initCheckBox();
        defaultCalssData();
        initPassengerData();
        initRequest();
        initView();
    }

    /**
     * Mode 2 shows the record read-only, with an edit label on the title bar and no save button.
     * Mode 1 shows the save button with no right label. Mode 3 hides the save button and puts a
     * save label on the title bar. Every mode other than 2 enables the inputs.
     */
    private void initView() {
        mTitleView.setTitleViewClickListener(titleViewClickListener);
        if (mOperationType == 2) {
            mTitleView.setTitle("客户需求");
            mTitleView.setRightText("编辑");
            mSaveBtn.setVisibility(View.GONE);
            enableView(false);
        } else {
            if (mOperationType == 1) {
                mTitleView.setTitle("新增私客");
                mTitleView.setRightText("");
                mSaveBtn.setVisibility(View.VISIBLE);

            } else if (mOperationType == 3) {

                mTitleView.setTitle("客户需求");
                mTitleView.setRightText("保存");
                mSaveBtn.setVisibility(View.GONE);

            }
            enableView(true);
        }

    }

    private final LFTitleView.TitleViewClickListener titleViewClickListener = new PassengerTitleClickListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化固定的价格面积范围
     */
    private void initConstantData() {
        // Buy price spans 100 to 3000 in steps of 100, rent price 1000 to 8000 in steps of 1000,
        // and area 10 to 200 in steps of 10. The pickers widen each range by one step at both
        // ends.
        mBuyPriceRangeScan = new PriceRangeScanEntity();
        mBuyPriceRangeScan.priceRangeMax = 3000;
        mBuyPriceRangeScan.priceRangeMin = 100;
        mBuyPriceRangeScan.unit = "万";
        mBuyPriceRangeScan.unitScan = 100;
        mRentPriceRangeScan = new PriceRangeScanEntity();
        mRentPriceRangeScan.priceRangeMax = 8000;
        mRentPriceRangeScan.priceRangeMin = 1000;
        mRentPriceRangeScan.unit = "元";
        mRentPriceRangeScan.unitScan = 1000;
        acreageRangeScan = new AcreageRangeScanEntity();
        acreageRangeScan.acreageRangeMax = 200;
        acreageRangeScan.acreageRangeMin = 10;
        acreageRangeScan.unit = "\u33a1";
        acreageRangeScan.unitScan = 10;

    }

    /**
     * Man is checked before any listener is attached, so this first check fires nothing. Each
     * listener writes its gender whenever its button changes state in either direction.
     * SendRequest sets gender again from whichever button is checked, so on save the value left
     * here is replaced.
     */
    private void initRadioGroup() {
        mSexManRadio.setChecked(true);
        mSexManRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mManTv.setBackgroundResource(R.drawable.shape_corner_red);
            } else {
                mManTv.setBackgroundResource(R.drawable.shape_corner_ccc);
            }
            request.gender = 1;
        });
        mSexWomanRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mWomanTv.setBackgroundResource(R.drawable.shape_corner_red);
            } else {
                mWomanTv.setBackgroundResource(R.drawable.shape_corner_ccc);
            }
            request.gender = 2;
        });
    }

    @OnClick(R.id.woman_tv)
    public void clickWoman() {

        // setChecked on the radio fires the listener from initRadioGroup; the label backgrounds
        // are then also set directly.
        mSexWomanRadio.setChecked(true);
        mWomanTv.setBackgroundResource(R.drawable.shape_corner_red);
        request.gender = 1;
        mManTv.setBackgroundResource(R.drawable.shape_corner_ccc);

    }

    @OnClick(R.id.man_tv)
    public void clickMan() {
        mSexManRadio.setChecked(true);
        mManTv.setBackgroundResource(R.drawable.shape_corner_red);
        request.gender = 2;
        mWomanTv.setBackgroundResource(R.drawable.shape_corner_ccc);

    }

    /**
     * Sets both the enabled and the clickable state of the form's inputs, item views and
     * requirement text buttons, so one call switches the whole form between read-only and
     * editable.
     */
    private void enableView(boolean enable) {
        mSexManRadio.setEnabled(enable);
        mSexWomanRadio.setEnabled(enable);
        mBuyHouseCheckBox.setEnabled(enable);
        mRentHouseCheckBox.setEnabled(enable);
        mPassengerNameBar.setEnable(enable);
        mPassengerPhoneBar.setEnable(enable);
        mRemarkNote.setEnabled(enable);
        mBuyWuyeTypeEdit.setEnabled(enable);
        mRentHouseWuyeType.setEnabled(enable);
        mBuyHouseBlock.setEnabled(enable);
        mRentHouseBlockEdit.setEnabled(enable);
        mBuyHousePriceEdit.setEnabled(enable);
        mRentHousePriceEdit.setEnabled(enable);
        mBuyHouseTypeEdit.setEnabled(enable);
        mRentHouseTypeEdit.setEnabled(enable);
        mBuyHouseArea.setEnabled(enable);
        mRentHouseAreaEdit.setEnabled(enable);

        mPhoneImage.setClickable(enable);
        mBirthdayTV.setClickable(enable);
        mPassengerSource.setClickable(enable);
        mClassTV.setClickable(enable);
        mBuyHouseCheckBox.setClickable(enable);
        mRentHouseCheckBox.setClickable(enable);
        mBuyWuyeTypeEdit.setClickable(enable);
        mRentHouseWuyeType.setClickable(enable);
        mBuyHouseBlock.setClickable(enable);
        mRentHouseBlockEdit.setClickable(enable);
        mBuyHousePriceEdit.setClickable(enable);
        mRentHousePriceEdit.setClickable(enable);
        mBuyHouseTypeEdit.setClickable(enable);
        mRentHouseTypeEdit.setClickable(enable);
        mBuyHouseArea.setClickable(enable);
        mRentHouseAreaEdit.setClickable(enable);
        mRentHouseTv.setClickable(enable);
        mBuyHouseTv.setClickable(enable);
    }

    /**
     * Checking a box always starts a new requirement entity for that block, empty apart from
     * cusType, dropping any earlier one and its picks. It also sets request.cusType to that
     * block's type. Unchecking only hides the block and keeps the entity. clickBuyHouseCheck and
     * clickRentHouseCheck replace these listeners after a direct tap on a box.
     */
    private void initCheckBox() {
        mBuyHouseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBuyHouseDemandLayout.setVisibility(View.VISIBLE);
                mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_buy_pressed);
                buyHouseEntity = new CusRequireListEntity();
                request.cusType = 1;
                buyHouseEntity.cusType = 1;

            } else {
                mBuyHouseDemandLayout.setVisibility(View.GONE);
                mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
            }
        });
        mRentHouseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRentHouseDemandLayout.setVisibility(View.VISIBLE);
                mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_rent_pressed);
                rentHouseEntity = new CusRequireListEntity();
                request.cusType = 2;
                rentHouseEntity.cusType = 2;

            } else {
                mRentHouseDemandLayout.setVisibility(View.GONE);
                mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
            }
        });
    }

    /**
     * buyStatus is tracked separately from the checkbox state. A box checked while loading a
     * customer leaves buyStatus false, so the first tap keeps it checked with its loaded entity.
     */
    @OnClick(R.id.buy_house_tv)
    public void clickBuyHouseTv() {
        if (buyStatus) {
            buyStatus = false;
            mBuyHouseCheckBox.setChecked(false);
            mBuyHouseDemandLayout.setVisibility(View.GONE);
            mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
        } else {
            // Read before setChecked(true), which fires whichever listener the box has at that
            // moment. If the box was off, a new entity is made below whether or not that listener
            // made one. If it was already on, as after loading a buy customer, the loaded entity
            // is kept.
            boolean wasChecked = mBuyHouseCheckBox.isChecked();
            mBuyHouseCheckBox.setChecked(true);
            buyStatus = true;
            mBuyHouseDemandLayout.setVisibility(View.VISIBLE);
            mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_buy_pressed);
            if (!wasChecked || null == buyHouseEntity) {
                buyHouseEntity = new CusRequireListEntity();
            }
            buyHouseEntity.cusType = 1;
        }
    }

    @OnClick(R.id.rent_house_tv)
    public void clickRentHouseTv() {
        // Same flow as clickBuyHouseTv for the rent block, using rentStatus, rentHouseEntity and
        // cusType 2.
        if (rentStatus) {
            rentStatus = false;
            mRentHouseCheckBox.setChecked(false);
            mRentHouseDemandLayout.setVisibility(View.GONE);
            mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
        } else {
            boolean wasChecked = mRentHouseCheckBox.isChecked();
            rentStatus = true;
            mRentHouseCheckBox.setChecked(true);
            mRentHouseDemandLayout.setVisibility(View.VISIBLE);
            mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_rent_pressed);
            if (!wasChecked || null == rentHouseEntity) {
                rentHouseEntity = new CusRequireListEntity();
            }
            rentHouseEntity.cusType = 2;
        }

    }

    /**
     * ChooseDateFragment gets arguments only when both the birthday text and mSelectDateEntity
     * exist; it then receives the previous date and the current year as mMaxYear. A first pick
     * opens it with no arguments at all.
     */
    @OnClick(R.id.birthday_tv)
    public void clickBirthday() {
        BirthdayListener birthdayListener = new BirthdayListener(this);
        Bundle bundle = new Bundle();
        ChooseDateFragment mChooseDateFragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
        mChooseDateFragment.setSelectListener(birthdayListener);
        if (!TextUtils.isEmpty(mBirthdayTV.getText().toString().trim()) && null != mSelectDateEntity) {
            bundle.putSerializable("mSelectTimeEntity", mSelectDateEntity);
            bundle.putInt("mMaxYear", Calendar.getInstance().get(Calendar.YEAR));
            mChooseDateFragment.setArguments(bundle);
        }
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), mChooseDateFragment, mChooseDateFragment.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Opens a single-list dialog (type 0) over PassengerUtils.passeSource; SendRequest later maps
     * the shown text back to an index in the same array.
     */
    @OnClick(R.id.passengerSource)
    public void clickPassengerSource() {
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择来源");
        model.setType(0);

        model.setDatas(PassengerUtils.passeSource);
        bundle.putSerializable("model", model);

        SourceSelectListener etListener = new SourceSelectListener(this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }


    /**
     * Runs on a direct tap on the box and swaps in a listener that keeps the existing
     * buyHouseEntity instead of creating one. A CompoundButton toggles before its click listener
     * runs, so the tap that installs this listener is still handled by the one set before.
     */
    @OnClick(R.id.buy_house_checkbox)
    public void clickBuyHouseCheck() {
        mBuyHouseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_buy_pressed);
                mBuyHouseDemandLayout.setVisibility(View.VISIBLE);
                buyHouseEntity.cusType = 1;
            } else {
                mBuyHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
                mBuyHouseDemandLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Rent counterpart of clickBuyHouseCheck, swapping in a listener that keeps rentHouseEntity
     * and sets its cusType to 2.
     */
    @OnClick(R.id.rent_house_checkbox)
    public void clickRentHouseCheck() {
        mRentHouseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_rent_pressed);
                mRentHouseDemandLayout.setVisibility(View.VISIBLE);
                rentHouseEntity.cusType = 2;

            } else {
                mRentHouseTv.setBackgroundResource(R.drawable.shape_add_passenger_normal);
                mRentHouseDemandLayout.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.passenger_class_tv)
    public void onPassengerClassClick() {
        // Without a class list there is nothing to offer, so the tap does nothing.
        if (null == Constants.PASSENGER_CLASS_LIST || 0 >= Constants.PASSENGER_CLASS_LIST.size()) {
            return;
        }
        List<String> options = new ArrayList<>();
        for (ArrayList<String> passengerClass : Constants.PASSENGER_CLASS_LIST) {
            // Each row holds a code and a label, and rows labelled 全部 or 其他 are left out. With the
            // rows defaultCalssData puts in, the dialog offers A类, B类 and C类 in that order.
            if (!"全部".equals(passengerClass.get(1)) && !"其他".equals(passengerClass.get(1))) {
                options.add(passengerClass.get(1));
            }
        }
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择客户级别");
        model.setType(0);
        model.setDatas(options.toArray(new String[options.size()]));
        bundle.putSerializable("model", model);
        ClassSelectListener etListener = new ClassSelectListener(this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setSelectListener(etListener);
        dialogList.setArguments(bundle);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Clears the static Constants.PASSENGER_CLASS_LIST and refills it on every afterView with four
     * rows of code and label, codes 0 to 3, so anything else the list held is lost.
     */
    private void defaultCalssData() {
        Constants.PASSENGER_CLASS_LIST.clear();
        ArrayList<String> e = new ArrayList<>();
        e.add("0");
        e.add("A类");
        ArrayList<String> a = new ArrayList<>();
        a.add("1");
        a.add("B类");
        ArrayList<String> d = new ArrayList<>();
        d.add("2");
        d.add("C类");
        ArrayList<String> other = new ArrayList<>();
        other.add("3");
        other.add("其他");
        Constants.PASSENGER_CLASS_LIST.add(e);
        Constants.PASSENGER_CLASS_LIST.add(a);
        Constants.PASSENGER_CLASS_LIST.add(d);
        Constants.PASSENGER_CLASS_LIST.add(other);
    }

    /**
     * Type 1 marks the buy block for showWuyeDialog, which also passes it to PropertyTypeListener.
     */
    @OnClick(R.id.buy_wuyetype_edit)
    public void buyWuyeTypeClick() {
        showWuyeDialog(1, mBuyWuyeTypeEdit);
    }

    @OnClick(R.id.buy_house_block)
    public void buyPlateClick() {
        // A second tap in quick succession returns here, so only one district picker opens.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        PassengerChooseDistrictFragment chooseMapFragment = GeneratedClassUtil.getInstance(PassengerChooseDistrictFragment.class);
        chooseMapFragment.setSelectListener(new BuyTownListener(this));
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), chooseMapFragment, chooseMapFragment.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * The buy picker has two wheels, the first for the lower bound and the second for the upper
     * bound, both in steps of 100.
     */
    @OnClick(R.id.buy_house_PriceEdit)
    public void buyPriceClick() {

        PriceRangeSelectListener buyPriceListener = new
                PriceRangeSelectListener(
                this);
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setFirstItemFormat(true);
        model.setTitleS("选择价格范围");
        model.setType(1);
        model.setFirstlabel(mBuyPriceRangeScan.unit);
        model.setSecondLabel(mBuyPriceRangeScan.unit);
        model.setNumber(true);
        model.setIsBuyOrRent(1);
        model.setSecondFirstInterval(mBuyPriceRangeScan.unitScan);
        // The first wheel runs from 0 to 3100, one step beyond each end of the 100–3000 range.
        model.setSecondFirstminValue(mBuyPriceRangeScan.priceRangeMin - mBuyPriceRangeScan.unitScan);
        model.setSecondFirstmaxValue(mBuyPriceRangeScan.priceRangeMax + mBuyPriceRangeScan.unitScan);
        model.setSecondSecondInterval(mBuyPriceRangeScan.unitScan);
        // The second wheel starts one step above firstMoneyValue, so with 200 it starts at 300.
        model.setSecondSecondminValue((firstMoneyValue + mBuyPriceRangeScan.unitScan));
        model.setSecondSecondmaxValue(mBuyPriceRangeScan.priceRangeMax + mBuyPriceRangeScan.unitScan);
        // With the defaults, the last indexes are First = (3100 − 0) / 100 = 31 and Second = (3100
        // − 300) / 100 = 28. The starting positions are First_Value = (200 − 0) / 100 = 2 and
        // Second_Value = (500 − 300) / 100 = 2.
        int First = (model.getSecondFirstmaxValue() - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second = (model.getSecondSecondmaxValue() - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        int First_Value = (firstMoneyValue - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second_Value = (secondMoneyValue - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        // Only the top end is clamped: a stored upper bound of 5000 would give (5000 − 300) / 100
        // = 47, which is pulled back to 28.
        if (Second_Value >= Second) {
            Second_Value = Second;
        }
        if (First_Value >= First) {
            First_Value = First;
        }
        model.setFirstlabelcurrent(First_Value);
        model.setSecondLabelcurrent(Second_Value);
        bundle.putSerializable("model", model);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(buyPriceListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);


    }

    /**
     * Wheel positions are the stored buy counts minus the offsets the model reports, so a stored
     * count equal to its offset opens at the first item.
     */
    @OnClick(R.id.buy_house_typeEdit)
    public void buyHouseTypeClick() {
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择户型");
        model.setType(2);
        model.setmThirdlabel(PassengerUtils.mThirdlabel);
        model.setmThirdDatas1(PassengerUtils.passengerHouseType1);
        model.setmThirdDatas2(PassengerUtils.passengerHouseType2);
        model.setmThirdDatas3(PassengerUtils.passengerHouseType3);
        int positionFirst = bRoomValue - model.getThirdFirstPosition();
        int positionSecond = bHallValue - model.getThirdSecondPosition();
        int positionThird = bBathrommValue - model.getThirdFirstPosition();
        model.setFirstlabelcurrent(positionFirst);
        model.setSecondLabelcurrent(positionSecond);
        model.setThirdLabelcurrent(positionThird);
        bundle.putSerializable("model", model);
        BuyHouseTypeListener etListener = new
                BuyHouseTypeListener(
                this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Same two-wheel scheme as buyPriceClick, on the area range: the first wheel spans 0 to 210 in
     * steps of 10, giving First = 21. After a pick of 50 to 120, the second wheel starts at 60 and
     * Second = (210 − 60) / 10 = 15. The positions are then (50 − 0) / 10 = 5 and (120 − 60) / 10
     * = 6.
     */
    @OnClick(R.id.buy_house_area)
    public void buyAreaClick() {
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择面积范围");
        model.setType(1);
        model.setFirstlabel(acreageRangeScan.unit);
        model.setSecondLabel(acreageRangeScan.unit);
        model.setNumber(true);
        model.setSecondFirstInterval(acreageRangeScan.unitScan);
        model.setSecondFirstminValue(acreageRangeScan.acreageRangeMin - acreageRangeScan.unitScan);
        model.setSecondFirstmaxValue(acreageRangeScan.acreageRangeMax + acreageRangeScan.unitScan);
        model.setSecondSecondInterval(acreageRangeScan.unitScan);
        model.setSecondSecondminValue((firstAreaValue + acreageRangeScan.unitScan));
        model.setSecondSecondmaxValue(acreageRangeScan.acreageRangeMax + acreageRangeScan.unitScan);
        int First = (model.getSecondFirstmaxValue() - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second = (model.getSecondSecondmaxValue() - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        int First_Value = (firstAreaValue - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second_Value = (secondAreaValue - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        if (Second_Value >= Second) {
            Second_Value = Second;
        }
        if (First_Value >= First) {
            First_Value = First;
        }
        model.setFirstlabelcurrent(First_Value);
        model.setSecondLabelcurrent(Second_Value);

        bundle.putSerializable("model", model);
        BuyHouseAreaListener etListener = new
                BuyHouseAreaListener(
                this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    //租房
    @OnClick(R.id.rent_house_wuyetype)
    public void rentWuyeTypeClick() {
        // Type 2 marks the rent block. showWuyeDialog uses the InSh lists only for type 1, so rent
        // always gets the general lists.
        showWuyeDialog(2, mRentHouseWuyeType);
    }

    /**
     * Rent counterpart of buyPlateClick, with RentTownListener receiving the chosen district.
     */
    @OnClick(R.id.rent_house_blockEdit)
    public void rentPlateClick() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        PassengerChooseDistrictFragment chooseMapFragment = GeneratedClassUtil.getInstance(PassengerChooseDistrictFragment.class);
        chooseMapFragment.setSelectListener(new RentTownListener(this));
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), chooseMapFragment, chooseMapFragment.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    @OnClick(R.id.rent_house_PriceEdit)
    public void rentPriceClick() {
        RentPriceListener rentHousePriceListener = new
                RentPriceListener(this);
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setFirstItemFormat(true);
        model.setTitleS("选择价格范围");
        model.setType(1);
        model.setFirstlabel(mRentPriceRangeScan.unit);
        model.setSecondLabel(mRentPriceRangeScan.unit);
        model.setNumber(true);
        model.setIsBuyOrRent(2);
        model.setSecondFirstInterval(mRentPriceRangeScan.unitScan);
        // The rent first wheel spans 0–9000 by 1000, which gives First = 9. It reads
        // rFirstMoneyValue and rSecondMoneyValue, kept apart from the buy picker's.
        model.setSecondFirstminValue(mRentPriceRangeScan.priceRangeMin - mRentPriceRangeScan.unitScan);
        model.setSecondFirstmaxValue(mRentPriceRangeScan.priceRangeMax + mRentPriceRangeScan.unitScan);
        model.setSecondSecondInterval(mRentPriceRangeScan.unitScan);
        // With rFirstMoneyValue 200, the second wheel starts at 1200. Then Second = (9000 − 1200) /
        // 1000 = 7 after integer division.
        model.setSecondSecondminValue((rFirstMoneyValue + mRentPriceRangeScan.unitScan));
        model.setSecondSecondmaxValue(mRentPriceRangeScan.priceRangeMax + mRentPriceRangeScan.unitScan);
        int First = (model.getSecondFirstmaxValue() - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second = (model.getSecondSecondmaxValue() - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        // With rFirstMoneyValue 200 the first position is (200 − 0) / 1000 = 0. With
        // rSecondMoneyValue 500 the second is (500 − 1200) / 1000, which Java's truncating
        // division turns into 0.
        int First_Value = (rFirstMoneyValue - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second_Value = (rSecondMoneyValue - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        if (Second_Value >= Second) {
            Second_Value = Second;
        }
        if (First_Value >= First) {
            First_Value = First;
        }
        model.setFirstlabelcurrent(First_Value);
        model.setSecondLabelcurrent(Second_Value);
        bundle.putSerializable("model", model);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(rentHousePriceListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Rent counterpart of buyHouseTypeClick, reading the unprefixed roomValue, hallValue and
     * bathrommValue.
     */
    @OnClick(R.id.rent_house_typeEdit)
    public void rentHouseTypeClick() {
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择户型");
        model.setType(2);
        model.setmThirdlabel(PassengerUtils.mThirdlabel);
        model.setmThirdDatas1(PassengerUtils.passengerHouseType1);
        model.setmThirdDatas2(PassengerUtils.passengerHouseType2);
        model.setmThirdDatas3(PassengerUtils.passengerHouseType3);
        int positionFirst = roomValue - model.getThirdFirstPosition();
        int positionSecond = hallValue - model.getThirdSecondPosition();
        int positionThird = bathrommValue - model.getThirdFirstPosition();
        model.setFirstlabelcurrent(positionFirst);
        model.setSecondLabelcurrent(positionSecond);
        model.setThirdLabelcurrent(positionThird);
        bundle.putSerializable("model", model);
        RentHouseTypeListener etListener = new
                RentHouseTypeListener(
                this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Area picker for the rent block, using the same scheme as buyAreaClick but reading
     * rFirstAreaValue and rSecondAreaValue, so the buy and rent bounds stay apart.
     */
    @OnClick(R.id.rent_house_areaEdit)
    public void rentAreaClick() {

        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择面积范围");
        model.setType(1);
        model.setFirstlabel(acreageRangeScan.unit);
        model.setSecondLabel(acreageRangeScan.unit);
        model.setNumber(true);
        model.setSecondFirstInterval(acreageRangeScan.unitScan);
        model.setSecondFirstminValue(acreageRangeScan.acreageRangeMin - acreageRangeScan.unitScan);
        model.setSecondFirstmaxValue(acreageRangeScan.acreageRangeMax + acreageRangeScan.unitScan);
        model.setSecondSecondInterval(acreageRangeScan.unitScan);
        model.setSecondSecondminValue((rFirstAreaValue + acreageRangeScan.unitScan));
        model.setSecondSecondmaxValue(acreageRangeScan.acreageRangeMax + acreageRangeScan.unitScan);
        int First = (model.getSecondFirstmaxValue() - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second = (model.getSecondSecondmaxValue() - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        int First_Value = (rFirstAreaValue - model.getSecondFirstminValue()) / model.getSecondFirstInterval();
        int Second_Value = (rSecondAreaValue - model.getSecondSecondminValue()) / model.getSecondSecondInterval();
        if (Second_Value >= Second) {
            Second_Value = Second;
        }
        if (First_Value >= First) {
            First_Value = First;
        }
        model.setFirstlabelcurrent(First_Value);
        model.setSecondLabelcurrent(Second_Value);
        bundle.putSerializable("model", model);
        RentAreaListener etListener = new
                RentAreaListener(
                this);
        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);
    }

    /**
     * 选择物业类型
     */
    private void showWuyeDialog(final int type, final TextViewItem editText) {
        // Which lists the dialog gets depends on the login city and the block. For buy with city
        // id 43, both the first list and the child map are the InSh ones. For buy elsewhere, the
        // first list is passengerhType with the map from getPassengerChildhTypeUnshanghai. For
        // rent, in any city, passengerhType is paired with getPassengerChildhType.
        passengerhType = PassengerUtils.passengerhType;
        if (UserManager.getLoginData().cityId != 43
                && type == 1) {
            passengerChildhType = PassengerUtils.getPassengerChildhTypeUnshanghai();
        } else {
            passengerChildhType = PassengerUtils.getPassengerChildhType();
        }
        passengerhTypeInSh = PassengerUtils.passengerhTypeInShanghai;
        passengerChildhTypeInSh = PassengerUtils.getPassengerChildhTypeInSh();
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("选择物业类型");
        model.setType(1);
        model.setNumber(false);
        if (UserManager.getLoginData().cityId == 43
                && type == 1) {
            model.setFirstDatas(passengerhTypeInSh);
            model.setMap(passengerChildhTypeInSh);
        } else {

            model.setFirstDatas(passengerhType);
            model.setMap(passengerChildhType);
        }
        bundle.putSerializable("model", model);
        PropertyTypeListener etListener = new
                PropertyTypeListener(
                this, type);

        DialogListFragment dialogList = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList, dialogList.getClass()
                .getCanonicalName(), R.id.main_container, false);

    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: empty name, empty phone,
     * phone not 11 characters after phoneFormat_086, phone rejected by isPhoneNumber, no gender
     * checked, note over 50 characters after trimming.
     */
    @OnClick(R.id.save_btn)
    public void clickSavePassengerInfo() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        String nameStr = mPassengerNameBar.getContentText();
        String phoneStr = mPassengerPhoneBar.getContentText();
        if (TextUtils.isEmpty(nameStr)) {
            showToast("请填写客户姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请填写手机号码");
            return;
        }
        // The length and pattern checks see the formatted number, not the raw input. On a length
        // failure the formatted number is written back, so the field shows what was checked.
        String phone = StringUtil.phoneFormat_086(phoneStr);
        if (11 != phone.length()) {
            mPassengerPhoneBar.setContentTextView(phone);
            showToast("请输入正确的手机号码");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Written back on success too, so SendRequest reads the formatted number from the field as
        // the mobile.
        mPassengerPhoneBar.setContentTextView(phone);
        if (!mSexManRadio.isChecked() && !mSexWomanRadio.isChecked()) {
            showToast("请选择性别");
            return;
        }
        if (mRemarkNote.getText().toString().trim().length() > 50) {
            showToast("备注内容不能超过50个字!");
            return;
        }
        SendRequest();
    }

    /**
     * Copies the form into request, builds the requirement list from the checked boxes, then
     * chooses what to send by mode: mode 3 sends an edit request, and every other mode sends
     * request itself.
     */
    private void SendRequest() {
        request.note = mRemarkNote.getText().toString().trim();

        request.name = mPassengerNameBar.getContentText();

        // Maps the shown source text back to its index in passeSource, searching upward from index
        // 20, the same numbers initPassengerData maps to text. If nothing matches, request.source
        // keeps its earlier value.
        for (int i = 20; i < PassengerUtils.passeSource.length; i++) {
            if (mPassengerSource.getText().toString().equals(PassengerUtils.passeSource[i])) {
                request.source = i;
                break;
            }
        }

        if (mSexManRadio.isChecked()) {
            request.gender = 1;
        } else if (mSexWomanRadio.isChecked()) {
            request.gender = 2;
        }

        request.mobile = mPassengerPhoneBar.getContentText();

        // cusType ends as 2 for rent only, 1 for buy only, 3 for both and 0 for neither. The buy
        // branch overwrites the rent value, and the two checks below settle the both and neither
        // cases.
        if (mRentHouseCheckBox.isChecked()) {
            request.cusType = 2;
            rentHouseEntity.cusType = 2;
            mDemandList.add(rentHouseEntity);
        }
        if (mBuyHouseCheckBox.isChecked()) {
            request.cusType = 1;
            buyHouseEntity.cusType = 1;
            mDemandList.add(buyHouseEntity);
        }
        if (mBuyHouseCheckBox.isChecked() && mRentHouseCheckBox.isChecked()) {
            request.cusType = 3;
        }
        if (!mBuyHouseCheckBox.isChecked() && !mRentHouseCheckBox.isChecked()) {

            request.cusType = 0;
        }

        // The list object is shared with mDemandList, so anything later appended to mDemandList
        // also shows up in the request.
        request.customerRequirementList = mDemandList;

        AgentServerRequest requestInfo = null;
        if (mOperationType == 3) {
            PassengerDamandEditRequest relQusetInfo = new PassengerDamandEditRequest();
            relQusetInfo.birthday = request.birthday;
            // Mode 3 needs mPassengerEntity for its id. The birthday comes from request, where
            // initRequest or the birthday picker put it.
            relQusetInfo.id = mPassengerEntity.getId();
            // Each requirement is copied field by field into a new CusRequireListEntity, so the
            // edit request holds its own entities, separate from buyHouseEntity and
            // rentHouseEntity.
            if ((null != request.customerRequirementList && request.customerRequirementList.size() > 0)) {
                relQusetInfo.customerRequirementList = new ArrayList<CusRequireListEntity>();
                for (CusRequireListEntity damand : request.customerRequirementList) {
                    CusRequireListEntity model = new CusRequireListEntity();
                    model.houseType = damand.houseType;
                    model.houseChildType = damand.houseChildType;
                    model.bedRoomSum = damand.bedRoomSum;
                    model.cusType = damand.cusType;
                    model.houseChildType = damand.houseChildType;
                    model.houseType = damand.houseType;
                    model.livingRoomSum = damand.livingRoomSum;
                    model.maxFloorage = damand.maxFloorage;
                    model.maxPrice = damand.maxPrice;
                    model.minFloorage = damand.minFloorage;
                    model.minPrice = damand.minPrice;
                    model.note = damand.note;
                    model.townId = damand.townId;
                    model.wcSum = damand.wcSum;
                    relQusetInfo.customerRequirementList.add(model);
                }
            }
            relQusetInfo.cusType = request.cusType;
            relQusetInfo.gender = request.gender;
            relQusetInfo.level = request.level;
            relQusetInfo.mobile = request.mobile;
            relQusetInfo.name = request.name;
            relQusetInfo.source = request.source;
            relQusetInfo.note = request.note;
            requestInfo = relQusetInfo;
        } else {
            requestInfo = request;
        }
        // AddPassengerNetworkListener receives the response, typed as AddPassengerResponse, along
        // with this fragment and its activity.
        loadData(requestInfo, AddPassengerResponse.class, new AddPassengerNetworkListener(this, getActivity()));
    }

    /**
     * Opens PassengerAddTimeFragment with the current phone field text as "cusMobile" and cusId as
     * "cusId", and hands its selection to AddPassengerSelectListener.
     */
    public final void gotoAddTimeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("cusMobile", mPassengerPhoneBar.getContentText());
        bundle.putInt("cusId", cusId);

        AddPassengerSelectListener etListener = new
                AddPassengerSelectListener(
                this);
        PassengerAddTimeFragment dialogList =
                GeneratedClassUtil.getInstance(PassengerAddTimeFragment.class);
        dialogList.setArguments(bundle);
        dialogList.setSelectListener(etListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogList,
                R.id.main_container);

    }

    /**
     * 显示具体信息
     */
    public void initPassengerData() {
        // Fills the views from the loaded customer; with no entity the form keeps its defaults.
        // Every field is optional, and a null or empty one leaves its view unchanged.
        if (null == mPassengerEntity) {
            return;
        }
        if (!TextUtils.isEmpty(mPassengerEntity.getName())) {
            mPassengerNameBar.setContentTextView(mPassengerEntity.getName());
        }
        // These setChecked calls fire the radio listeners attached in initRadioGroup, so
        // request.gender changes here too.
        if (null != mPassengerEntity.getGender()) {
            if (mPassengerEntity.getGender() == 1) {
                mSexManRadio.setChecked(true);
                mSexWomanRadio.setChecked(false);
                mManTv.setBackgroundResource(R.drawable.shape_corner_red);
                mWomanTv.setBackgroundResource(R.drawable.shape_corner_ccc);
            } else if (mPassengerEntity.getGender() == 2) {
                mSexWomanRadio.setChecked(true);
                mSexManRadio.setChecked(false);
                mWomanTv.setBackgroundResource(R.drawable.shape_corner_red);
                mManTv.setBackgroundResource(R.drawable.shape_corner_ccc);
            }
        }
        if (!TextUtils.isEmpty(mPassengerEntity.getMobile())) {
            mPassengerPhoneBar.setContentTextView(mPassengerEntity.getMobile());
        }
        // The birthday text uses yyyy-MM-dd, and an existing mSelectDateEntity is reused, so the
        // date picker later opens on the loaded date.
        if (null != mPassengerEntity.getBirthday()) {
            mBirthdayTV.setText("" + TimeUtil.getFormatDate(mPassengerEntity.getBirthday().getTime(), "yyyy-MM-dd"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPassengerEntity.getBirthday());

            if (mSelectDateEntity == null) {
                mSelectDateEntity = new SelectTimeEntity();
            }
            mSelectDateEntity.year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March, stored as 2, becomes month 3 for the date
            // picker.
            mSelectDateEntity.month = calendar.get(Calendar.MONTH) + 1;
            mSelectDateEntity.day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        if (null != mPassengerEntity.getLevel()) {
            mClassTV.setText(PassengerUtils.getCustomerLevel(mPassengerEntity.getLevel()));
        }
        // Sources 20, 21 and 22 get fixed texts; any other positive value leaves the source text
        // as it was.
        if (null != mPassengerEntity.getSource() && mPassengerEntity.getSource() > 0) {
            switch (mPassengerEntity.getSource()) {
                case 20:
                    mPassengerSource.setText("悟空平台");
                    break;
                case 21:
                    mPassengerSource.setText("其他网络端口");
                    break;
                case 22:
                    mPassengerSource.setText("线下来客");
                    break;
                default:
                    break;
            }
        }

        // Checking a box fires its initCheckBox listener, which shows the block, sets
        // request.cusType and swaps in an empty entity; initRequest later restores the loaded
        // ones.
        if (null != mPassengerEntity.getCusType()) {
            switch (mPassengerEntity.getCusType()) {
                case 1:
                    mBuyHouseCheckBox.setChecked(true);
                    break;
                case 2:
                    mRentHouseCheckBox.setChecked(true);
                    break;
                case 3:
                    mBuyHouseCheckBox.setChecked(true);
                    mRentHouseCheckBox.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        // For cusType 1 or 2, only the first requirement is shown, whatever its own type. For 3,
        // every requirement is routed by its own cusType, so a later one of the same type
        // overwrites the earlier text.
        if (null != mPassengerEntity.getCusType() && null != mPassengerEntity.getCustomerRequirementList()
                && mPassengerEntity.getCustomerRequirementList().size() > 0) {
            switch (mPassengerEntity.getCusType()) {
                case 1:
                    buyDamandInfo(mPassengerEntity.getCustomerRequirementList().get(0));
                    mRentHouseDemandLayout.setVisibility(View.GONE);
                    mBuyHouseDemandLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    rentDamandInfo(mPassengerEntity.getCustomerRequirementList().get(0));
                    mRentHouseDemandLayout.setVisibility(View.VISIBLE);
                    mBuyHouseDemandLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    mRentHouseDemandLayout.setVisibility(View.VISIBLE);
                    mBuyHouseDemandLayout.setVisibility(View.VISIBLE);
                    for (DamandEntity damand : mPassengerEntity.getCustomerRequirementList()) {
                        if (damand.getCusType() == 1) {
                            buyDamandInfo(damand);
                        } else if (damand.getCusType() == 2) {
                            rentDamandInfo(damand);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(mPassengerEntity.getNote())) {
            mRemarkNote.setText(mPassengerEntity.getNote());
        }
    }

    /**
     * Formats one requirement into the buy item views. Price text is set only when a max price
     * exists: minimum, unit, dash, maximum, unit. A max above 3000 replaces the whole text with
     * 3000, the unit and 以上, dropping the minimum. Area gets the m² sign only after the max. Room
     * text joins the bedroom, living room and bathroom counts with dashes, so a bedroom count of 2
     * alone gives 2室.
     */
    private void buyDamandInfo(DamandEntity model) {
        if (!TextUtils.isEmpty(model.getTownName())) {
            mBuyHouseBlock.setContentTextView(model.getTownName());
        }
        String houseType = "";
        if (null != model.getHouseType()) {
            houseType += PassengerUtils.getWuyeType(model.getHouseType());
            if (null != model.getHouseChildType()) {
                houseType += "-" + PassengerUtils.getChildBuildingType(model.getHouseType(), model.getHouseChildType());
            }
        }
        mBuyWuyeTypeEdit.setContentTextView(houseType);

        String priceText = "";
        if (null != model.getMinPrice()) {
            priceText += model.getMinPrice() + mBuyPriceRangeScan.unit;
        }
        if (null != model.getMaxPrice()) {
            if (model.getMaxPrice() > mBuyPriceRangeScan.priceRangeMax) {
                priceText = mBuyPriceRangeScan.priceRangeMax + mBuyPriceRangeScan.unit + "以上";
                mBuyHousePriceEdit.setContentTextView(priceText);
            } else {
                priceText += "-" + model.getMaxPrice();
                mBuyHousePriceEdit.setContentTextView(priceText + mBuyPriceRangeScan.unit);
            }
        }
        String areaText = "";
        if (null != model.getMinFloorage()) {
            areaText += model.getMinFloorage();
        }
        if (null != model.getMaxFloorage()) {
            areaText += "-" + model.getMaxFloorage() + "m\u00b2";

        }
        mBuyHouseArea.setContentTextView(areaText);
        String roomType = "";
        if (null != model.getBedRoomSum()) {
            roomType += model.getBedRoomSum() + "室";
        }
        if (null != model.getLivingRoomSum()) {
            roomType += "-" + model.getLivingRoomSum() + "厅";
        }
        if (null != model.getWcSum()) {
            roomType += "-" + model.getWcSum() + "卫";
        }
        mBuyHouseTypeEdit.setContentTextView(roomType);
    }

    /**
     * Rent counterpart of buyDamandInfo. The minimum price is shown as a whole number through
     * intValue, the cutoff is 8000 with a space before 以上, and both area bounds carry the m² sign.
     */
    private void rentDamandInfo(DamandEntity model) {
        if (!TextUtils.isEmpty(model.getTownName())) {
            mRentHouseBlockEdit.setContentTextView(model.getTownName());
        }
        String houseType = "";
        if (null != model.getHouseType()) {
            houseType += PassengerUtils.getWuyeType(model.getHouseType());
            if (null != model.getHouseChildType()) {
                houseType += "-" + PassengerUtils.getChildBuildingType(model.getHouseType(), model.getHouseChildType());
            }
        }
        mRentHouseWuyeType.setContentTextView(houseType);
        String priceText = "";
        if (null != model.getMinPrice()) {
            priceText += model.getMinPrice().intValue() + mRentPriceRangeScan.unit;
        }

        if (null != model.getMaxPrice()) {
            if (model.getMaxPrice() > mRentPriceRangeScan.priceRangeMax) {
                priceText = mRentPriceRangeScan.priceRangeMax + mRentPriceRangeScan.unit + " 以上";
                mRentHousePriceEdit.setContentTextView(priceText);
            } else {
                priceText += "-" + model.getMaxPrice();
                mRentHousePriceEdit.setContentTextView(priceText + mRentPriceRangeScan.unit);
            }
        }
        String areaText = "";
        if (null != model.getMinFloorage()) {
            areaText += model.getMinFloorage() + "m\u00b2";

        }
        if (null != model.getMaxFloorage()) {
            areaText += "-" + model.getMaxFloorage() + "m\u00b2";

        }
        mRentHouseAreaEdit.setContentTextView(areaText);
        String roomType = "";
        if (null != model.getBedRoomSum()) {
            roomType += model.getBedRoomSum() + "室";
        }
        if (null != model.getLivingRoomSum()) {
            roomType += "-" + model.getLivingRoomSum() + "厅";
        }
        if (null != model.getWcSum()) {
            roomType += "-" + model.getWcSum() + "卫";
        }
        mRentHouseTypeEdit.setContentTextView(roomType);
    }

    /**
     * Copies the loaded customer's birthday, requirements and top-level fields into request.
     * Without a loaded customer, request stays as afterView created it.
     */
    private void initRequest() {
        if (mPassengerEntity != null) {
            request.birthday = mPassengerEntity.getBirthday();
            if (null != mPassengerEntity.getCustomerRequirementList()
                    && mPassengerEntity.getCustomerRequirementList().size() > 0) {
                request.customerRequirementList = new ArrayList<CusRequireListEntity>();
                // buyHouseEntity is reset to an empty entity before the loop. After loading
                // requirements it is therefore never null, even when none of them is a buy
                // requirement, while rentHouseEntity keeps whatever it held.
                buyHouseEntity = new CusRequireListEntity();
                for (DamandEntity damand : mPassengerEntity.getCustomerRequirementList()) {
                    CusRequireListEntity model = new CusRequireListEntity();

                    if (null != damand.getMinPrice()) {
                        model.minPrice = damand.getMinPrice();
                    } else {
                        // A missing min or max price becomes 0, while other missing fields stay
                        // unset on the new entity.
                        model.minPrice = 0d;
                    }
                    if (null != damand.getMaxPrice()) {
                        model.maxPrice = damand.getMaxPrice();
                    } else {
                        model.maxPrice = 0d;
                    }
                    // A cusType of 0 is not copied, so such a requirement becomes neither the buy
                    // nor the rent entity but still goes into the list.
                    if (damand.getCusType() != 0) {
                        model.cusType = damand.getCusType();
                    }

                    if (null != damand.getMinFloorage()) {
                        model.minFloorage = damand.getMinFloorage();
                    }
                    if (null != damand.getMaxFloorage()) {
                        model.maxFloorage = damand.getMaxFloorage();
                    }
                    if (null != damand.getBedRoomSum()) {
                        model.bedRoomSum = damand.getBedRoomSum();
                    }
                    if (null != damand.getLivingRoomSum()) {
                        model.livingRoomSum = damand.getLivingRoomSum();
                    }
                    if (null != damand.getWcSum()) {
                        model.wcSum = damand.getWcSum();
                    }
                    if (null != damand.getHouseType()) {
                        model.houseType = damand.getHouseType();
                    }
                    if (null != damand.getHouseChildType()) {
                        model.houseChildType = damand.getHouseChildType();
                    }
                    if (null != damand.getTownId()) {
                        model.townId = damand.getTownId();
                    }
                    // When several requirements share a type, the last one becomes that block's
                    // entity.
                    if (null != model.cusType && model.cusType == 1) {
                        buyHouseEntity = model;
                    } else if (null != model.cusType && model.cusType == 2) {
                        rentHouseEntity = model;
                    }
                    request.customerRequirementList.add(model);

                }
            }
            // These assignments overwrite the cusType and gender that the checkbox and radio
            // listeners wrote during initPassengerData. The requirement list built above is itself
            // replaced by mDemandList when SendRequest runs.
            request.cusType = mPassengerEntity.getCusType();
            request.gender = mPassengerEntity.getGender();
            request.id = mPassengerEntity.getId();
            request.level = mPassengerEntity.getLevel();
            request.mobile = mPassengerEntity.getMobile();
            request.name = mPassengerEntity.getName();
            request.note = mPassengerEntity.getNote();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_passenger_layout;
    }

}
