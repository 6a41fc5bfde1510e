/*
 * Lets the user pick up to ten towns spread over the districts of one city and submit them.
 * districtList holds every district with its towns and feeds the left list. Tapping a district
 * copies its towns into townList for the right list and points chooseDistrictBean at the matching
 * entry of selectList, the running selection. Tapping a town toggles it in the town adapter's
 * selection, and dealTownClick copies that back into chooseDistrictBean.towns and drops the entry
 * once it has no towns. onSaveDistrict flattens selectList, checks the count and sends it through
 * saveDistrict, while network replies go to listener objects that are handed this fragment.
 */
package com.meltelix.agent.business.multiplex.areas;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.multiplex.ChooseDistrictRequest;
import com.meltelix.agent.model.multiplex.DistrictBean;
import com.meltelix.agent.model.multiplex.DistrictModel;
import com.meltelix.agent.model.multiplex.GetAgentDistrictRequest;
import com.meltelix.agent.model.multiplex.GetAgentDistrictResponse;
import com.meltelix.agent.model.multiplex.GetDistrictAndTownByCityIdResponse;
import com.meltelix.agent.model.multiplex.SelectDistrictRequest;
import com.meltelix.agent.model.multiplex.TownBean;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChooseDistrictTitleListener;
import unnamed.ChooseDistrictCitySelectListener;
import unnamed.ChooseDistrictConfirmListener;
import unnamed.ChooseDistrictSaveListener;
import unnamed.ChooseDistrictDistrictListener;
import unnamed.ChooseDistrictAgentDistrictListener;

public class ChooseDistrictFragment extends LFFragment {

    @BindView(R.id.titleView)
    LFTitleView mTitleView;
    @BindView(R.id.district_list)
    ListView mDistrictList;
    @BindView(R.id.town_list)
    ListView mTownList;
    @BindView(R.id.city_select_tvi)
    public TextViewItem mCitySelectTvi;
    @BindView(R.id.city_select_rl)
    RelativeLayout mCitySelectRl;

    /**
     * Shared by reference with the district adapter built in initAdapter, so it must be changed in
     * place, never reassigned; town taps and positions all index into it.
     */
    public final ArrayList<DistrictBean> districtList = new ArrayList<>();
    /**
     * Holds only the towns of the highlighted district; refreshTown refills it in place because
     * the town adapter reads this same list.
     */
    private final ArrayList<TownBean> townList = new ArrayList<>();
    /**
     * The chosen districts, each carrying only its picked towns. It may be set before init;
     * initAdapter then sorts it by ascending id, and otherwise creates it empty.
     */
    public ArrayList<DistrictBean> selectList;

    private ChooseDistrictListAdapter chooseDistrictListAdapter;
    private ChooseTownListAdapter chooseTownListAdapter;

    /**
     * Index into districtList of the highlighted district; clickTownItem, onTownItemClick and
     * initChooseDistrict all read towns through it.
     */
    private int districtPosition = 0;
    /**
     * Zero means no city has been set, and both request methods return early on it.
     */
    public int cityId;
    /**
     * Set by initChooseDistrict to the selectList entry whose id matches the highlighted district,
     * created empty if none exists.
     */
    private DistrictBean chooseDistrictBean;//当前选中的区域

    public boolean isFromRegister;

    /**
     * Limit on towns counted across all districts together, checked in clickTownItem.
     */
    private final int maxTownSum = 10;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // The flag stays false when the argument is absent.
        if (arguments.containsKey("isFromRegister")) {
            isFromRegister = arguments.getBoolean("isFromRegister");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked first because onStart runs again after each onStop, and EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped no events reach onMessageEvent until the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_choose_district;
    }

    public void init() {
        initAdapter();
        mTitleView.setTitleViewClickListener(new ChooseDistrictTitleListener(this));
        // Coming from registration there is no back arrow, and onBackPressed finishes the activity
        // instead.
        if (!isFromRegister) {
            mTitleView.setBackViewVisibility(true);
        } else {
            mTitleView.setBackViewVisibility(false);
        }

        // With a stored city the picker row is hidden and districts load at once; otherwise the
        // lists stay empty until a city is picked.
        if (UserManager.hasCityId()) {
            mCitySelectRl.setVisibility(View.GONE);
            cityId = UserManager.getLoginData().cityId;
            sendDistrictRequest();
        } else {
            mCitySelectRl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the press; false leaves it to the caller.
        if (isFromRegister) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    @OnClick(R.id.city_select_tvi)
    public void clickCitySelect() {
        // Only notifies the permission observers; the city picker itself opens from
        // onMessageEvent.
        PermissionObserable.getInstance().notifyObservers(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent.GroupEvent event) {
        // Result types 0, 1 and 2 all open the city picker; any other value is ignored.
        switch (event.resultType) {
            case 0:
                toCitySelectFragment();
                break;
            case 1:
            case 2:
                toCitySelectFragment();
                break;
        }
    }

    private void toCitySelectFragment() {
        // The picker gets an empty argument bundle, and its choice comes back through the listener
        // that wraps this fragment.
        CitySelectFragment fragment = GeneratedClassUtil.getInstance(CitySelectFragment.class);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setSelectListener(new ChooseDistrictCitySelectListener(this));
        addFragment(fragment);
    }

    @OnItemClick(R.id.district_list)
    public void clickDistrictItem(int position) {
        // No town is picked or cleared here, though refreshTown may add an empty selectList entry
        // for this district.
        districtPosition = position;
        chooseDistrictListAdapter.setChoosePosition(districtPosition);
        chooseDistrictListAdapter.notifyDataSetChanged();
        refreshTown(position);
    }

    @OnItemClick(R.id.town_list)
    public void clickTownItem(int position) {
        // Fast repeated taps are dropped so one touch cannot toggle a town twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Towns are counted over every selected district, not just the highlighted one.
        int count = 0; //已选板块
        for (DistrictBean bean : selectList) {
            count += bean.towns.size();
        }

        TownBean townBean = districtList.get(districtPosition).towns.get(position);

        // At the limit only a new town is refused; an already chosen town still goes through, so
        // it can be deselected. E.g. with 10 chosen, tapping one of them drops the count to 9.
        if (count == maxTownSum && !hasCotainsTown(townBean)) {
            showToast("最多可选" + maxTownSum + "个板块");
        } else {
            // Order matters: onTownItemClick updates the adapter's selection first, and
            // dealTownClick then copies it into chooseDistrictBean.
            onTownItemClick(position);
            dealTownClick();
        }
    }

    private void initAdapter() {
        chooseDistrictListAdapter = new ChooseDistrictListAdapter(getActivity(), districtList);
        mDistrictList.setAdapter(chooseDistrictListAdapter);

        chooseTownListAdapter = new ChooseTownListAdapter(getActivity(), townList);
        mTownList.setAdapter(chooseTownListAdapter);

        if (selectList == null) {
            selectList = new ArrayList<>();
        } else {
            // Sorts ascending by id, which decides which district getFirstChoosePosition lands on.
            Collections.sort(selectList, (lhs, rhs) -> {
                if (lhs.id > rhs.id) {
                    return 1;
                } else {
                    return -1;
                }
            });
        }
    }

    /**
     * Walks selectList in its own order and returns the districtList index of the first entry
     * found there, so the result follows selectList order rather than list position. Returns 0
     * when nothing matches or selectList is empty.
     */
    private int getFirstChoosePosition() {
        int position = 0;
        for (DistrictBean selectBean : selectList) {
            for (int i = 0; i < districtList.size(); i++) {
                DistrictBean bean = districtList.get(i);
                if (selectBean.id == bean.id) {
                    position = i;
                    return position;
                }
            }
        }
        return position;
    }

    private void initChooseDistrict() {
        DistrictBean currentDistrict = districtList.get(districtPosition);
        boolean isHasCurrent = false;
        // There is no break, so with duplicate ids the last match wins.
        for (DistrictBean bean : selectList) {
            if (bean.id == currentDistrict.id) {
                chooseDistrictBean = bean;
                isHasCurrent = true;
            }
        }
        // An empty placeholder is added so town taps have an entry to fill; hasSelect and
        // getTownList ignore it while it has no towns.
        if (!isHasCurrent) {
            chooseDistrictBean = new DistrictBean();
            chooseDistrictBean.id = currentDistrict.id;
            chooseDistrictBean.name = currentDistrict.name;
            chooseDistrictBean.towns = new ArrayList<>();
            selectList.add(chooseDistrictBean);
        }
    }

    public void onTownItemClick(int position) {
        TownBean townBean = districtList.get(districtPosition).towns.get(position);
        ArrayList<Integer> ids = new ArrayList<>();
        // Copies the adapter's selection because after refreshTown that list is
        // chooseDistrictBean.towns itself; without the copy, the clear in dealTownClick would
        // empty the very list it then copies from.
        List<TownBean> list = new ArrayList<>(chooseTownListAdapter.getSelectList());
        for (TownBean bean : list) {
            ids.add(bean.id);
        }

        TownBean containedBean = null;
        for (TownBean bean : list) {
            if (townBean.id == bean.id) {
                containedBean = bean;
            }
        }

        // Membership goes by id, and the removed element is the stored instance. E.g. with
        // selected ids [4, 7], tapping town 7 leaves [4], and tapping 9 gives [4, 7, 9].
        if (ids.contains(townBean.id) && containedBean != null) {
            list.remove(containedBean);
        } else {
            list.add(townBean);
        }

        chooseTownListAdapter.setSelectList(list);
        chooseTownListAdapter.notifyDataSetChanged();
    }

    private void dealTownClick() {
        //将选择的区域放入选择列表
        chooseDistrictBean.towns.clear();
        chooseDistrictBean.towns.addAll(chooseTownListAdapter.getSelectList());

        //当区域没有子板块了，需要从选择列表中移除
        if (chooseDistrictBean.towns.size() == 0) {
            selectList.remove(chooseDistrictBean);
        }

        //选择区域不为空，并且选择列表中不含该区域，需要添加进选择列表中
        if (!isContainDistrict() && chooseDistrictBean.towns.size() != 0) {
            selectList.add(chooseDistrictBean);
        }

        // Hands selectList to the district adapter so its ticks match the new selection.
        chooseDistrictListAdapter.setSelectList(selectList);
        chooseDistrictListAdapter.notifyDataSetChanged();
    }

    private boolean isContainDistrict() {
        boolean isCotains = false;
        for (DistrictBean bean : selectList) {
            if (bean.id == chooseDistrictBean.id) {
                isCotains = true;
            }
        }
        return isCotains;
    }

    /**
     * Checks the tapped town's id against the towns picked in every district.
     */
    private boolean hasCotainsTown(TownBean townBean) {
        ArrayList<Integer> townIds = new ArrayList<>();
        for (DistrictBean districtBean : selectList) {
            for (TownBean townBeanItem : districtBean.towns) {
                townIds.add(townBeanItem.id);
            }
        }

        return townIds.contains(townBean.id);
    }

    public void onSaveDistrict() {
        ArrayList<TownBean> towns = getTownList();
        int townSize = 0;
        if (towns != null) {
            townSize = towns.size();
        }
        // Zero towns blocks saving, one or two ask for confirmation through a dialog whose
        // listener gets the same list, and three or more save directly.
        if (townSize == 0) {
            showToast("您还未选择主营板块，请选择1-10个");
            return;
        }
        if (townSize < 3) {
            showDialog("选择的板块是不是太少啦", "确认选择", "再选几个", new ChooseDistrictConfirmListener(this, towns));
        } else {
            saveDistrict(towns);
        }
    }

    /**
     * Each town is sent as a one-entry map from its pid to its own id, e.g. town 101 with pid 11
     * becomes {11=101}.
     */
    public final void saveDistrict(ArrayList<TownBean> towns) {
        ChooseDistrictRequest request = new ChooseDistrictRequest();
        request.cityId = cityId;
        ArrayList<Map<Integer, Integer>> data = new ArrayList<>();
        for (TownBean townBean : towns) {
            Map<Integer, Integer> map = new HashMap<>(2);
            map.put(townBean.pid, townBean.id);
            data.add(map);
        }
        request.districtTownList = data;
        // The towns list goes to the save listener too, alongside the reply.
        loadData(request, LFBaseResponse.class, new ChooseDistrictSaveListener(this, getActivity(), towns));
    }

    /**
     * Flattens selectList in its order; empty placeholder districts add nothing.
     */
    private ArrayList<TownBean> getTownList() {
        ArrayList<TownBean> townList = new ArrayList<>();
        for (DistrictBean districtBean : selectList) {
            townList.addAll(districtBean.towns);
        }
        return townList;
    }

    /**
     * Highlights the first selected district, rebinds the district adapter to selectList and
     * reloads that district's towns.
     */
    public final void refreshDistrict() {
        districtPosition = getFirstChoosePosition();
        chooseDistrictListAdapter.setSelectList(selectList);
        chooseDistrictListAdapter.setChoosePosition(districtPosition);
        chooseDistrictListAdapter.notifyDataSetChanged();
        refreshTown(districtPosition);
    }


    /**
     * Builds a two-level tree from a flat model list: models whose pid equals cityId become
     * districts, and models whose pid is one of those district ids become their towns. E.g. with
     * cityId 5, {id 11, pid 5} is a district and {id 101, pid 11} a town under it, while a model
     * with pid 101 is dropped. A district with no matching towns keeps whatever towns the
     * DistrictBean constructor set.
     */
    public final ArrayList<DistrictBean> getDistrictFromModel(List<DistrictModel> districtModels) {

        ArrayList<DistrictBean> result = new ArrayList<>();
        for (DistrictModel model : districtModels) {
            if (model.pid == cityId) {
                result.add(new DistrictBean(model));
            }
        }

        for (DistrictModel model1 : districtModels) {
            for (DistrictBean districtBean : result) {
                if (model1.pid == districtBean.id) {
                    TownBean town = new TownBean(model1);
                    if (districtBean.towns == null) {
                        districtBean.towns = new ArrayList<>();
                    }
                    districtBean.towns.add(town);
                }
            }
        }
        return result;
    }


    private void refreshTown(int districtPosition) {
        // Any exception is printed and the remaining steps skipped, possibly after townList was
        // already cleared.
        try {
            townList.clear();
            townList.addAll(districtList.get(districtPosition).towns);
            initChooseDistrict();
            // The town adapter now shares chooseDistrictBean.towns by reference, which is why
            // onTownItemClick works on a copy.
            chooseTownListAdapter.setSelectList(chooseDistrictBean.towns);
            chooseTownListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendDistrictRequest() {
        if (cityId == 0) {
            return;
        }
        SelectDistrictRequest request = new SelectDistrictRequest();
        request.cityId = cityId;
        loadData(request, GetDistrictAndTownByCityIdResponse.class, new ChooseDistrictDistrictListener(this, getActivity()));
    }

    public final void sendAgentDistrictRequest(List<DistrictModel> districtModels) {
        if (cityId == 0) {
            return;
        }
        GetAgentDistrictRequest request = new GetAgentDistrictRequest();
        // Unlike the district request, cityId is not put on this request; the district models are
        // passed on to the listener.
        loadData(request, GetAgentDistrictResponse.class, new ChooseDistrictAgentDistrictListener(this, getActivity(), districtModels));
    }

    /**
     * Adds one district and town pair to bigSelectList, grouping towns under their district;
     * districtIds must list exactly the district ids already in bigSelectList. E.g. pairs (11,
     * 101) then (11, 102) give one district 11 holding towns 101 and 102.
     */
    public final void addSelectList(int districtId, int townId, List<DistrictBean> bigSelectList, List<Integer> districtIds, List<DistrictModel> districtModels) {
        DistrictBean district = null;
        TownBean town = null;
        for (DistrictModel model : districtModels) {
            if (districtId == model.id) {
                district = new DistrictBean(model);
            }
            if (townId == model.id) {
                town = new TownBean(model);
            }
        }
        // Pairs whose ids are not both found among the models are skipped without notice.
        if (district == null || town == null) {
            return;
        }
        if (districtIds.contains(districtId)) {
            for (DistrictBean districtBean : bigSelectList) {
                if (districtBean.id == districtId) {
                    if (districtBean.towns == null) {
                        districtBean.towns = new ArrayList<>();
                    }
                    districtBean.towns.add(town);
                }
            }
        } else {
            districtIds.add(districtId);
            district.towns = new ArrayList<>();
            district.towns.add(town);
            bigSelectList.add(district);
        }
    }
}
