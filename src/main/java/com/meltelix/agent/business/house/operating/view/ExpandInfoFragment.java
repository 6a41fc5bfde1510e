/*
 * Edits the extra details of a house listing through five tappable rows. Each tap goes through one
 * listener, which drops fast repeats and routes by view id to an opener method. Most openers build
 * a Bundle from mServiceType and the shared mExpandData. Each pushes a child screen onto the
 * parent fragment's manager, with a callback object built around this fragment; the tag picker
 * instead goes over the activity content. refreshFragment fills mExpandData and the rows from an
 * EditHouseData. getExpandData checks mExpandData and rebuilds its tag flags from the tag row's
 * text before returning it, or it shows a toast and returns null.
 */
package com.meltelix.agent.business.house.operating.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.HouseLabelFrament;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.business.house.operating.data.DataAdapter;
import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.SelectModel;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.ExpandInfoData;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandInfoSelectListener;
import unnamed.HouseTitleSelectListener;
import unnamed.LabelSelectCallback;
import unnamed.SalePointSelectListener;
import unnamed.SalePointUpdateListener;

public class ExpandInfoFragment extends LFFragment {
    /**
     * Row views are bound in initView and stay null until onCreateView has run, so refreshFragment
     * and getExpandData must not be called before then.
     */
    public TextViewItem mHouseInfoRentDescribeTvi, mHouseInfoSellPointTvi, mHouseInfoHouseTitleTvi, mHouseInfoMoreInfoTvi;
    public RelativeLayout mSellInfoRl;
    public TextViewItem mHouseInfoLabelTv;
    /**
     * Set from outside this class. A value of 1 turns on the required-text checks in
     * getExpandData, and every value is passed to the two point screens under mServiceType.
     */
    public int mServiceType;
    /**
     * Shared model that goes to the point and more-info screens in their arguments.
     * refreshFragment replaces it whole, and getExpandData fills in its tag flags.
     */
    public ExpandInfoData mExpandData = new ExpandInfoData();

    /**
     * Shared by all five rows. A tap that DoubleClickChecker reports as a fast repeat is dropped
     * before the view id is looked at, so a quick second tap does not open a second screen.
     */
    private final View.OnClickListener mOclickListenernew = (v) -> {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.house_info_rent_describe_tvi:
                toRentDescribe();
                break;
            case R.id.house_info_sell_point_tvi:
                toSalePoint();
                break;
            case R.id.house_info_house_title_tvi:
                toHouseLabel();
                break;
            case R.id.house_info_more_info_tvi:
                toMoreInfo();
                break;
            case R.id.house_info_label_tvi:
                showLabelSelect();
                break;
            default:
                break;

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view comes from the base class, and the rows are looked up and wired on it
        // before it is returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        mHouseInfoRentDescribeTvi = (TextViewItem) view.findViewById(R.id.house_info_rent_describe_tvi);
        mSellInfoRl = (RelativeLayout) view.findViewById(R.id.sell_info_rl);
        mHouseInfoSellPointTvi = (TextViewItem) view.findViewById(R.id.house_info_sell_point_tvi);
        mHouseInfoLabelTv = (TextViewItem) view.findViewById(R.id.house_info_label_tvi);
        mHouseInfoHouseTitleTvi = (TextViewItem) view.findViewById(R.id.house_info_house_title_tvi);
        mHouseInfoMoreInfoTvi = (TextViewItem) view.findViewById(R.id.house_info_more_info_tvi);
        mHouseInfoRentDescribeTvi.setOnClickListener(mOclickListenernew);
        mHouseInfoSellPointTvi.setOnClickListener(mOclickListenernew);
        mHouseInfoHouseTitleTvi.setOnClickListener(mOclickListenernew);
        mHouseInfoMoreInfoTvi.setOnClickListener(mOclickListenernew);
        mHouseInfoLabelTv.setOnClickListener(mOclickListenernew);
    }

    /**
     * Opens a picker, type 1 with a title, listing the five fixed tags. Its height is 29% of the
     * display height: for example, 2000 px gives (int) 580.0 = 580. When the tag row already has
     * text, that text is passed as current_model. LabelSelectCallback is given this fragment so
     * the choice can come back to it.
     */
    private void showLabelSelect() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        SelectInfoFragment selectInfoFragment = new SelectInfoFragment();
        SelectModel selectModel = new SelectModel();
        List<String> labels = new ArrayList<>();
        labels.add("一楼带花园");
        labels.add("南北通透");
        labels.add("景观房");
        labels.add("满二");
        labels.add("满五唯一");
        selectModel.data = labels;
        selectModel.type = 1;
        selectModel.title = "勾选标签";
        Bundle bundle = new Bundle();
        bundle.putParcelable("select_model", selectModel);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        bundle.putInt("frame_height", (int) (height * 0.29));
        if (!StringUtil.isEmptyOrNull(mHouseInfoLabelTv.getContentText())) {
            bundle.putSerializable("current_model", mHouseInfoLabelTv.getContentText());
        }
        selectInfoFragment.setArguments(bundle);
        selectInfoFragment.setSelectBackCall(new LabelSelectCallback(this));
        // The picker is added over android.R.id.content rather than a container of this fragment,
        // and it goes on the back stack so Back closes it. commitAllowingStateLoss lets the commit
        // run even after the activity state was saved, at the cost of the transaction possibly
        // being lost on restore.
        fragmentTransaction.add(android.R.id.content, selectInfoFragment, SelectInfoFragment.class.getCanonicalName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Opens the point screen with the service type and the shared model. Like the other three
     * openers, it uses the parent fragment's manager, so this fragment must be hosted inside
     * another fragment or getParentFragment returns null.
     */
    private void toRentDescribe() {
        PointFragment fragment = GeneratedClassUtil.getInstance(PointFragment.class);
        fragment.setSelectListener(new SalePointSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mServiceType", mServiceType);
        bundle.putSerializable("mExpandData", mExpandData);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), fragment);
    }

    private void toMoreInfo() {
        HouseMoreInfoFragment houseMoreInfoFragment = GeneratedClassUtil.getInstance(HouseMoreInfoFragment.class);
        houseMoreInfoFragment.setSelectListener(new ExpandInfoSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putSerializable("mExpandData", mExpandData);
        houseMoreInfoFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), houseMoreInfoFragment);
    }

    /**
     * Only the title row's current text is passed, under mLabelStr. The result comes back through
     * a HouseTitleSelectListener built on this fragment.
     */
    private void toHouseLabel() {
        HouseLabelFrament houseLabelFrament = GeneratedClassUtil.getInstance(HouseLabelFrament.class);
        Bundle bundle = new Bundle();
        bundle.putString("mLabelStr", mHouseInfoHouseTitleTvi.getContentText());
        houseLabelFrament.setArguments(bundle);
        houseLabelFrament.setSelectListener(new HouseTitleSelectListener(this));
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), houseLabelFrament);
    }

    /**
     * Uses the same screen class and the same argument keys as toRentDescribe; only the listener
     * object differs.
     */
    private void toSalePoint() {
        PointFragment fragment = GeneratedClassUtil.getInstance(PointFragment.class);
        fragment.setSelectListener(new SalePointUpdateListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mServiceType", mServiceType);
        bundle.putSerializable("mExpandData", mExpandData);
        fragment.setArguments(bundle);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), fragment);
    }

    /**
     * Returns the model ready for use, or null after a toast when a check fails. All six checks
     * apply only when mServiceType is 1: first the three texts must be non-null, then each must be
     * at least 10 characters long. Because null is tested for all three first, the length calls
     * never see a null. Other service types go straight to the tag step.
     */
    public ExpandInfoData getExpandData() {
        if (mServiceType == 1 && mExpandData.sellPoint == null) {
            showToast(mServiceType == 1 ? "描述不能为空" : "卖点不能为空");
            return null;
        }
        if (mServiceType == 1 && mExpandData.ownerMotivation == null) {
            showToast("业主心态不能为空");
            return null;
        }
        if (mServiceType == 1 && mExpandData.aroundSupport == null) {
            showToast("周边配套不能为空");
            return null;
        }
        if (mServiceType == 1 && mExpandData.sellPoint.length() < 10) {
            showToast(mServiceType == 1 ? "描述至少输入10个字" : "卖点至少输入10个字");
            return null;
        }
        if (mServiceType == 1 && mExpandData.ownerMotivation.length() < 10) {
            showToast("业主心态至少输入10个字");
            return null;
        }
        if (mServiceType == 1 && mExpandData.aroundSupport.length() < 10) {
            showToast("周边配套至少输入10个字");
            return null;
        }
        // Label flags are rebuilt from the row text; with an empty row every label flag is cleared.
        if (!StringUtil.isEmptyOrNull(mHouseInfoLabelTv.getContentText())) {
            // Values are the comma-split row text, so "满五唯一,景观房" gives two entries. fullYears
            // comes from a substring test on the whole text, with 满二 checked before 满五, so that
            // example text sets fullYears to 5.
            String[] values = mHouseInfoLabelTv.getContentText().split(",");
            if (mHouseInfoLabelTv.getContentText().contains("满二")) {
                mExpandData.fullYears = 2;
            } else if (mHouseInfoLabelTv.getContentText().contains("满五")) {
                mExpandData.fullYears = 5;
            } else {
                mExpandData.fullYears = 0;
            }
            // getSupport matches by substring, so 唯一 is found inside the 满五唯一 entry and sets
            // onlyOne to 1, while the same entry already set fullYears to 5.
            mExpandData.onlyOne = getSupport(values, "唯一");
            mExpandData.isLandscape = getSupport(values, "景观房");
            mExpandData.southToNorth = getSupport(values, "南北通透");
            mExpandData.isWithGarden = getSupport(values, "一楼带花园");
        } else {
            mExpandData.fullYears = 0;
            mExpandData.onlyOne = 0;
            mExpandData.isLandscape = 0;
            mExpandData.southToNorth = 0;
            mExpandData.isWithGarden = 0;
        }
        return mExpandData;
    }

    /**
     * Loads an existing house. mExpandData is replaced by DataAdapter's conversion. The rows then
     * show the three selling texts joined with no separator, the title, and a tag text rebuilt
     * from the flags in the same comma format that getExpandData parses.
     */
    public void refreshFragment(EditHouseData editHouseData) {
        mExpandData = DataAdapter.editHouseDataToExpandInfoData(editHouseData);
        String sell = "";
        if (!StringUtil.isEmptyOrNull(editHouseData.sellPoint)) {
            sell += editHouseData.sellPoint;
        }
        if (!StringUtil.isEmptyOrNull(editHouseData.ownerMotivation)) {
            sell += editHouseData.ownerMotivation;
        }
        if (!StringUtil.isEmptyOrNull(editHouseData.aroundSupport)) {
            sell += editHouseData.aroundSupport;
        }
        mHouseInfoSellPointTvi.setContentTextView(StringUtil.isEmptyOrNull(sell) ? "" : sell);
        mHouseInfoHouseTitleTvi.setContentTextView(StringUtil.isEmptyOrNull(editHouseData.houseTitle) ? "" : editHouseData.houseTitle);
        String label = "";
        // onlyOne shows only as part of a years tag, so with fullYears other than 2 or 5 it adds
        // nothing. For example, fullYears 5, onlyOne 1 and isLandscape 1 build "满五唯一,景观房,", and
        // the trailing comma is cut below.
        if (editHouseData.fullYears == 2) {
            label = editHouseData.onlyOne == 1 ? label + "满二唯一," : label + "满二,";
        } else if (editHouseData.fullYears == 5) {
            label = editHouseData.onlyOne == 1 ? label + "满五唯一," : label + "满五,";
        }
        label += editHouseData.isLandscape == 1 ? "景观房," : "";
        label += editHouseData.southToNorth == 1 ? "南北通透," : "";
        label += editHouseData.isWithGarden == 1 ? "一楼带花园," : "";
        // Cuts the one trailing comma that each appended tag leaves. An empty label is skipped, so
        // substring never runs on a length of 0.
        if (!StringUtil.isEmptyOrNull(label) && ",".equals(label.substring(label.length() - 1, label.length()))) {
            label = label.substring(0, label.length() - 1);
        }
        mHouseInfoLabelTv.setContentTextView(label);
    }

    /**
     * Returns 1 when any entry contains suf as a substring, otherwise 0; an empty array gives 0.
     */
    private byte getSupport(String[] values, String suf) {
        for (String value : values) {
            if (value.contains(suf)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_house_info_expand;
    }

}
