/*
 * Presents a two-level area picker: districts on the left and the towns of the selected district
 * on the right. The district data comes from one network request handled by
 * DistrictNetworkListener. refreshDistrict takes a GetDistrictAndTownByAgentIdResponse and splits
 * the models into districts of the logged-in user's city and towns under those districts.
 * selectBean holds the current choice. Tapping a town, or confirming, passes selectBean to
 * notifySelect. Tapping the alpha layout, or calling removeFragment, passes null. Cancel and the
 * district layout click call removeSelf without notifying.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.multiplex.DistrictBean;
import com.meltelix.agent.model.multiplex.DistrictModel;
import com.meltelix.agent.model.multiplex.SelectBean;
import com.meltelix.agent.model.multiplex.TownBean;
import com.meltelix.agent.model.passenger.passengerRequest.SelectDistrictForAgentIdRequest;
import com.meltelix.agent.model.passenger.passengerResponse.GetDistrictAndTownByAgentIdResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.List;

import unnamed.DistrictNetworkListener;

public class SunPassChooseDistrictFragment extends LFFragment {
    @BindView(R.id.district_list)
    ListView mDistrictList;

    @BindView(R.id.town_list)
    ListView mTownList;
    @BindView(R.id.choose_district_layout)
    RelativeLayout mChooseDistrictLayout;

    private ChooseDistrictListForSunAdapter chooseDistrictListAdapter;
    private ChooseTownListForSunAdapter chooseTownListAdapter;
    /**
     * Both lists are final. They are filled and cleared in place and never reassigned, so the same
     * instances remain the ones handed to the adapters in initAdapter.
     */
    private final ArrayList<DistrictBean> districtList = new ArrayList<>();//一级区域 区县
    private final ArrayList<TownBean> townList = new ArrayList<>();//二级区域 商圈
    /**
     * Index in districtList of the district whose towns are shown. clickTownItem uses it to name
     * the selection when the town id is 0.
     */
    private int districtPosition = 0;
    /**
     * Taken from the "selectBean" argument, or created empty in init().
     */
    SelectBean selectBean;
    /**
     * This is a boxed Boolean; it stays null when the argument was never supplied, and init then
     * treats it as false.
     */
    Boolean isVisable;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);
        if (savedInstanceState.containsKey("selectBean"))
            selectBean = (SelectBean) savedInstanceState.getSerializable("selectBean");
        if (savedInstanceState.containsKey("isVisable"))
            isVisable = savedInstanceState.getBoolean("isVisable");
    }

    public void init() {
        if (selectBean == null) {
            selectBean = new SelectBean();
        }
        if (Boolean.TRUE.equals(isVisable)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChooseDistrictLayout.getLayoutParams();
            // Converts 125 dp to pixels for this screen. For example, at a display density of 2.0
            // this gives 250 px.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics());
            mChooseDistrictLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChooseDistrictLayout.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, getResources().getDisplayMetrics());
            mChooseDistrictLayout.setLayoutParams(layoutParams);
        }
        // The adapters are created after the layout height is set, and creating them starts the
        // district request.
        initAdapter();
    }

    public void removeFragment() {
        notifySelect(null);
    }

    private void initAdapter() {
        chooseDistrictListAdapter = new ChooseDistrictListForSunAdapter(getActivity(), districtList);
        mDistrictList.setAdapter(chooseDistrictListAdapter);
        chooseTownListAdapter = new ChooseTownListForSunAdapter(getActivity(), townList);
        mTownList.setAdapter(chooseTownListAdapter);
        sendDistrictRequest();
    }

    @OnItemClick
    public void clickDistrictItem(int position) {
        // Picking another district resets the town to the whole district until a town is tapped.
        if (selectBean.districtId != districtList.get(position).id) {
            selectBean.TownId = 0;
            selectBean.name = districtList.get(position).name;
        }
        // This is assigned even when the id is unchanged, so tapping the current district again
        // keeps the earlier town and name.
        selectBean.districtId = districtList.get(position).id;
        districtPosition = position;
        chooseDistrictListAdapter.setSelectDistrict(selectBean);
        refreshTown(position);
    }

    /**
     * Returns the index of the selected district, or 0 when no district matches, including when
     * the list is empty.
     */
    private int getFirstChoosePosition() {
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).id == selectBean.districtId) return i;
        }
        return 0;
    }

    /**
     * Returns the index of the selected town in townList, or 0 when none matches.
     */
    private int getChoosePosition() {
        for (int i = 0; i < townList.size(); i++) {
            if (townList.get(i).id == selectBean.TownId) return i;
        }
        return 0;
    }

    @OnItemClick
    public void clickTownItem(int position) {
        // Returns early, with no change, when DoubleClickChecker reports a fast double click.
        if (DoubleClickChecker.isFastDoubleClick()) return;
        selectBean.TownId = townList.get(position).id;
        // A town id of 0 takes its name from the district at districtPosition, not from the town
        // row.
        if (selectBean.TownId == 0) {
            selectBean.name = districtList.get(districtPosition).name;
        } else {
            selectBean.name = townList.get(position).name;
        }
        // Picking a town commits the choice at once; no confirm tap is needed.
        onSaveDistrict();
    }

    @OnClick
    public void clickAlapha() {
        notifySelect(null);
    }

    @OnClick
    public void clickChooseDistict() {
        // Closes the picker without calling notifySelect.
        removeSelf();
    }

    public void onSaveDistrict() {
        notifySelect(selectBean);
    }

    @OnClick
    public void clickConfirm() {
        onSaveDistrict();
    }

    @OnClick
    public void cancelClick() {
        removeSelf();
    }

    /**
     * Appends new districts to whatever districtList already holds. A null response or null data
     * skips the append but still restores the selection and the town list.
     */
    public final void refreshDistrict(GetDistrictAndTownByAgentIdResponse response) {
        if (response != null && response.data != null) {
            districtList.addAll(getDistrictFromModel(response.data));
        }
        districtPosition = getFirstChoosePosition();
        chooseDistrictListAdapter.setSelectDistrict(selectBean);
        mDistrictList.setSelection(districtPosition);
        refreshTown(districtPosition);
    }

    /**
     * Works in two passes. The first keeps models whose pid equals the logged-in city id as
     * districts. The second adds each model whose pid equals a kept district's id to that
     * district's towns. For example, with city 10 and models {id 20, pid 10} and {id 30, pid 20},
     * the result is district 20 with one town, 30. A district with no matching models keeps towns
     * as null.
     */
    private ArrayList<DistrictBean> getDistrictFromModel(List<DistrictModel> models) {
        ArrayList<DistrictBean> result = new ArrayList<>();
        for (DistrictModel districtModel : models) {
            if (districtModel.pid == UserManager.getLoginData().cityId)
                result.add(new DistrictBean(districtModel));
        }
        for (DistrictModel districtModel : models) {
            for (DistrictBean districtBean : result) {
                if (districtModel.pid == districtBean.id) {
                    TownBean townBean = new TownBean(districtModel);
                    if (districtBean.towns == null) districtBean.towns = new ArrayList<>();
                    districtBean.towns.add(townBean);
                }
            }
        }
        return result;
    }

    private void refreshTown(int position) {
        try {
            townList.clear();
            // If the district has null towns, or the index is out of range, this line throws. The
            // catch then logs the error and leaves townList empty after the clear.
            townList.addAll(districtList.get(position).towns);
            chooseTownListAdapter.setSelectDistrict(selectBean);
            mTownList.setSelection(getChoosePosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is sent with no fields set. Its response is handled by DistrictNetworkListener,
     * which is built with this fragment and its activity.
     */
    private void sendDistrictRequest() {
        SelectDistrictForAgentIdRequest request = new SelectDistrictForAgentIdRequest();
        loadData(request, GetDistrictAndTownByAgentIdResponse.class, new DistrictNetworkListener(this, getActivity()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_district_forsun_layout;
    }
}
