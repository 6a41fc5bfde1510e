/*
 * Collects a listing's floor, orientation, decoration level and house type. The floor is typed in;
 * each of the other three rows opens a DialogListFragment built from a DialogselectModel and shown
 * through LFFragmentManager.popupFragment in R.id.main_container, with a select listener that
 * receives this fragment. Label-to-code maps translate between the displayed labels and numeric
 * codes, which refreshFragment uses to fill the form from saved data, while getRoomTypeData checks
 * the form before handing back the shared RoomTypeData. setCurrentPageType must be called before
 * the house-type dialog opens, because it decides which first- and second-level lists are offered.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.RoomTypeData;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.HouseTypeSelectListener;
import unnamed.OrientationSelectListener;
import unnamed.RenovationSelectListener;

public class RoomTypeFragment extends LFFragment {

    /**
     * One instance for the fragment's life: refreshFragment writes into it and getRoomTypeData
     * returns this same object rather than a copy.
     */
    public final RoomTypeData mRoomTypeData = new RoomTypeData();

    public TextViewItem mHouseInfoDecoration;
    public TextViewItem mHouseInfoOrientationTvi;
    public TextViewItem mHouseInfoHouseTypeTvi;
    public EditTextItem mHouseInfoFloorEti;
    /**
     * Label-to-code maps filled in initKeyValue; codes start at 1 and follow the order of the
     * dialog lists, so a code minus one is the list index.
     */
    private HashMap<String, Integer> mOrientationMap;
    private HashMap<String, Integer> mDecorationMap;
    private SparseArray<String> mHouseChildTypeMap;//分类

    /**
     * Stays 0 unless set; only the value 2 changes which house-type lists are offered.
     */
    private int currentPageType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_house_info_room_type;
    }

    private void initView(View rootView) {
        mHouseInfoFloorEti = (EditTextItem) rootView.findViewById(R.id.house_info_floor_eti);
        mHouseInfoOrientationTvi = (TextViewItem) rootView.findViewById(R.id.house_info_orientation_tvi);
        mHouseInfoDecoration = (TextViewItem) rootView.findViewById(R.id.house_info_decoration);
        mHouseInfoHouseTypeTvi = (TextViewItem) rootView.findViewById(R.id.house_info_house_type_tvi);
        initListener();
        initKeyValue();
    }

    private void initListener() {
        mHouseInfoOrientationTvi.setOnClickListener(mOnClickListener);
        mHouseInfoDecoration.setOnClickListener(mOnClickListener);
        mHouseInfoHouseTypeTvi.setOnClickListener(mOnClickListener);
    }

    private final View.OnClickListener mOnClickListener = view -> {
        // Each branch closes the soft keyboard before opening its dialog; clicks from any other id
        // fall through and do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.house_info_orientation_tvi:
                KeyBoardUtil.closeKeyBoard(getActivity());
                showHouseOrientationSelect();
                break;
            case R.id.house_info_decoration:
                KeyBoardUtil.closeKeyBoard(getActivity());
                showHouseDecorationSelect();
                break;
            case R.id.house_info_house_type_tvi:
                KeyBoardUtil.closeKeyBoard(getActivity());
                showResidential();
                break;
        }
    };

    /**
     * The orientation codes must keep the order and numbering of the list in
     * showHouseOrientationSelect, and the decoration codes those of the list in
     * showHouseDecorationSelect; for example 西南 is code 5 and list index 4.
     */
    private void initKeyValue() {
        mOrientationMap = new HashMap<>(16);
        mOrientationMap.put("东", 1);
        mOrientationMap.put("南", 2);
        mOrientationMap.put("西", 3);
        mOrientationMap.put("北", 4);
        mOrientationMap.put("西南", 5);
        mOrientationMap.put("东南", 6);
        mOrientationMap.put("东北", 7);
        mOrientationMap.put("西北", 8);
        mOrientationMap.put("南北", 9);
        mOrientationMap.put("东西", 10);

        mDecorationMap = new HashMap<>(8);
        mDecorationMap.put("毛坯", 1);
        mDecorationMap.put("简装", 2);
        mDecorationMap.put("中装", 3);
        mDecorationMap.put("精装", 4);
        mDecorationMap.put("豪装", 5);
    }

    /**
     * 朝向选择
     */
    private void showHouseOrientationSelect() {
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("东");
        strings.add("南");
        strings.add("西");
        strings.add("北");
        strings.add("西南");
        strings.add("东南");
        strings.add("东北");
        strings.add("西北");
        strings.add("南北");
        strings.add("东西");

        Bundle args = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("房源朝向");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(strings.toArray(new String[strings.size()]));
        // Preselects the current row value: 南 maps to 2, giving index 1; an empty or unknown label
        // has no entry and yields -1.
        Integer index = mOrientationMap.get(mHouseInfoOrientationTvi.getContentText().trim());
        int current = index == null ? -1 : index - 1;
        model.setCurrent(current);
        args.putSerializable("model", model);
        OrientationSelectListener listener = new OrientationSelectListener(this,strings);

        // Arguments and listener are set before popupFragment adds the dialog, tagged with its
        // canonical class name.
        DialogListFragment dialogselectFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogselectFragment.setArguments(args);
        dialogselectFragment.setSelectListener(listener);

        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LFFragmentManager.popupFragment(fragmentManager, dialogselectFragment, dialogselectFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * 装修类型选择
     */
    private void showHouseDecorationSelect() {
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("毛坯");
        strings.add("简装");
        strings.add("中装");
        strings.add("精装");
        strings.add("豪装");

        Bundle args = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("装修类型");
        model.setType(0);
        model.setNumber(false);
        model.setDatas(strings.toArray(new String[strings.size()]));
        // Same preselection rule as orientation: 精装 maps to 4, giving index 3, and anything
        // unknown gives -1.
        Integer index = mDecorationMap.get(mHouseInfoDecoration.getContentText().trim());
        int current = index == null ? -1 : index - 1;
        model.setCurrent(current);
        args.putSerializable("model", model);
        RenovationSelectListener listener = new RenovationSelectListener(this,strings);
        DialogListFragment dialogselectFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogselectFragment.setArguments(args);
        dialogselectFragment.setSelectListener(listener);

        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LFFragmentManager.popupFragment(fragmentManager, dialogselectFragment, dialogselectFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    // 房屋类型 1.住宅 2.别墅 商用
    public final String[] publishHouseType = {"住宅", "别墅", "商用"};
    /**
     * Codes 1 to 3 line up with publishHouseType by index; publishHouseTypeSH is the same list
     * without its third entry.
     */
    public final int[] publishHouseKey = {1, 2, 3};

    public final String[] publishHouseTypeSH = {"住宅", "别墅"};



    /**
     * 住宅
     */
    public final String[] houseChildType1 = {"普通住宅",
            "新式里弄", "旧式里弄", "公房", "平房", "其他"};

    /**
     * Child codes run on without overlap across categories, 4 to 9, 10 to 16 and 17 to 18, so one
     * child code alone identifies its label in mHouseChildTypeMap.
     */
    public final int[] houseChildType1Key = {4, 5, 6, 7, 8, 9};

    /**
     * 别墅
     */
    public final String[] houseChildType2 = {"独栋别墅",
            "联排别墅", "双拼别墅", "叠加别墅", "四合院", "洋房", "其他"};
    public final int[] houseChildType2Key = {10, 11, 12, 13, 14, 15, 16};


    /**
     * 商用
     */
    public final String[] houseChildType3 = {"酒店式公寓", "青年公寓"};
    public final int[] houseChildType3Key = {17, 18};


    public final String[] houseChildType3SecondHand = {"酒店式公寓"};

    /**
     * Keys are first-level indices (0, 1, 2) matching the first list shown by showResidential. On
     * page type 2 with cityId 43 the first list has only two entries and index 2 gets no child
     * list; on page type 2 elsewhere it gets the one-item houseChildType3SecondHand; on any other
     * page type it gets the full houseChildType3.
     */
    public HashMap<Integer, String[]> getPublishChildhType() {
        HashMap<Integer, String[]> map = new HashMap<>(8);
        map.put(0, houseChildType1);
        map.put(1, houseChildType2);
        if (currentPageType == 2) {
            if (!(UserManager.hasCityId() && UserManager.getLoginData().cityId == 43))
                map.put(2, houseChildType3SecondHand);
        } else
            map.put(2, houseChildType3);
        return map;
    }

    /**
     * Built lazily on first call and reused afterwards.
     */
    public SparseArray<String> getmHouseChildTypeMap() {
        if (mHouseChildTypeMap == null)
            initPublishHouseTypeMap();
        return mHouseChildTypeMap;
    }

    /**
     * Pairs each label array with its key array by position, so each key array must be at least as
     * long as its label array; houseChildType3SecondHand is not added, but its one label also
     * appears in houseChildType3 under code 17.
     */
    private void initPublishHouseTypeMap() {
        //初始化发布房源的分类
        mHouseChildTypeMap = new SparseArray<>();
        for (int i = 0; i < houseChildType1.length; i++) {
            mHouseChildTypeMap.put(houseChildType1Key[i], houseChildType1[i]);
        }
        for (int i = 0; i < houseChildType2.length; i++) {
            mHouseChildTypeMap.put(houseChildType2Key[i], houseChildType2[i]);
        }
        for (int i = 0; i < houseChildType3.length; i++) {
            mHouseChildTypeMap.put(houseChildType3Key[i], houseChildType3[i]);
        }
    }

    /**
     * 住宅类型选择
     */
    private void showResidential() {

        Bundle args = new Bundle();
        DialogselectModel model = new DialogselectModel();
        model.setTitleS("房型");
        // Unlike the single-list dialogs of type 0, this model carries first-level labels and a
        // map from first-level index to child labels.
        model.setType(1);
        model.setNumber(false);
        if (currentPageType == 2) {
            if (UserManager.hasCityId() && UserManager.getLoginData().cityId == 43)
                model.setFirstDatas(publishHouseTypeSH);
            else
                model.setFirstDatas(publishHouseType);
        } else
            model.setFirstDatas(publishHouseType);
        model.setMap(getPublishChildhType());
        args.putSerializable("model", model);

        HouseTypeSelectListener listener = new HouseTypeSelectListener(this);
        DialogListFragment dialogselectFragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
        dialogselectFragment.setArguments(args);
        dialogselectFragment.setSelectListener(listener);

        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LFFragmentManager.popupFragment(fragmentManager, dialogselectFragment, dialogselectFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }


    /**
     * Checks fields in screen order and stops at the first empty one with a toast, returning null.
     * Only floor is written here, through Integer.valueOf, which throws NumberFormatException for
     * text that is not an integer; the other fields keep whatever was last stored in
     * mRoomTypeData.
     */
    public RoomTypeData getRoomTypeData() {

        if (StringUtil.isEmptyOrNull(mHouseInfoFloorEti.getContentText())) {
            showToast("请输入楼层");
            return null;
        }
        mRoomTypeData.floor = Integer.valueOf(mHouseInfoFloorEti.getContentText());

        if (StringUtil.isEmptyOrNull(mHouseInfoOrientationTvi.getContentText())) {
            showToast("请选择朝向");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mHouseInfoDecoration.getContentText())) {
            showToast("请选择装修类型");
            return null;
        }
        if (StringUtil.isEmptyOrNull(mHouseInfoHouseTypeTvi.getContentText())) {
            showToast("请选择房屋类型");
            return null;
        }

        return mRoomTypeData;
    }

    /**
     * Copies the five codes into mRoomTypeData and shows their labels, turning codes back into
     * text with getKey and getmHouseChildTypeMap. htype 1 shows 住宅, 2 shows 别墅 and any other value
     * 商用; for example htype 2 with houseChildType 12 shows 别墅-双拼别墅. Views and maps must already
     * exist, so call it only after onCreateView.
     */
    public void refreshFragment(EditHouseData data) {

        mRoomTypeData.floor = data.floor;
        mRoomTypeData.orientation = data.orientation;
        mRoomTypeData.renovation = data.renovation;
        mRoomTypeData.htype = data.htype;
        mRoomTypeData.houseChildType = data.houseChildType;

        mHouseInfoFloorEti.setContentTextView(data.floor + "");
        mHouseInfoOrientationTvi.setContentTextView(getKey(mOrientationMap, data.orientation));
        mHouseInfoDecoration.setContentTextView(getKey(mDecorationMap, data.renovation));

        StringBuilder mhtypeSB = new StringBuilder();
        mhtypeSB.append(data.htype == 1 ? "住宅" : (data.htype == 2 ? "别墅" : "商用"))
                .append("-")
                .append(getmHouseChildTypeMap().get(data.houseChildType));
        mHouseInfoHouseTypeTvi.setContentTextView(mhtypeSB.toString());

    }

    //由value 获取 key(只限于 一对一)
    private String getKey(HashMap<String, Integer> map, int val) {
        String desiredId = "";
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (map.get(entry.getKey()).intValue() == val)
                desiredId = entry.getKey();
        }
        return desiredId;
    }

    /**
     * Reverse lookup for code-keyed maps: returns the last matching key, or 0 if none match; val
     * must be non-null because equals is called on it.
     */
    private int getKey(HashMap<Integer, String> map, String val) {
        int desiredId = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (val.equals(map.get(entry.getKey())))
                desiredId = entry.getKey().intValue();
        }
        return desiredId;
    }

    /**
     * Read each time the house-type dialog opens, so a change takes effect on the next click.
     */
    public void setCurrentPageType(int currentPageType) {
        this.currentPageType = currentPageType;
    }
}
