/*
 * Form for reporting a customer to a new-house estate. initArgs copies an optional preset estate
 * and customer from the arguments, and init uses them to prefill and lock fields, sets up the
 * import sheet and, for a preset estate, asks the server whether the phone number may be hidden.
 * Name and mobile can be imported from the local contacts or the customer list through child
 * fragments whose listeners write back here. commitBackup validates the form and sends a
 * BackupEstateRequest carrying either the full mobile or its first three and last four digits
 * around "****", depending on mIsHiddenNub.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerContactModel;
import com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.housedetail.PjHideNumberRequest;
import com.meltelix.agent.model.housedetail.PjHideNumberResponse;
import com.meltelix.agent.model.multiplex.LetterDataModel;
import com.meltelix.agent.model.passenger.passengerRequest.BackupEstateRequest;
import com.meltelix.agent.widget.sort.BottomShowView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;
import com.suke.widget.SwitchButton;

import unnamed.AddNewHouseContactListener;
import unnamed.AddNewHousePassengerContactListener;
import unnamed.AddNewHouseTitleListener;
import unnamed.BackupExitDialogListener;
import unnamed.BackupHouseSelectListener;
import unnamed.BackupReportListener;
import unnamed.HiddenNumberSwitchListener;
import unnamed.HideNumberResponseListener;

public class AddNewHouseBackupFragment extends LFFragment {
    @BindView(R.id.house_import_title)
    public LFTitleView mTitleView;
    @BindView(R.id.name_edit)
    public EditText mNameEdit;
    @BindView(R.id.mobile_edit)
    public EditText mMobileEdit;
    @BindView(R.id.first_number_et)
    public EditText mHiddenFirstNumEt;//隐藏的手机号前三位
    @BindView(R.id.end_number_et)
    public EditText mHiddenEndNumEt;//隐藏的手机号后四位
    @BindView(R.id.report_switchBtn)
    public SwitchButton mMobileHideBtn;//手机号隐藏开关
    @BindView(R.id.report_notice_first_tv)
    public TextView mHiddenNoticeTv;//手机号隐藏提示文字
    @BindView(R.id.report_notice_tv)
    public TextView mHideNumNoticeTv;//进入报备页面是否报备手机号提示文字
    @BindView(R.id.hidden_number_ll)
    public LinearLayout mHiddenNumberLl;//隐藏手机号容器
    @BindView(R.id.select_edit)
    public TextView mEstateName;
    @BindView(R.id.arrow_select)
    public ImageView mArrowImage;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.phone_bs)
    BottomShowView showView;
    //是否开启手机隐藏
    public boolean mIsHiddenNub;
    /**
     * Holds the chosen estate's id and name; commitBackup refuses to submit while the name is
     * empty.
     */
    public LetterDataModel mHouseModel = new LetterDataModel();
    //记录通讯录或是客户列表传过来的姓名和电话
    public String customerMobile;
    public String customerName;
    //是否从楼盘报备传好或是重新来的标识
    public String reportEstateName;
    /**
     * Stays 0 when the argument is missing; init reads it only when reportEstateName is non-empty.
     */
    public int reportSubEstateId;

    // 报备手机隐藏开关监听
    private final SwitchButton.OnCheckedChangeListener mListener = new HiddenNumberSwitchListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init depends on the customer and estate fields set in initArgs; if they are unset, the
        // form opens empty and editable.
        init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Every key is optional; a missing key leaves its field at null or 0, which init treats as
        // no preset.
        if (arguments.containsKey("reportEstateName")) {
            reportEstateName = arguments.getString("reportEstateName");
        }
        if (arguments.containsKey("reportSubEstateId")) {
            reportSubEstateId = arguments.getInt("reportSubEstateId");
        }
        if (arguments.containsKey("customerName")) {
            customerName = arguments.getString("customerName");
        }
        if (arguments.containsKey("customerMobile")) {
            customerMobile = arguments.getString("customerMobile");
        }
    }


    public void init() {
        mTitleView.setTitleViewClickListener(new AddNewHouseTitleListener(this));
        // A customer passed in is fixed: its name or mobile field is filled below and disabled
        // here so it cannot be edited.
        if (!StringUtil.isEmptyOrNull(customerName)) {
            mNameEdit.setEnabled(false);
        }
        if (!StringUtil.isEmptyOrNull(customerMobile)) {
            mMobileEdit.setEnabled(false);
        }
        if (!TextUtils.isEmpty(reportEstateName)) {
            mEstateName.setText(reportEstateName);
            mEstateName.setClickable(false);
            mEstateName.setEnabled(false);
            mHouseModel.setSubEstateId(reportSubEstateId);
            mHouseModel.setSubEstateName(reportEstateName);
            mArrowImage.setVisibility(View.GONE);
            // Only a preset estate triggers the hide-number query here, using the sub-estate id as
            // the project id.
            resportPhoneStatus(reportSubEstateId);
        } else {
            mEstateName.setClickable(true);
            mEstateName.setEnabled(true);
            mArrowImage.setVisibility(View.VISIBLE);
        }
        // When a mobile number was passed in, both the hide-number notice and the import layout
        // are hidden because the number is already fixed.
        mHiddenNoticeTv.setVisibility(StringUtil.isEmptyOrNull(customerMobile) ? View.VISIBLE : View.GONE);
        mNameEdit.setText(!StringUtil.isEmptyOrNull(customerName) ? customerName : "");
        mMobileEdit.setText(!StringUtil.isEmptyOrNull(customerMobile) ? customerMobile : "");
        mPhoneLayout.setVisibility(StringUtil.isEmptyOrNull(customerMobile) ? View.VISIBLE : View.GONE);
        showView.setSourceData(new String[]{"从通讯录导入", "从客户列表导入", "取消"});
        showView.addView(null, getActivity());
        // Position 0 imports from the local contacts and 1 from the customer list; 2, the cancel
        // entry, has no case and does nothing here.
        showView.setSortCallBackListener((position) -> {
            switch (position) {
                case 0:
                    fromLocakContactFragment();
                    break;
                case 1:
                    fromNetContactFragment();
                    break;
            }
        });

        // Nothing in this class assigns mIsHiddenNub, which decides how commitBackup validates and
        // sends the mobile.
        mMobileHideBtn.setOnCheckedChangeListener(mListener);
    }

    /**
     * 从网络通讯录导入
     */
    public void fromNetContactFragment() {
        // Rapid repeat taps are dropped so the phone book is not added twice, and the keyboard is
        // closed before the child fragment covers the form.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        PassengerPhoneBookFragment phoneBook = GeneratedClassUtil.getInstance(PassengerPhoneBookFragment.class);
        phoneBook.setSelectListener(new AddNewHousePassengerContactListener(this));
        addFragment(phoneBook);
    }

    /**
     * 从本地通讯录导入
     */
    public void fromLocakContactFragment() {
        // Same tap guard and keyboard handling as the customer-list import, but opens the local
        // contact list.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        ContactFragment contactFragment = GeneratedClassUtil.getInstance(ContactFragment.class);
        contactFragment.setSelectListener(new AddNewHouseContactListener(this));
        addFragment(contactFragment);
    }

    /**
     * @param model 返回的客户信息
     */
    public void updateNewReportMobile(PassengerContactModel model) {
        // A null model is ignored; otherwise both fields are overwritten, even when init disabled
        // them.
        if (model != null) {
            mNameEdit.setText(model.getCusName());
            mMobileEdit.setText(model.getCusMobile());
        }
    }

    /**
     * One selection listener instance is shared by every estate picker this fragment opens.
     */
    private final SelectListener estateListener = new BackupHouseSelectListener(this);

    @OnClick(R.id.select_edit)
    public void selectEstate() {
        KeyBoardUtil.closeKeyBoard(getActivity());
        SelectRealEstateFragment fragment = GeneratedClassUtil.getInstance(SelectRealEstateFragment.class);
        fragment.setSelectListener(estateListener);
        addFragment(fragment);
    }

    @OnClick(R.id.add_button)
    public void commitBackup() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        KeyBoardUtil.closeKeyBoard(getActivity());
        // Checks run in order and stop at the first failure with a toast: name, then the
        // hidden-number parts or the full mobile, then the estate.
        String name = mNameEdit.getText().toString();
        String mobile = mMobileEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请正确填写客户信息");
            return;
        } else if (name.contains(" ")) {
            name = name.replace(" ", "");
            mNameEdit.setText(name);
        }
        if (mIsHiddenNub) {
            //隐藏手机号控制
            if (StringUtil.isEmptyOrNull(mHiddenFirstNumEt.getText().toString())) {
                showToast("请输入手机号码前三位");
                return;
            }
            // The first part must be a 1 followed by two digits, such as "138"; the last part
            // below must be exactly four digits.
            if (!mHiddenFirstNumEt.getText().toString().matches("1[0-9]{2}")) {
                showToast("请正确输入手机前三位数字");
                return;
            }
            if (StringUtil.isEmptyOrNull(mHiddenEndNumEt.getText().toString())) {
                showToast("请输入手机号码后四位");
                return;
            }
            if (!mHiddenEndNumEt.getText().toString().matches("[0-9]{4}")) {
                showToast("请正确输入手机后四位数字");
                return;
            }
        }
        // In hidden mode the mobile field is not checked at all; otherwise it must be 11 digits
        // starting with 1, such as "13812345678".
        if (!mIsHiddenNub && StringUtil.isEmptyOrNull(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (!mIsHiddenNub && !mobile.matches("1[0-9]{10}")) {
            showToast("手机号码格式不正确");
            return;
        }
        if (mHouseModel == null || TextUtils.isEmpty(mHouseModel.getSubEstateName())) {
            Toast.makeText(getActivity(), "请选择合作楼盘", Toast.LENGTH_SHORT).show();
            return;
        }
        BackupEstateRequest request = new BackupEstateRequest();
        // 是否加密手机号
        request.setMobile(mIsHiddenNub ? mHiddenFirstNumEt.getText() + "****" + mHiddenEndNumEt.getText() : mobile);
        request.setName(name.trim());
        request.setSubEstateId(mHouseModel.getSubEstateId());
        request.setSubEstateName(mHouseModel.getSubEstateName());
        // loadData sends the request and BackupReportListener receives the LFBaseResponse.
        loadData(request, LFBaseResponse.class, new BackupReportListener(this, getActivity()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_new_hosue_backup_layout;
    }

    /**
     * 返回事件处理
     */
    @Override
    public boolean onBackPressed() {
        // Every back press gets a confirmation dialog and returns true, so leaving goes through
        // BackupExitDialogListener.
        showDialog("确定不报备新房了吗？", "确定", "取消", new BackupExitDialogListener(this));
        return true;
    }

    /**
     * 查看是否显示手机隐藏开关
     */
    public final void resportPhoneStatus(int projectId) {
        // The PjHideNumberResponse reply is handled by HideNumberResponseListener, given this
        // fragment and its activity.
        PjHideNumberRequest request = new PjHideNumberRequest();
        request.projectId = projectId;
        loadData(request, PjHideNumberResponse.class, new HideNumberResponseListener(this, getActivity()));
    }
}
