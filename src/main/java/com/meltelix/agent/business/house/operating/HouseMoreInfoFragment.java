/*
 * Shows and edits extra house fields: property type, construction year, parking space, key and
 * current occupancy. It works on an ExpandInfoData passed in through the arguments. initView
 * displays the data, or creates an empty object when none was passed. Tapping any field opens a
 * DialogListFragment list picker, built with the option list, a title and the currently shown
 * item's index, and a listener that receives this fragment and the same list. The back key hands
 * mExpandData on through notifySelect.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.house.operating.ExpandInfoData;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.HouseMoreInfoCarPartSelectListener;
import unnamed.HouseMoreInfoKeySelectListener;
import unnamed.HouseMoreInfoPropertySelectListener;
import unnamed.HouseMoreInfoStatusSelectListener;
import unnamed.HouseMoreInfoTitleListener;
import unnamed.HouseMoreInfoYearSelectListener;

/**
 * 更多字段
 */
public class HouseMoreInfoFragment extends LFFragment {

    @BindView(R.id.house_more_info_lftv)
    LFTitleView mTitleView;
    @BindView(R.id.house_more_info_property_tvi)
    public TextViewItem mPropertyTvi;
    @BindView(R.id.house_more_info_year_tvi)
    public TextViewItem mYearTvi;
    @BindView(R.id.house_more_info_car_part_tvi)
    public TextViewItem mCarPartTvi;
    @BindView(R.id.house_more_info_key_tvi)
    public TextViewItem mKeyTvi;
    @BindView(R.id.house_more_info_status_tvi)
    public TextViewItem mHouseStatusTvi;


    /*
    界面传来的数据
     */
    public ExpandInfoData mExpandData;

    /**
     * Created along with the fragment and given this fragment, then attached to the title bar in
     * initView.
     */
    private final LFTitleView.TitleViewClickListener titleViewClickListener = new HouseMoreInfoTitleListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mExpandData")) {
            // Read as a Serializable and cast. When the key is absent, mExpandData stays null
            // until initView replaces it.
            mExpandData = (ExpandInfoData) args.getSerializable("mExpandData");
        }
    }

    void initView() {
        mTitleView.setTitleViewClickListener(titleViewClickListener);
        if (mExpandData != null) {
            initData(mExpandData);
        } else {
            mExpandData = new ExpandInfoData();
        }
    }

    private void initData(ExpandInfoData expandData) {

        // Codes 1, 2 and 3 map to the three labels used by the property picker. Code 3 and any
        // other value both show "其它".
        switch (expandData.property) {
            case 1:
                mPropertyTvi.setContentTextView("产权房");
                break;
            case 2:
                mPropertyTvi.setContentTextView("使用权");
                break;
            case 3:
                mPropertyTvi.setContentTextView("其它");
                break;
            default:
                mPropertyTvi.setContentTextView("其它");
                break;
        }

        // The year is shown as plain text, so a value of 0 displays as "0", which the year picker
        // list never contains.
        mYearTvi.setContentTextView(expandData.constructionDate + "");
        // Only the value 1 counts as yes, for both the parking-space field and the key field. Any
        // other value shows the "no" text.
        mCarPartTvi.setContentTextView((expandData.carSpace == 1) ? "有" : "无");
        mKeyTvi.setContentTextView((expandData.isHaveKey == 1) ? "有钥匙" : "无钥匙");

        switch (expandData.currentStatus) {
            case 1:
                mHouseStatusTvi.setContentTextView("空房");
                break;
            case 2:
                mHouseStatusTvi.setContentTextView("有租客");
                break;
            case 3:
                mHouseStatusTvi.setContentTextView("自住");
                break;
            // An unknown status leaves the field blank, and the status picker then preselects its
            // first entry.
            default:
                mHouseStatusTvi.setContentTextView("");
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        //传递值回去,通过接口
        notifySelect(mExpandData);
        // Returning true consumes the back press after the data has been passed on.
        return true;
    }


    @OnClick(R.id.house_more_info_property_tvi)
    public void showPropertySelect() {
        // The list order fixes the indices used by setCurrent below. The same list goes to the
        // select listener, so a chosen index maps back to the same label.
        ArrayList<String> types = new ArrayList<>();
        types.add("产权房");
        types.add("使用权");
        types.add("其它");
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("产权");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(types.toArray(new String[types.size()]));

        String property = mPropertyTvi.getContentText();
        // The text is compared untrimmed. Anything other than the first two labels, a blank field
        // included, preselects index 2.
        switch (property) {
            case "产权房":
                model.setCurrent(0);
                break;
            case "使用权":
                model.setCurrent(1);
                break;
            default:
                model.setCurrent(2);
                break;
        }

        bundle.putSerializable("model", model);
        HouseMoreInfoPropertySelectListener mListener = new HouseMoreInfoPropertySelectListener(this, types);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(mListener);
        // Each tap creates a new picker and pops it into R.id.main_container, tagged with the
        // picker's canonical class name.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment,
                fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick(R.id.house_more_info_year_tvi)
    public void showYearSelect() {
        ArrayList<String> types = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Lists years from the current calendar year down to 1900 inclusive, newest first, so
        // entry i is the current year minus i.
        while (year >= 1900) {
            types.add(year + "");
            year--;
        }

        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("建造年代");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(types.toArray(new String[types.size()]));

        //查找当前已经选中的值
        int arrayIndex = 0;
        // arrayIndex is incremented before the comparison, so arrayIndex − 1 is the zero-based
        // position of the match. If the shown text matches no year, setCurrent is never called and
        // the model keeps its default.
        for (String info : types) {
            arrayIndex++;
            if (info.equals(mYearTvi.getContentText())) {
                model.setCurrent(arrayIndex - 1);
                break;
            }
        }
        bundle.putSerializable("model", model);
        HouseMoreInfoYearSelectListener mListener = new HouseMoreInfoYearSelectListener(this, types);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(mListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment,
                fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick(R.id.house_more_info_car_part_tvi)
    public void showCarPartSelect() {
        ArrayList<String> types = new ArrayList<>();
        types.add("有");
        types.add("无");
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("车位");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(types.toArray(new String[types.size()]));

        //查找当前已经选中的值
        switch (mCarPartTvi.getContentText().trim()) {
            case "有":
                model.setCurrent(0);
                break;
            case "无":
                model.setCurrent(1);
                break;
            default:
                model.setCurrent(0);
                break;
        }

        bundle.putSerializable("model", model);
        HouseMoreInfoCarPartSelectListener mListener = new HouseMoreInfoCarPartSelectListener(this, types);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(mListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment,
                fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick(R.id.house_more_info_key_tvi)
    public void showKeySelect() {
        ArrayList<String> types = new ArrayList<>();
        types.add("有钥匙");
        types.add("无钥匙");
        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("钥匙");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(types.toArray(new String[types.size()]));

        //查找当前已经选中的值
        switch (mKeyTvi.getContentText().trim()) {
            case "有钥匙":
                model.setCurrent(0);
                break;
            case "无钥匙":
                model.setCurrent(1);
                break;
            default:
                model.setCurrent(0);
                break;
        }

        bundle.putSerializable("model", model);
        HouseMoreInfoKeySelectListener mListener = new HouseMoreInfoKeySelectListener(this, types);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(mListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment,
                fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick(R.id.house_more_info_status_tvi)
    public void showHouseStatusSelect() {
        ArrayList<String> types = new ArrayList<>();
        types.add("空房");
        types.add("有租客");
        types.add("自住");

        Bundle bundle = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("房源现状");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(types.toArray(new String[types.size()]));

        //查找当前已经选中的值
        switch (mHouseStatusTvi.getContentText().trim()) {
            case "空房":
                model.setCurrent(0);
                break;
            case "有租客":
                model.setCurrent(1);
                break;
            case "自住":
                model.setCurrent(2);
                break;
            default:
                model.setCurrent(0);
                break;
        }

        bundle.putSerializable("model", model);
        HouseMoreInfoStatusSelectListener mListener = new HouseMoreInfoStatusSelectListener(this, types);
        DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(mListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment,
                fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_more_info;
    }
}
