/*
 * Collects the inputs for a new lead-see record and submits them as a MineAddLeadSeeRequest.
 * initArgs copies the customer, source, house type and house model from the arguments, and
 * afterViews then shapes the form by source (1, 2 or 3) and shows any preset customer. Each row
 * click opens a chooser fragment that is given a listener built around this fragment. addSee reads
 * the public selection fields mSelectHouseModel, mSelectTimeEntity and mSelectModel, checks the
 * required inputs in order, stops with a toast at the first failure, and only then calls loadData.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.ChooseHouseListFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerContactModel;
import com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.housedetail.PassengerLoadSeeHouseModel;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.mine.leadsee.MineAddLeadSeeRequest;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import unnamed.AddLeadSeeTitleClickListener;
import unnamed.AddLeadSeeDialogListener;
import unnamed.HouseSelectListener;
import unnamed.ContactSelectListener2;
import unnamed.DateSelectListener;
import unnamed.AddLeadSeeNetworkListener;

public class AddPassengerLeadSeeFragment extends LFFragment {

    @BindView(R.id.title_view)
    public LFTitleView mTitleView;
    @BindView(R.id.see_note)
    public EditText mSeeNote;
    @BindView(R.id.select_house)
    public TextViewItem mSelectHouse;
    @BindView(R.id.select_date)
    public TextViewItem mSelectDate;
    @BindView(R.id.show_phone)
    public TextViewItem mShowPhoneBook;

    //选中的房源 entity
    public BaseHouseListModel mSelectHouseModel;
    //日期选择
    public SelectTimeEntity mSelectTimeEntity;
    //私客通讯录中选择的联系人
    public PassengerContactModel mSelectModel;

    /**
     * Decides both the layout and the request path. Sources 1 and 3 need a date. Sources 1 and 2
     * take the house from mSelectHouseModel, and any other source takes it from model and
     * houseType.
     */
    public int source;
    //客户Id
    public long mCustomerId;
    //用户名字
    public String mCustomerName;
    //用户手机
    public String mCustomerMobile;
    /**
     * Read only on the non-1/2 source path: 1 sends request type 3, 2 sends type 1, and any other
     * value makes addSee stop with a toast.
     */
    public int houseType;
    //房源实体
    public PassengerLoadSeeHouseModel model;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super and relies on source, model and the customer fields, which initArgs has
        // already filled.
        afterViews();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is copied only when present, so a missing key leaves the default: 0 for the
        // numbers, null for the strings and model.
        if (args.containsKey("mCustomerId")) {
            mCustomerId = args.getLong("mCustomerId");
        }
        if (args.containsKey("mCustomerName")) {
            mCustomerName = args.getString("mCustomerName");
        }

        if (args.containsKey("mCustomerMobile")) {
            mCustomerMobile = args.getString("mCustomerMobile");
        }
        if (args.containsKey("source")) {
            source = args.getInt("source");
        }
        if (args.containsKey("houseType")) {
            houseType = args.getInt("houseType");
        }

        if (args.containsKey("model")) {
            model = args.getParcelable("model");
        }
    }

    public void afterViews() {
        // Source 1 shows the date row and makes the contact row unclickable with its image hidden.
        // Source 2 hides the date row. Source 3 fixes the house row and fills it from model. Other
        // values leave the layout as inflated.
        switch (source) {
            case 1:
                mSelectDate.setVisibility(View.VISIBLE);
                mShowPhoneBook.setImgVisibility(View.GONE);
                mShowPhoneBook.setClickable(false);
                break;
            case 2:
                mSelectDate.setVisibility(View.GONE);
                break;
            case 3:
                mSelectDate.setVisibility(View.VISIBLE);
                mSelectHouse.setClickable(false);
                mSelectHouse.setImgVisibility(View.GONE);
                // A label appears only when subEstateName is non-empty; for example "A" and
                // building "B" give "A B", while an empty buildingName gives just "A".
                if (model != null)
                    if (!TextUtils.isEmpty(model.subEstateName)) {
                        if (!TextUtils.isEmpty(model.buildingName)) {
                            mSelectHouse.setContentTextView(model.subEstateName + " " + model.buildingName);
                        } else {
                            mSelectHouse.setContentTextView(model.subEstateName);
                        }
                    }
                break;
        }
        // Name and mobile are joined with two spaces and shown only when both are non-empty; this
        // text is what the first check in addSee looks at.
        if (!TextUtils.isEmpty(mCustomerName) && !TextUtils.isEmpty(mCustomerMobile)) {
            mShowPhoneBook.setContentTextView(mCustomerName + "  " + mCustomerMobile);
        }
        mTitleView.setTitleViewClickListener(new AddLeadSeeTitleClickListener(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_passenger_leadsee_layout;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled here; the dialog, asking to confirm
        // leaving, hands its result to AddLeadSeeDialogListener.
        showDialog("确定退出新增带看吗?", "确定", "取消",new AddLeadSeeDialogListener(this));
        return true;
    }

    /**
     * 选择房源
     */
    @OnClick(R.id.select_house)
    public void clickSelectHouse() {
        KeyBoardUtil.closeKeyBoard(getActivity());
        ChooseHouseListFragment bindHouseListFragment = GeneratedClassUtil.getInstance(ChooseHouseListFragment.class);
        bindHouseListFragment.setSelectListener(selectListener);
        addFragment(bindHouseListFragment);
    }

    /**
     * Built once per fragment and reused for every house chooser opened, whereas the phone-book
     * and date listeners are created anew on each click.
     */
    final SelectListener<Object> selectListener = new HouseSelectListener(this);

    /**
     * 选择通讯录
     */
    @OnClick(R.id.show_phone)
    public void clickPhoneBook() {
        KeyBoardUtil.closeKeyBoard(getActivity());
        SelectListener<Object> selectListener = new ContactSelectListener2(this);
        PassengerPhoneBookFragment passengerPhoneBookFragment = GeneratedClassUtil.getInstance(PassengerPhoneBookFragment.class);
        passengerPhoneBookFragment.setSelectListener(selectListener);
        addFragment(passengerPhoneBookFragment);
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.select_date)
    public void clickSelectDate() {
        Bundle bundle = new Bundle();
        // Passes the current choice, which is null before the first pick, to the chooser under the
        // key "mSelectTimeEntity".
        bundle.putSerializable("mSelectTimeEntity", mSelectTimeEntity);
        SelectListener<SelectTimeEntity> selectListener = new DateSelectListener(this);
        ChooseDateFragment chooseDateFragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
        chooseDateFragment.setSelectListener(selectListener);
        chooseDateFragment.setArguments(bundle);
        // Unlike the other two choosers, the date chooser is shown with popupFragment into
        // main_container instead of addFragment.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), chooseDateFragment, R.id.main_container);
    }

    /**
     * 新增带看
     */
    @OnClick(R.id.add_btn)
    public void addSee() {
        // The customer check uses the row's displayed text, so a customer preset from the
        // arguments passes without any phone-book pick.
        if (TextUtils.isEmpty(mShowPhoneBook.getContentText())) {
            showToast("请选择私客");
            return;
        }
        if (TextUtils.isEmpty(mSeeNote.getText().toString())) {
            showToast("请输入带看说明");
            return;
        }
        // The login city id must be positive; it is copied into the request below.
        if (UserManager.getLoginData().cityId <= 0) {
            showToast("城市字段为空,不能添加带看");
            return;
        }
        // Only sources 1 and 3 need a date, and it counts as chosen when the date row has any
        // text.
        if (source == 1 || source == 3) {
            if (mSelectHouse == null || TextUtils.isEmpty(mSelectDate.getContentText())) {
                showToast("请选择带看日期");
                return;
            }
        }

        // Start value; the source 1/2 switch below replaces it before it is used.
        int HouseType = 3;

        MineAddLeadSeeRequest request = new MineAddLeadSeeRequest();
        // A phone-book pick takes precedence over the arguments. If that pick lacks a name or
        // mobile, neither field is set and the arguments are not used instead. Only the phone-book
        // mobile is trimmed.
        if (mSelectModel != null) {
            if (mSelectModel.getCusName() != null && mSelectModel.getCusMobile() != null) {
                request.setCusMobile(mSelectModel.getCusMobile().trim());
                request.setCusName(mSelectModel.getCusName());
            }
        } else {
            if (!TextUtils.isEmpty(mCustomerName) && !TextUtils.isEmpty(mCustomerMobile)) {
                request.setCusMobile(mCustomerMobile);
                request.setCusName(mCustomerName);
            }
        }
        // Year, month and day are joined with hyphens, parsed as yyyy-MM-dd and sent as epoch
        // milliseconds; with no pick, as on source 2, seeTime stays unset.
        if (mSelectTimeEntity != null) {
            request.setSeeTime(DateUtil.getDateFromStr(mSelectTimeEntity.year + "-" + mSelectTimeEntity.month + "-" + mSelectTimeEntity.day, "yyyy-MM-dd"
            ).getTime());
        }
        request.setCityId(UserManager.getLoginData().cityId);
        if (source == 1 || source == 2) {
            if (mSelectHouseModel == null) {
                showToast("请选择带看房源");
                return;
            }
            // House types 2 and 5 send the house id as type 1, types 3 and 6 send the sub-estate
            // id as type 2, and type 4 sends the house id as type 3. Any other type stops with a
            // toast.
            switch (mSelectHouseModel.getType()) {
                case 2:
                case 5:
                    request.setBizId(mSelectHouseModel.getHouseId());
                    HouseType = 1;
                    break;
                case 3:
                case 6:
                    request.setBizId(mSelectHouseModel.getSubEstateId());
                    HouseType = 2;
                    break;
                case 4:
                    request.setBizId(mSelectHouseModel.getHouseId());
                    HouseType = 3;
                    break;
                default:
                    showToast("房源类型错误");
                    return;
            }
            request.setType(HouseType);

        } else {
            // Covers every source other than 1 and 2; it needs model and a houseType of 1 or 2,
            // which map to request types 3 and 1 with model.houseId as the business id.
            if (model != null && (houseType == 1 || houseType == 2)) {
                if (houseType == 1) {
                    request.setType(3);
                } else {
                    request.setType(1);
                }
                request.setBizId(model.houseId);
            } else {
                showToast("房源类型错误");
                return;
            }
        }
        request.setMark(mSeeNote.getText().toString());
        // Narrowed to int; it is 0 when no "mCustomerId" argument was passed.
        request.setCustomerId((int) mCustomerId);
        // The response is parsed as LFBaseResponse and handed to AddLeadSeeNetworkListener along
        // with this fragment and its activity.
        loadData(request, LFBaseResponse.class, new AddLeadSeeNetworkListener(this,getActivity()));
    }

}
