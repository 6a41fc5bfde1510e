/*
 * Handles the form for one or two property owners or contacts, each entered in a row inflated from
 * view_contact_select. initView adds the first row, and a tap on mAddSecondOwnRl goes to
 * SecondContactClickListener. addSecondContact builds a second row and makes its fields non-null,
 * and getmOwnInfoData uses that to decide whether to validate and return a second entry. Gender
 * taps open a DialogListFragment popup through showGenderSelect, and contact picks open a
 * ContactFragment through selectContact, each with the row index. refreshFragment fills the rows
 * from saved ReferenceData, and getmOwnInfoData reads them back, showing a toast and returning
 * null at the first missing or invalid field.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.ReferenceData;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;

import unnamed.ContactSelectListener;
import unnamed.GenderClickListener;
import unnamed.OwnGenderSelectListener;
import unnamed.SecondContactClickListener;

/**
 * 房源产权信息 以及联系人信息
 */

public class ContactInfoFragment extends LFFragment {
    /**
     * The Second fields stay null until addSecondContact runs.
     */
    public EditTextItem mOwnNameFristEti, mOwnNameSecondEti;
    public EditTextItem mOwnPhoneFristEti, mOwnPhoneSecondEti;
    public TextViewItem mOwnGenderFristTvi, mOwnGenderSecondTvi;
    public LinearLayout mAddContactLl;
    private RelativeLayout mAddSecondOwnRl;
    public TextView mAddSecondOwnTv;

    /**
     * Cleared and refilled by each getmOwnInfoData call and returned directly, so a caller holding
     * an earlier result sees it change.
     */
    private final ArrayList<ReferenceData> mOwnInfoData = new ArrayList<>();
    /**
     * Reused across calls: getmOwnInfoData overwrites these two objects rather than creating new
     * ones, so returned entries are these same instances.
     */
    public final ReferenceData fristInfoData = new ReferenceData();
    public final ReferenceData secondInfoData = new ReferenceData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mAddContactLl = view.findViewById(R.id.add_contact_ll);
        mAddSecondOwnRl = view.findViewById(R.id.add_second_own_rl);
        mAddSecondOwnTv = view.findViewById(R.id.add_second_own_tv);
        // Inflated with no parent, so the row's root layout attributes are not applied; addView
        // below gives it the container's default layout params.
        View contactView = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_select, null);
        mOwnNameFristEti = contactView.findViewById(R.id.house_info_own_info_eti);
        mOwnPhoneFristEti = contactView.findViewById(R.id.house_info_own_phone_eti);
        mOwnGenderFristTvi = contactView.findViewById(R.id.house_info_gender_rvi);
        mOwnGenderFristTvi.setOnClickListener(mGenderSelectListener);
        // DoubleClickChecker drops a quick repeated tap so the contact screen is not opened twice;
        // index 0 stands for the first row.
        contactView.findViewById(R.id.add_second_select_own_tv).setOnClickListener(view1 -> {
            if (DoubleClickChecker.isFastDoubleClick()) return;
            selectContact(0);
        });

        mAddContactLl.addView(contactView);

        mAddSecondOwnRl.setOnClickListener(onClickListener);

        mOwnGenderFristTvi.setOnClickListener(mGenderSelectListener);
    }

    /**
     * 选择产权人的性别
     */
    private final View.OnClickListener mGenderSelectListener = new GenderClickListener(this);

    /**
     * Builds a two-item 男/女 list, copies it into the dialog model as its data, and passes the same
     * list to OwnGenderSelectListener together with index.
     */
    public final void showGenderSelect(int index) {
        ArrayList<String> selectList = new ArrayList<>();
        selectList.add("男");
        selectList.add("女");
        Bundle bundle = new Bundle();
        DialogselectModel dialogselectModel = new DialogselectModel();
        dialogselectModel.setTitleS("性别");
        dialogselectModel.setType(0);
        dialogselectModel.setNumber(false);
        dialogselectModel.setDatas(selectList.toArray(new String[selectList.size()]));
        bundle.putSerializable("model", dialogselectModel);
        OwnGenderSelectListener selectListener = new OwnGenderSelectListener(this, selectList, index);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(selectListener);
        // Popped up into R.id.main_container of the activity's fragment manager, so this fragment
        // must be attached to an activity.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), fragment, fragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    private final View.OnClickListener onClickListener = new SecondContactClickListener(this);

    /**
     * Returns the row without adding it, so the caller must add it to mAddContactLl; once this
     * runs the Second fields are set, and from then on getmOwnInfoData requires second-contact
     * input.
     */
    public final View addSecondContact(ReferenceData referenceData) {
        View second_contact_view = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_select, null);
        mOwnNameSecondEti = second_contact_view.findViewById(R.id.house_info_own_info_eti);
        mOwnPhoneSecondEti = second_contact_view.findViewById(R.id.house_info_own_phone_eti);
        mOwnGenderSecondTvi = second_contact_view.findViewById(R.id.house_info_gender_rvi);
        mOwnGenderSecondTvi.setOnClickListener(mGenderSelectListener);
        if (referenceData != null) {
            mOwnNameSecondEti.setContentTextView(StringUtil.isEmptyOrNull(referenceData.hostName) ? "" : referenceData.hostName);
            mOwnPhoneSecondEti.setContentTextView(StringUtil.isEmptyOrNull(referenceData.hostMobile) ? "" : referenceData.hostMobile);
            // Here gender 0 shows 女 and any other value shows 男.
            mOwnGenderSecondTvi.setContentTextView(referenceData.gender == 0 ? "女" : "男");
        }

        second_contact_view.findViewById(R.id.add_second_select_own_tv).setOnClickListener(view -> {
            if (DoubleClickChecker.isFastDoubleClick()) return;
            selectContact(1);
        });

        // Once a second row exists, the add control's label switches to the delete text.
        mAddSecondOwnTv.setText("删除联系人");
        return second_contact_view;
    }

    /**
     * Opens ContactFragment through the parent fragment's manager, so this fragment must be nested
     * in a parent; contactIndex, 0 for the first row and 1 for the second, is passed to
     * ContactSelectListener.
     */
    private void selectContact(int contactIndex) {
        KeyBoardUtil.closeKeyBoard(getActivity());
        ContactSelectListener contactSelectListener = new ContactSelectListener(ContactInfoFragment.this, contactIndex);
        ContactFragment fragment = GeneratedClassUtil.getInstance(ContactFragment.class);
        fragment.setSelectListener(contactSelectListener);
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), fragment);
    }

    public ArrayList<ReferenceData> getmOwnInfoData() {
        // Clearing first keeps entries from an earlier call out of the result.
        mOwnInfoData.clear();
        if (StringUtil.isEmptyOrNull(mOwnNameFristEti.getContentText())) {
            showToast("请填写或选择第一产权人或联系人姓名");
            return null;
        } else if (mOwnNameFristEti.getContentText().length() > 10 || mOwnNameFristEti.getContentText().length() < 1) {
            showToast("第一产权人或联系人姓名至少1-10个字");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mOwnPhoneFristEti.getContentText())) {
            showToast("请填写或选择第一产权人或联系人号码");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mOwnGenderFristTvi.getContentText())) {
            showToast("请选择第一产权人或联系人的性别");
            return null;
        }
        // The first entry is added before the second row is checked, so a failure there returns
        // null while mOwnInfoData already holds the first entry.
        fristInfoData.hostName = mOwnNameFristEti.getContentText();
        fristInfoData.hostMobile = mOwnPhoneFristEti.getContentText();
        // Only the exact text 男 becomes 1; any other text, including 女, becomes 0.
        fristInfoData.gender = "男".equals(mOwnGenderFristTvi.getContentText()) ? 1 : 0;
        mOwnInfoData.add(fristInfoData);

        // getmOwnInfoData treats a non-null second name field as the sign that addSecondContact
        // has run and a second contact exists.
        if (mOwnNameSecondEti != null) {
            if (StringUtil.isEmptyOrNull(mOwnNameSecondEti.getContentText())) {
                showToast("请填写或选择第二产权人或联系人姓名");
                return null;
            } else if (mOwnNameSecondEti.getContentText().length() > 10 || mOwnNameSecondEti.getContentText().length() < 1) {
                showToast("第二产权人或联系人姓名至少1-10个字");
                return null;
            }
            if (StringUtil.isEmptyOrNull(mOwnPhoneSecondEti.getContentText())) {
                showToast("请填写或选择第二产权人或联系人联系方式");
                return null;
            }
            if (StringUtil.isEmptyOrNull(mOwnPhoneSecondEti.getContentText())) {
                showToast("请填写或选择第二产权人或联系人号码");
                return null;
            }
            if (StringUtil.isEmptyOrNull(mOwnGenderSecondTvi.getContentText())) {
                showToast("请选择第二产权人或联系人的性别");
                return null;
            }
            secondInfoData.hostName = mOwnNameSecondEti.getContentText();
            secondInfoData.hostMobile = mOwnPhoneSecondEti.getContentText();
            secondInfoData.gender = "男".equals(mOwnGenderSecondTvi.getContentText()) ? 1 : 0;
            mOwnInfoData.add(secondInfoData);

        }
        // Holds one or two entries, in row order.
        return mOwnInfoData;
    }

    public void refreshFragment(ArrayList<ReferenceData> list) {
        // A null or empty list clears all three first-row fields.
        mOwnNameFristEti.setContentTextView(list != null && list.size() > 0 ? list.get(0).hostName : "");
        mOwnPhoneFristEti.setContentTextView(list != null && list.size() > 0 ? list.get(0).hostMobile : "");
        // Here gender 1 shows 男 and any other value shows 女.
        mOwnGenderFristTvi.setContentTextView(list != null && list.size() > 0 ? (list.get(0).gender == 1 ? "男" : "女") : "");
        // Only index 1 fills the second row; entries after it are ignored.
        if (list != null && list.size() > 1) {
            mAddContactLl.addView(addSecondContact(list.get(1)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_house_own_info;
    }

}
