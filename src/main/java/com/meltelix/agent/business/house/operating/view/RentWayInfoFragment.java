/*
 * Edits the rental terms of a house: payment method, whole or shared rent, and in-room facilities,
 * each shown in a TextViewItem. Tapping an item opens a picker, a dialog list for the first two
 * and a multi-select fragment for facilities, and hands its listener this fragment.
 * refreshFragment fills the items and rentInfoData from existing house data. getRentInfoData
 * checks the three texts, rebuilds the facility flags by parsing the comma-separated facility
 * text, and returns rentInfoData. The displayed facility text is therefore what the saved flags
 * come from, while payType and rentType are copied into rentInfoData only in refreshFragment.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.SelectModel;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.HouseSupportData;
import com.meltelix.agent.model.house.operating.RentInfoData;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.FacilitySelectCallback;
import unnamed.PayWaySelectListener;
import unnamed.RentWaySelectListener;

public class RentWayInfoFragment extends LFFragment {

    /**
     * Public so the select listeners, which receive this fragment, can write the chosen text back.
     */
    public TextViewItem mRentInfoPayWayTvi;
    public TextViewItem mRentInfoRentWayTvi;
    public TextViewItem mRentInfoRoomFacilityTvi;

    /**
     * The same object is returned by every successful getRentInfoData call, so callers share and
     * can see later changes to it.
     */
    public final RentInfoData rentInfoData = new RentInfoData();
    /**
     * One listener serves all three items and dispatches on the clicked view's id.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.rent_info_pay_way_tvi:
                showSelectPayWay();
                break;
            case R.id.rent_info_rent_way_tvi:
                showSelectRentWay();
                break;
            case R.id.rent_info_room_facility_tvi:
                showSelectFacility();
                break;
        }
    };

    /**
     * Maps payType codes 1 to 9 to their labels. It is filled on each refreshFragment in the same
     * order as the pay-way picker list, so a code equals the list index plus one; for example,
     * index 0 is code 1.
     */
    private final SparseArray<String> mRentPay = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRentInfoPayWayTvi = (TextViewItem) view.findViewById(R.id.rent_info_pay_way_tvi);
        mRentInfoRentWayTvi = (TextViewItem) view.findViewById(R.id.rent_info_rent_way_tvi);
        mRentInfoRoomFacilityTvi = (TextViewItem) view.findViewById(R.id.rent_info_room_facility_tvi);

        mRentInfoPayWayTvi.setOnClickListener(mOnClickListener);
        mRentInfoRentWayTvi.setOnClickListener(mOnClickListener);
        mRentInfoRoomFacilityTvi.setOnClickListener(mOnClickListener);
    }

    /**
     * Opens the facility multi-select over the activity's whole content area and puts it on the
     * back stack. The current facility text is passed as current_model only when it is non-empty.
     */
    private void showSelectFacility() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        SelectInfoFragment fragment = new SelectInfoFragment();
        Bundle args = new Bundle();
        SelectModel selectModel = new SelectModel();
        List<String> selects = new ArrayList<>();
        selects.add("床");
        selects.add("电视机");
        selects.add("宽带");
        selects.add("空调");
        selects.add("洗衣机");
        selects.add("衣柜");
        selects.add("热水器");
        selects.add("微波炉");
        selects.add("阳台");
        selects.add("煤气");
        selects.add("暖气");
        selects.add("冰箱");
        selectModel.data = selects;
        selectModel.type = 1;
        selectModel.title = "房源配套";
        args.putParcelable("select_model", selectModel);
        if (!StringUtil.isEmptyOrNull(mRentInfoRoomFacilityTvi.getContentText())) {
            args.putSerializable("current_model", mRentInfoRoomFacilityTvi.getContentText());
        }
        fragment.setArguments(args);
        fragment.setSelectBackCall(new FacilitySelectCallback(this));
        transaction.add(android.R.id.content, fragment, SelectInfoFragment.class.getCanonicalName());
        transaction.addToBackStack(null);
        // Allows the commit even after the activity has saved its state, at the cost that this
        // transaction may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The listener receives this same list, so an index chosen in the dialog maps back to these
     * labels in this order.
     */
    private void showSelectRentWay() {
        ArrayList<String> selectIndex = new ArrayList<>();
        selectIndex.add("整租");
        selectIndex.add("合租");
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("租赁方式");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(selectIndex.toArray(new String[selectIndex.size()]));
        bundle.putSerializable("model", model);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        RentWaySelectListener listener = new RentWaySelectListener(this, selectIndex);
        dialogListFragment.setSelectListener(listener);
        // Shows the dialog in main_container of the activity's fragment manager.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogListFragment,
                dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * The order of these labels matches the mRentPay codes, so a choice at index i corresponds to
     * payType i + 1.
     */
    private void showSelectPayWay() {
        ArrayList<String> selectIndex = new ArrayList<>();
        selectIndex.add("付三押一");
        selectIndex.add("付二押一");
        selectIndex.add("付一押一");
        selectIndex.add("付三押二");
        selectIndex.add("付二押二");
        selectIndex.add("付一押二");
        selectIndex.add("半年付");
        selectIndex.add("整年付");
        selectIndex.add("付一押零");
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("付款方式");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(selectIndex.toArray(new String[selectIndex.size()]));
        bundle.putSerializable("model", model);
        DialogListFragment dialogListFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogListFragment.setArguments(bundle);
        PayWaySelectListener listener = new PayWaySelectListener(this, selectIndex);
        dialogListFragment.setSelectListener(listener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), dialogListFragment,
                dialogListFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * A payType with no entry in mRentPay shows empty pay text. A rentType of 1 shows whole rent,
     * and any other value shows shared rent.
     */
    public void refreshFragment(EditHouseData editHouseData) {
        mRentPay.put(1, "付三押一");
        mRentPay.put(2, "付二押一");
        mRentPay.put(3, "付一押一");
        mRentPay.put(4, "付三押二");
        mRentPay.put(5, "付二押二");
        mRentPay.put(6, "付一押二");
        mRentPay.put(7, "半年付");
        mRentPay.put(8, "整年付");
        mRentPay.put(9, "付一押零");

        rentInfoData.payType = editHouseData.payType;
        rentInfoData.rentType = editHouseData.rentType;
        // A missing supporting object is replaced by a new one, so the flag reads below never
        // dereference null.
        rentInfoData.houseSupporting = editHouseData.houseSupporting != null ? editHouseData.houseSupporting : new HouseSupportData();
        // Each flag equal to 1 appends its label and a comma, except the last label, which has no
        // comma. For example, bed and TV alone give "床,电视机,", which the check below trims to
        // "床,电视机".
        String mEditFacility = "";
        mEditFacility += rentInfoData.houseSupporting.hasBad == 1 ? "床," : "";
        mEditFacility += rentInfoData.houseSupporting.hasSofa == 1 ? "沙发," : "";
        mEditFacility += rentInfoData.houseSupporting.hasDesk == 1 ? "桌子," : "";
        mEditFacility += rentInfoData.houseSupporting.hasTV == 1 ? "电视机," : "";
        mEditFacility += rentInfoData.houseSupporting.hasInternet == 1 ? "宽带," : "";
        mEditFacility += rentInfoData.houseSupporting.hasAirConditioning == 1 ? "空调," : "";
        mEditFacility += rentInfoData.houseSupporting.hasWashMachine == 1 ? "洗衣机," : "";
        mEditFacility += rentInfoData.houseSupporting.hasWardrobe == 1 ? "衣柜," : "";
        mEditFacility += rentInfoData.houseSupporting.hasCookerHood == 1 ? "油烟机," : "";
        mEditFacility += rentInfoData.houseSupporting.hasWaterHeater == 1 ? "热水器," : "";
        mEditFacility += rentInfoData.houseSupporting.hasHeating == 1 ? "暖气," : "";
        mEditFacility += rentInfoData.houseSupporting.hasBalcony == 1 ? "阳台," : "";
        mEditFacility += rentInfoData.houseSupporting.hasGas == 1 ? "煤气," : "";
        mEditFacility += rentInfoData.houseSupporting.hasMicrowave == 1 ? "微波炉," : "";
        mEditFacility += rentInfoData.houseSupporting.hasFridge == 1 ? "冰箱" : "";
        // The empty check guards the substring call, which would fail on a zero-length string.
        if (!StringUtil.isEmptyOrNull(mEditFacility)) {
            if (",".equals(mEditFacility.substring(mEditFacility.length() - 1, mEditFacility.length()))) {
                mEditFacility = mEditFacility.substring(0, mEditFacility.length() - 1);
            }
        }
        mRentInfoRoomFacilityTvi.setContentTextView(mEditFacility);
        mRentInfoPayWayTvi.setContentTextView(mRentPay.get(editHouseData.payType) != null ? mRentPay.get(editHouseData.payType) : "");
        mRentInfoRentWayTvi.setContentTextView(editHouseData.rentType == 1 ? "整租" : "合租");
    }

    /**
     * Shows a toast and returns null if any of the three texts is empty. Otherwise it replaces
     * houseSupporting with flags parsed from the facility text and returns the shared
     * rentInfoData.
     */
    public RentInfoData getRentInfoData() {
        if (StringUtil.isEmptyOrNull(mRentInfoPayWayTvi.getContentText())) {
            showToast("请选择付款方式");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mRentInfoRentWayTvi.getContentText())) {
            showToast("请选择租赁方式");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mRentInfoRoomFacilityTvi.getContentText())) {
            showToast("请选择屋内设施方式");
            return null;
        }
        HouseSupportData houseSupportData = new HouseSupportData();
        if (!StringUtil.isEmptyOrNull(mRentInfoRoomFacilityTvi.getContentText())) {
            String content = mRentInfoRoomFacilityTvi.getContentText();
            // Splits on commas, the same separator refreshFragment uses when building the text.
            String[] faciliies = content.split(",");
            houseSupportData.hasBad = getSupport(faciliies, "床");
            houseSupportData.hasSofa = getSupport(faciliies, "沙发");
            houseSupportData.hasDesk = getSupport(faciliies, "桌子");
            houseSupportData.hasTV = getSupport(faciliies, "电视机");
            houseSupportData.hasInternet = getSupport(faciliies, "宽带");
            houseSupportData.hasAirConditioning = getSupport(faciliies, "空调");
            houseSupportData.hasWashMachine = getSupport(faciliies, "洗衣机");
            houseSupportData.hasWardrobe = getSupport(faciliies, "衣柜");
            houseSupportData.hasCookerHood = getSupport(faciliies, "油烟机");
            houseSupportData.hasWaterHeater = getSupport(faciliies, "热水器");
            houseSupportData.hasMicrowave = getSupport(faciliies, "微波炉");
            houseSupportData.hasBalcony = getSupport(faciliies, "阳台");
            houseSupportData.hasGas = getSupport(faciliies, "煤气");
            houseSupportData.hasHeating = getSupport(faciliies, "暖气");
            houseSupportData.hasFridge = getSupport(faciliies, "冰箱");
        } else {
            houseSupportData.hasBad = 0;
            houseSupportData.hasSofa = 0;
            houseSupportData.hasDesk = 0;
            houseSupportData.hasTV = 0;
            houseSupportData.hasInternet = 0;
            houseSupportData.hasAirConditioning = 0;
            houseSupportData.hasWashMachine = 0;
            houseSupportData.hasWardrobe = 0;
            houseSupportData.hasCookerHood = 0;
            houseSupportData.hasWaterHeater = 0;
            houseSupportData.hasMicrowave = 0;
            houseSupportData.hasBalcony = 0;
            houseSupportData.hasGas = 0;
            houseSupportData.hasHeating = 0;
        }
        rentInfoData.houseSupporting = houseSupportData;
        return rentInfoData;
    }

    /**
     * Returns 1 when any entry contains support as a substring and 0 otherwise. It matches by
     * containment, not equality, and stops at the first hit.
     */
    private byte getSupport(String[] facilities, String support) {
        byte hasSupport = 0;
        for (String facility : facilities) {
            if (facility.contains(support)) {
                hasSupport = 1;
                break;
            }
        }
        return hasSupport;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rent_info;
    }
}
