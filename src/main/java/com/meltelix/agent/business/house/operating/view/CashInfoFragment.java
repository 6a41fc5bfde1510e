/*
 * Collects a listing's price, floor area and room layout. initView wires the two input items and
 * the room-type item; a tap on the room type opens a DialogListFragment popup, and watchers are
 * attached to both inputs. Callers fill the form from an EditHouseData with reFreshFragment and
 * later read it back with getCashInfoData. That method validates the inputs and returns the shared
 * mCashInfoData, or shows a toast and returns null. mServiceType picks rent or sale price, and 1
 * means rent in both methods.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.CashInfoData;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.math.BigDecimal;

import unnamed.AreaTextWatcher;
import unnamed.CashPriceTextWatcher;
import unnamed.RoomTypeSelectListener;

/**
 * 房源价格与面积信息
 */

public class CashInfoFragment extends LFFragment {
    public EditTextItem mHouseInfoCashEti;
    public EditTextItem mHouseInfoAreaEti;
    public TextViewItem mHouseInfoRoomTypeTvi;
    private TextView tvHint;
    /**
     * The value 1 selects the rent price in reFreshFragment and the rent message in
     * getCashInfoData; any other value selects the sale price.
     */
    public int mServiceType;

    //房源价格与面积的model
    public final CashInfoData mCashInfoData = new CashInfoData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView needs the view returned by the base class, and the view fields stay null until
        // it has run, so no other method here may be called before this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mHouseInfoCashEti = view.findViewById(R.id.house_info_cash_eti);
        mHouseInfoAreaEti = view.findViewById(R.id.house_info_area_eti);
        mHouseInfoRoomTypeTvi = view.findViewById(R.id.house_info_room_type_eti);
        tvHint = view.findViewById(R.id.tv_hint);
        mHouseInfoRoomTypeTvi.setOnClickListener(onClickListener);

        // The hint follows the area field only while it is empty: gaining focus on an empty field
        // hides it, losing focus on an empty field shows it again, and focus changes leave it
        // alone once text is present.
        mHouseInfoAreaEti.setFocusChangeListener((editText, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(mHouseInfoAreaEti.getContentText())) {
                tvHint.setVisibility(View.GONE);
            } else if (!hasFocus && TextUtils.isEmpty(mHouseInfoAreaEti.getContentText())) {
                tvHint.setVisibility(View.VISIBLE);
            }
        });
        mHouseInfoCashEti.addTextWatcher(new CashPriceTextWatcher(CashInfoFragment.this));
        mHouseInfoAreaEti.addTextWatcher(new AreaTextWatcher(CashInfoFragment.this));
    }

    private void showApartMent() {
        Bundle bundle = new Bundle();
        DialogselectModel dialogselectModel = new DialogselectModel();
        dialogselectModel.setTitleS("选择户型");
        dialogselectModel.setType(2);
        dialogselectModel.setmThirdlabel(PassengerUtils.mThirdlabel);
        dialogselectModel.setmThirdDatas1(PassengerUtils.passengerHouseType1);
        dialogselectModel.setmThirdDatas2(PassengerUtils.passengerHouseType2);
        dialogselectModel.setmThirdDatas3(PassengerUtils.passengerHouseType3);
        bundle.putSerializable("model", dialogselectModel);
        RoomTypeSelectListener selectListener = new RoomTypeSelectListener(CashInfoFragment.this);
        // The dialog receives its model through the arguments bundle and reports choices to
        // RoomTypeSelectListener, which holds this fragment.
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(selectListener);
        // Popped up into R.id.main_container of the host activity's fragment manager, so this
        // fragment must be attached to an activity when the room type is tapped.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), fragment,
                fragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    public CashInfoData getCashInfoData() {
        // The text must parse as a decimal, since new BigDecimal throws NumberFormatException
        // otherwise; price is written into mCashInfoData before the later checks, so a call that
        // fails further down still leaves it changed.
        if (!StringUtil.isEmptyOrNull(mHouseInfoCashEti.getContentText())) {
            mCashInfoData.price = new BigDecimal(mHouseInfoCashEti.getContentText());
        } else {
            // For example, mServiceType 1 shows the rent prompt and 2 shows the sale price prompt.
            showToast(mServiceType == 1 ? "请输入租金" : "请输入售价");
            return null;
        }
        if (!StringUtil.isEmptyOrNull(mHouseInfoAreaEti.getContentText())) {
            mCashInfoData.spaceArea = new BigDecimal(mHouseInfoAreaEti.getContentText());
        } else {
            showToast("请输入面积");
            return null;
        }
        // Only checks that a layout text is present; the counts checked next come from
        // mCashInfoData, which this class writes only in reFreshFragment.
        if (StringUtil.isEmptyOrNull(mHouseInfoRoomTypeTvi.getContentText())) {
            showToast("请选择户型");
            return null;
        }
        // A layout of 0 bedrooms, 0 living rooms and 0 bathrooms is rejected even when the item
        // shows text.
        if (mCashInfoData.bedroomSum == 0 && mCashInfoData.livingRoomSum == 0 && mCashInfoData.wcSum == 0) {
            showToast("户型不能为0室0厅0卫");
            return null;
        }
        return mCashInfoData;
    }

    public void reFreshFragment(EditHouseData editHouseData) {
        mCashInfoData.bedroomSum = editHouseData.bedroomSum;
        mCashInfoData.livingRoomSum = editHouseData.livingRoomSum;
        mCashInfoData.wcSum = editHouseData.wcSum;
        mCashInfoData.spaceArea = editHouseData.spaceArea;
        // Rent or sale price is chosen by the same test as the text below, so the model and the
        // field agree.
        mCashInfoData.price = mServiceType == 1 ? editHouseData.rentPrice : editHouseData.sellPrice;

        if (mServiceType == 1) {
            mHouseInfoCashEti.setContentTextView(editHouseData.rentPrice != null ? editHouseData.rentPrice.toString() : "");
        } else {
            mHouseInfoCashEti.setContentTextView(editHouseData.sellPrice != null ? editHouseData.sellPrice.toString() : "");
        }
        // A null area leaves the field empty and shows the hint, matching the focus listener's
        // empty case.
        mHouseInfoAreaEti.setContentTextView(editHouseData.spaceArea != null ? editHouseData.spaceArea.toString() : "");
        if (editHouseData.spaceArea != null) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }
        // For example, counts 3, 2 and 1 display as 3室2厅1卫; the counts are ints, so a 0 count
        // still shows as 0.
        mHouseInfoRoomTypeTvi.setContentTextView(editHouseData.bedroomSum + "室" + editHouseData.livingRoomSum + "厅" + editHouseData.wcSum + "卫");
    }

    /**
     * Closes the keyboard before opening the room-type popup so it does not stay over the dialog.
     */
    private final View.OnClickListener onClickListener = view -> {
        KeyBoardUtil.closeKeyBoard(getActivity());
        showApartMent();
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_house_info_cash;
    }

}
