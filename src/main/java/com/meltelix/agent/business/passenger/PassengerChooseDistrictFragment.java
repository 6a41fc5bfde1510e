/*
 * Lets the user pick towns grouped under the districts of the logged-in user's city, using one
 * list of districts and one of the towns in the chosen district; at most maxTownSum towns may be
 * picked in total. sendDistrictRequest supplies district data from the PassengerUtils cache or a
 * network request, and refreshDistrict turns it into districtList and opens the first district
 * that has a selection. selectList is the shared state: refreshTown links chooseDistrictBean to an
 * entry in it, and town clicks toggle the town adapter's selection and copy it back into that
 * entry. Confirm then flattens all entries into one town list for notifySelect.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictListAdapter;
import com.meltelix.agent.business.multiplex.areas.ChooseTownListAdapter;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.multiplex.DistrictBean;
import com.meltelix.agent.model.multiplex.DistrictModel;
import com.meltelix.agent.model.multiplex.GetDistrictAndTownByCityIdResponse;
import com.meltelix.agent.model.multiplex.SelectDistrictRequest;
import com.meltelix.agent.model.multiplex.TownBean;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PassengerChooseDistrictNetworkListener;

public class PassengerChooseDistrictFragment extends LFFragment {
    @BindView(R.id.district_list)
    ListView mDistrictList;
    @BindView(R.id.town_list)
    ListView mTownList;
    /**
     * 所有板块
     */
    private final ArrayList<DistrictBean> districtList = new ArrayList<>();
    /**
     * 所有选中的板块
     */
    ArrayList<DistrictBean> selectList;
    /**
     * 板块下所有街道
     */
    private final ArrayList<TownBean> townList = new ArrayList<>();

    private ChooseDistrictListAdapter chooseDistrictListAdapter;
    private ChooseTownListAdapter chooseTownListAdapter;
    /**
     * The selectList entry for the district shown in the town list. It is set by
     * initChooseDistrict, which must run before dealTownClick writes to it.
     */
    private DistrictBean chooseDistrictBean;
    /**
     * 选中板块的position
     */
    private int districtPosition = 0;
    /**
     * 最大街道个数
     */
    private final int maxTownSum = 1;

    boolean isFromRegister;

    public PassengerChooseDistrictFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // The cast is unchecked, so the argument must hold a list of DistrictBean.
        if (args.containsKey("selectList")) {
            selectList = (ArrayList<DistrictBean>) args.getSerializable("selectList");
        }
        if(args.containsKey("isFromRegister")){
            isFromRegister = args.getBoolean("isFromRegister");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_district_forpass_layout;
    }

    public void init() {
        initAdapter();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after closing the whole activity; false leaves
        // the press unhandled here.
        if(isFromRegister){
            getActivity().finish();
            return true;
        }
        return false;
    }

    private void initAdapter() {
        chooseDistrictListAdapter = new ChooseDistrictListAdapter(getActivity(), districtList);
        mDistrictList.setAdapter(chooseDistrictListAdapter);

        chooseTownListAdapter = new ChooseTownListAdapter(getActivity(), townList);
        mTownList.setAdapter(chooseTownListAdapter);

        // Without a "selectList" argument the selection starts empty. The list may also hold
        // districts with no towns, because initChooseDistrict adds an entry for each district
        // opened.
        if(selectList == null) {
            selectList = new ArrayList<>();
        }else{
            // Sorting by ascending id makes getFirstChoosePosition open the lowest-id selected
            // district that is found in districtList.
            Collections.sort(selectList,(DistrictBean o1, DistrictBean o2) -> {
                 return o1.id>o2.id?1:-1;
            });
        }
        sendDistrictRequest();
    }

    @OnItemClick
    public void clickDistrictItem(int position) {
        this.districtPosition = position;
        // The town list is rebuilt for the tapped district, while town choices made in other
        // districts stay in selectList.
        chooseDistrictListAdapter.setChoosePosition(districtPosition);
        chooseDistrictListAdapter.notifyDataSetChanged();
        refreshTown(position);
    }

    private int getFirstChoosePosition() {
        // Returns the districtList index of the first selectList entry with a matching id, or 0
        // when nothing matches or selectList is empty. Example: selected ids sorted to [3, 7]
        // against districtList ids [7, 3] returns 1.
        for (DistrictBean b : selectList) {
            for (int i = 0; i < districtList.size(); i++) {
                DistrictBean d = districtList.get(i);
                if (b.id == d.id) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void initChooseDistrict() {
        // Reuses the selectList entry with the current district's id, keeping the last one if
        // several match, or else adds a new empty entry. After this call chooseDistrictBean is
        // always an element of selectList.
        DistrictBean d = districtList.get(districtPosition);
        boolean contain=false;
        for (DistrictBean b : selectList) {
            if (b.id == d.id) {
                chooseDistrictBean = b;
                contain = true;
            }
        }
        if(!contain) {
            chooseDistrictBean = new DistrictBean();
            chooseDistrictBean.id = d.id;
            chooseDistrictBean.name = d.name;
            chooseDistrictBean.towns = new ArrayList<>();
            selectList.add(chooseDistrictBean);
        }
    }

    @OnItemClick
    public void clickTownItem(int position) {
        // Taps repeated too quickly are dropped before any selection changes.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // sum counts the selected towns across all districts.
        int sum = 0;
        for (DistrictBean bean : selectList) {
            sum = sum + bean.towns.size();
        }

        TownBean checkBean = districtList.get(districtPosition).towns.get(position);
        // At the limit, only an already selected town may be tapped, which removes it. Example:
        // with one town chosen in district A, tapping any other town in A or B shows the toast,
        // while tapping the chosen town clears it.
        if (sum == maxTownSum && !hasCotainsTown(checkBean)) {
            TT.showToast(getActivity(), "最多可选" + maxTownSum + "个板块");
            return;
        }
        // onTownItemClick updates the adapter's selection first, and dealTownClick then copies it
        // into chooseDistrictBean, so these calls must stay in this order.
        onTownItemClick(position);
        dealTownClick();
    }

    /**
     * 街道选择时的调用方法
     *
     * @param position
     */
    public void onTownItemClick(int position) {
        TownBean townBean = districtList.get(districtPosition).towns.get(position);
        ArrayList<Integer> listId = new ArrayList<>();
        // Works on a copy and toggles the town by id, so the adapter is given a new list rather
        // than an edited one.
        List<TownBean> list = new ArrayList<>(chooseTownListAdapter.getSelectList());
        for (TownBean b : list) {
            listId.add(b.id);
        }
        TownBean removeBean = null;
        for (TownBean b : list) {
            if (townBean.id == b.id) {
                removeBean = b;
            }
        }
        if (listId.contains(townBean.id) && removeBean != null) {
            list.remove(removeBean);
        } else {
            list.add(townBean);
        }
        chooseTownListAdapter.setSelectList(list);
        chooseTownListAdapter.notifyDataSetChanged();
    }

    private void dealTownClick() {
        // Replaces the current district's towns with the adapter's selection. A district left
        // empty is dropped from selectList, and one with towns is re-added if missing, for example
        // after it was emptied earlier.
        chooseDistrictBean.towns.clear();
        chooseDistrictBean.towns.addAll(chooseTownListAdapter.getSelectList());
        if (chooseDistrictBean.towns.size() == 0) {
            selectList.remove(chooseDistrictBean);
        }
        if (!isContainDistrict() && chooseDistrictBean.towns.size() != 0) {
            selectList.add(chooseDistrictBean);
        }
        chooseDistrictListAdapter.setSelectList(selectList);
        chooseDistrictListAdapter.notifyDataSetChanged();

    }

    /**
     * 判断区域是否包含了当前选中的板块
     *
     * @return
     */
    private boolean isContainDistrict() {
        boolean flag = false;
        for (DistrictBean bean : selectList) {
            if (bean.id == chooseDistrictBean.id) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 最多选1个板块的逻辑
     *
     * @param townBean
     * @return
     */
    private boolean hasCotainsTown(TownBean townBean) {
        // A town counts as chosen if its id appears under any selected district, not just the
        // current one.
        ArrayList<Integer> listId = new ArrayList<>();
        for (DistrictBean b : selectList) {
            for (TownBean b2 : b.towns) {
                listId.add(b2.id);
            }
        }
        if (listId.contains(townBean.id)) {
            return true;
        } else {
            return false;
        }
    }

    public void onSaveDistrict() {
        ArrayList<TownBean> townList = getTownList();
        // An empty selection shows a prompt and sends nothing.
        if (townList == null || townList.size() == 0) {
            showToast("请先选择板块");
        } else {
            notifySelect(townList);
        }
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
     * 将TownBean list 转化为 Map list
     *
     * @param list
     */
    private void saveDistrict(ArrayList<TownBean> list) {
        // Each town becomes a one-entry map from its parent id to its own id.
        ArrayList mapList = new ArrayList<Map<Integer, Integer>>();
        for (TownBean b : list) {
            Map<Integer, Integer> map = new HashMap<>(2);
            map.put(b.pid, b.id);
            mapList.add(map);
        }
        notifySelect(mapList);
    }

    private ArrayList<TownBean> getTownList() {
        ArrayList<TownBean> list = new ArrayList<>();
        for (DistrictBean b : selectList) {
            list.addAll(b.towns);
        }
        return list;
    }


    public final void refreshDistrict(GetDistrictAndTownByCityIdResponse response) {
        // A null response or null data leaves districtList unchanged, yet the adapters are still
        // refreshed.
        if (response != null && response.data != null) {
            districtList.addAll(getDistrictFromModel(response.data));
        }
        districtPosition = getFirstChoosePosition();
        chooseDistrictListAdapter.setSelectList(selectList);
        chooseDistrictListAdapter.setChoosePosition(districtPosition);
        chooseDistrictListAdapter.notifyDataSetChanged();

        refreshTown(districtPosition);
    }

    private ArrayList<DistrictBean> getDistrictFromModel(List<DistrictModel> districtModels) {
        // Makes two passes over the same flat list. The first keeps models whose pid equals the
        // cached city id as districts; the second attaches each model whose pid equals a
        // district's id as a town of that district. Example: with city 10, {id 5, pid 10} becomes
        // a district, {id 51, pid 5} one of its towns, and {id 9, pid 4} matches neither and is
        // dropped.
        ArrayList<DistrictBean> list = new ArrayList<>();
        for (DistrictModel model : districtModels) {
            if (model.pid == PassengerUtils.passengerCityId) {
                DistrictBean bean = new DistrictBean(model);
                list.add(bean);
            }
        }
        for (DistrictModel model : districtModels) {
            for (DistrictBean b : list) {
                if (model.pid == b.id) {
                    TownBean tb = new TownBean(model);
                    // A district built from the model may start without a town list, so one is
                    // created on first use.
                    if(b.towns == null)b.towns = new ArrayList<>();
                    b.towns.add(tb);
                }
            }
        }
        return list;
    }

    private void refreshTown(int position) {
        // Exceptions are printed and swallowed. For example, with an empty districtList, get(0)
        // throws and the town list stays cleared.
        try {
            townList.clear();
            townList.addAll(districtList.get(position).towns);
            initChooseDistrict();
            chooseTownListAdapter.setSelectList(chooseDistrictBean.towns);
            chooseTownListAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendDistrictRequest() {
        // A city id of 0 sends no request and leaves both lists empty.
        if(UserManager.getLoginData().cityId==0){
            return;
        }
        // Cached data is reused only when it was fetched for the same city and holds at least one
        // entry.
        if(PassengerUtils.passengerCityId == UserManager.getLoginData().cityId && PassengerUtils.passengerDistrictTownResponse!=null && PassengerUtils.passengerDistrictTownResponse.data!=null && PassengerUtils.passengerDistrictTownResponse.data.size()>0){
            refreshDistrict(PassengerUtils.passengerDistrictTownResponse);
            return;
        }
        // The cached city id is updated before the request, so getDistrictFromModel filters the
        // response by this city.
        PassengerUtils.passengerCityId = UserManager.getLoginData().cityId;
        SelectDistrictRequest mRequest = new SelectDistrictRequest();
        mRequest.cityId = PassengerUtils.passengerCityId;
        loadData(mRequest, GetDistrictAndTownByCityIdResponse.class, new PassengerChooseDistrictNetworkListener(this, getActivity()));
    }
}
