/*
 * Shows a two-column district picker for grabbing listings: the left list holds the top-level
 * districts of the logged-in user's city plus a synthetic recommend entry, and the right list
 * holds the children of whichever left entry is current. District data comes from the per-city
 * cache in LFDistrictManager, or a request is sent when that cache is empty. Selections start as
 * integer ids from the arguments, which are resolved into child entries; the parent entries to
 * mark are derived from those children, and every click rebuilds these lists and pushes fresh
 * copies to both adapters. Confirm reports the chosen child ids to the registered
 * OnDistrictFilterSelect, or a recommend choice when none remain.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.GrapDistrictListListener;

//抢房源筛选界面板块
public class GrapDistrictFilterFragment extends FilterBaseFragment {
    private ListView mListView1;
    private ListView mListView2;
    private FirstGrapMuilteSelectAdapter<GetDistrictListData> mAdapter1;
    private SecondGrapMuilteSelectAdapter<GetDistrictListData> mAdapter2;

    /**
     * Left-column entry whose children fill the right column; it stays null until onAttach or
     * refreshListView1 picks one.
     */
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;
    /**
     * Selected sub-district ids as passed in or restored by reset; -2 stands for the synthetic
     * main-districts entry and is turned into an entry by initSelectChildList.
     */
    final ArrayList<Integer> selectedList = new ArrayList<>();
    /**
     * Children of mDistrictData, rebuilt in place by getChildDistrictData.
     */
    private final List<GetDistrictListData> mChildeDistrictList = new ArrayList<>();
    private List<GetDistrictListData> mParentDistrictList = new ArrayList<>();
    /**
     * Full district list for the city, with the three synthetic entries put in front by
     * initDataList.
     */
    public final List<GetDistrictListData> mDistrictList = new ArrayList<>();
    private OnDistrictFilterSelect listener;
    private final List<GetDistrictListData> mSelectParentDistrictList = new ArrayList<>();  //点击item后父选项数据
    /**
     * Holds at most 5 entries, a cap enforced in onSubDistrictItemClick.
     */
    private final List<GetDistrictListData> mSelectChildDistrictList = new ArrayList<>();    //点击item后子选项数据
    private View confirmLayout;
    private View okView, resetView;

    /**
     * Callbacks to the host: the chosen sub-district ids, the recommend choice, or a request to
     * open the main-district editor.
     */
    public interface OnDistrictFilterSelect {
        void onDistrictSelect(ArrayList<Integer> subDistricts);

        void onRecommendSelect();

        void goToChooseDistrictFragment();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // getArguments() is dereferenced directly, so the fragment needs arguments; a missing key
        // only leaves the selection empty.
        ArrayList<Integer> districtSelect = getArguments().getIntegerArrayList("SUB_DISTRIC_SELECT");
        if (districtSelect != null) {
            selectedList.addAll(districtSelect);
        }
        // With nothing passed in, the default is the main-districts entry (-2) selected and the
        // recommend entry current in the left column.
        if (selectedList == null || selectedList.isEmpty()) {
            selectedList.add(-2);
            if (mDistrictData == null) {
                mDistrictData = new GetDistrictListData();
                mDistrictData.id = -1;
                mDistrictData.pid = UserManager.getLoginData().cityId;
                mDistrictData.name = "推荐";
            }
        }
    }

    @Override
    protected void addContent(LayoutInflater mInflater, RelativeLayout mParent, Bundle savedInstanceState) {
        View mView = mInflater.inflate(R.layout.fragment_grap_house_district_filter, mParent, true);
        mListView1 = (ListView) mView.findViewById(R.id.district_filter_lv1);
        mListView2 = (ListView) mView.findViewById(R.id.district_filter_lv2);

        confirmLayout = mView.findViewById(R.id.confirm_layout);
        okView = mView.findViewById(R.id.confirm_btn);
        resetView = mView.findViewById(R.id.reset_btn);

        // Entries with pid -1 are dropped from the result, so selecting only the main-districts
        // entry reports onRecommendSelect; the fragment is removed only when a listener is set.
        okView.setOnClickListener(v -> {
            if (listener != null) {
                if (getSelectResult().isEmpty()) {
                    listener.onRecommendSelect();
                } else listener.onDistrictSelect(getSelectResult());
                removeFragment();
            }
        });
        // Reset returns to the default from onAttach, with only the main-districts entry selected;
        // mDistrictData is kept, so the right column stays on the same parent.
        resetView.setOnClickListener(v -> {
            mSelectParentDistrictList.clear();
            mSelectChildDistrictList.clear();
            selectedList.clear();
            selectedList.add(-2);
            refreshListView();
        });
        // The cached list's contents are copied into mDistrictList rather than shared, because
        // initDataList inserts synthetic entries into mDistrictList.
        if (LFDistrictManager.DISTRICT_LIST_MAP.get(UserManager.getLoginData().cityId) != null) {
            mDistrictList.clear();
            mDistrictList.addAll(LFDistrictManager.DISTRICT_LIST_MAP.get(UserManager.getLoginData().cityId));
        }
        // When nothing is cached, nothing is drawn here; a request for the city's districts is
        // sent instead.
        if (mDistrictList.size() == 0) {
            sendDistrictFilterRequest();
        } else {
            refreshListView();
        }
    }

    /**
     * Order matters: the synthetic entries must be in mDistrictList before ids are resolved so
     * that -2 can match, and mParentDistrictList must be rebuilt before initSelectParentList reads
     * it.
     */
    public final void refreshListView() {
        initDataList();
        initSelectChildList();
        mParentDistrictList = getParentList(mDistrictList);
        initSelectParentList();
        refreshListView1();
        refreshListView2();
    }

    private void refreshListView1() {
        // First-time choice of the current parent: the first parent of a selected child, otherwise
        // a fresh recommend entry.
        if (mDistrictData == null) {
            if (mSelectParentDistrictList.size() > 0) {
                mDistrictData = mSelectParentDistrictList.get(0);
            } else {
                mDistrictData = new GetDistrictListData();
                mDistrictData.id = -1;
                mDistrictData.pid = UserManager.getLoginData().cityId;
                mDistrictData.name = "推荐";
            }
        }
        // Each adapter and its item click listener are created only once; later refreshes just
        // hand in new copies of the data.
        if (mAdapter1 == null) {
            mAdapter1 = new FirstGrapMuilteSelectAdapter<>(getContext(), getDisplayList(mParentDistrictList), mSelectParentDistrictList, mDistrictData);
            mListView1.setAdapter(mAdapter1);
            mListView1.setOnItemClickListener((parent, view, position, id) -> onDistrictItemClick(position));
        } else {
            mAdapter1.setData(getDisplayList(mParentDistrictList), mSelectParentDistrictList, mDistrictData);
        }
    }

    private void refreshListView2() {
        if (mDistrictData != null) {
            getChildDistrictData();
            if (mAdapter2 == null) {
                mAdapter2 = new SecondGrapMuilteSelectAdapter<>(getContext(), getDisplayList(mChildeDistrictList), mSelectChildDistrictList);
                mListView2.setAdapter(mAdapter2);
                mListView2.setOnItemClickListener((parent, view, position, id) -> {
                    onSubDistrictItemClick(position);
                });
            } else {
                mAdapter2.setData(getDisplayList(mChildeDistrictList), mSelectChildDistrictList);
            }

        }
    }

    private void onDistrictItemClick(final int position) {
        // Ignores positions past the end of the parent list, and clicks on the current parent,
        // which would only rebuild the same children.
        if (position >= mParentDistrictList.size()) {
            return;
        }
        GetDistrictListData districtListData = mParentDistrictList.get(position);
        if (districtListData != null && mDistrictData != null && mDistrictData.id == districtListData.id) {
            return;
        }
        // Only the highlight and the right column change; the selections are left untouched.
        mDistrictData = mParentDistrictList.get(position);
        mAdapter1.setmCurrentSelecteds(mSelectParentDistrictList, mDistrictData);
        refreshListView2();
    }

    private void onSubDistrictItemClick(int position) {
        mSubDistrictData = mChildeDistrictList.get(position);
        AnalyticsOps.addClickEvent(R.string.抢房源_筛选_版块, new AnalyticsParams().put("town_id", String.valueOf(mSubDistrictData.id)));
        // -2: main districts entry, -3: change main districts entry (both without parent, pid -1)
        if (mSubDistrictData.id == -2 && mSubDistrictData.pid == -1) {
            if (listener != null) {
                listener.onRecommendSelect();
            }
            // Choosing main districts closes the picker at once, even with no listener set,
            // whereas the change-entry branch below leaves it open.
            removeFragment();
        } else if (mSubDistrictData.id == -3 && mSubDistrictData.pid == -1) {
            if (listener != null) {
                listener.goToChooseDistrictFragment();
            }
        } else {
            // A real sub-district replaces the synthetic choice: entries equal to the three
            // synthetic ones are taken out of both selections before the toggle.
            removeRecommendDataFromSelect();
            if (!mSelectChildDistrictList.contains(mSubDistrictData)) {
                // A sixth selection only shows a toast, while tapping an already selected entry
                // removes it.
                if (mSelectChildDistrictList.size() < 5) {
                    mSelectChildDistrictList.add(mSubDistrictData);
                } else {
                    showToast("最多可选择5个板块");
                }
            } else {
                mSelectChildDistrictList.remove(mSubDistrictData);
            }
            // Parents are recomputed from the new child selection so the marks in the left column
            // follow it.
            initSelectParentList();
            refreshListView1();
            refreshListView2();
        }
    }

    private void getChildDistrictData() {
        if (mDistrictData != null) {
            mChildeDistrictList.clear();
            for (GetDistrictListData data : mDistrictList) {
                // Children are matched by pid against the current parent's id; for the recommend
                // entry (id -1) this yields the two synthetic entries whose pid is -1.
                if (mDistrictData.id == data.pid) {
                    mChildeDistrictList.add(data);
                }
            }
        }
    }

    private void initSelectParentList() {
        mSelectParentDistrictList.clear();
        int cityId = UserManager.getLoginData().cityId;
        for (GetDistrictListData childData : mSelectChildDistrictList) {
            for (GetDistrictListData data : mParentDistrictList) {
                // A parent is added once per selected child under it, so two children of one
                // district add it twice; the cityId check keeps only top-level entries, and the
                // main-districts entry (pid -1) marks the recommend entry (id -1).
                if (childData.pid == data.id && data.pid == cityId) {
                    mSelectParentDistrictList.add(data);
                }
            }
        }
    }

    private void initSelectChildList() {
        mSelectChildDistrictList.clear();
        for (Integer seleId : selectedList) {
            for (GetDistrictListData data : mDistrictList) {
                // Ids are resolved in selectedList order; an id with no matching entry is dropped,
                // and only the first match for each id is taken.
                if (seleId != null && seleId == data.id) {
                    mSelectChildDistrictList.add(data);
                    break;
                }
            }
        }
    }

    private void sendDistrictFilterRequest() {
        GetDistrictListRequest mRequest = new GetDistrictListRequest();
        mRequest.cityId = UserManager.getLoginData().cityId;
        loadData(mRequest, GetDistrictListResponse.class, new GrapDistrictListListener(this, getActivity(), mRequest));
    }

    private void initDataList() {
        // Runs only while the first entry has a positive id, meaning the synthetic entries (ids -1
        // to -3) are not yet in front, so repeated refreshes don't insert them twice.
        if (mDistrictList.size() > 0 && mDistrictList.get(0).id > 0) {
            List<GetDistrictListData> recommendDataList = getRecommendDataList();
            mDistrictList.addAll(0, recommendDataList);
        }
    }

    private List<GetDistrictListData> getParentList(List<GetDistrictListData> list) {
        List<GetDistrictListData> parent = new ArrayList<>();
        int mPid = UserManager.getLoginData().cityId;
        for (GetDistrictListData data : list) {
            // Top-level entries are those whose pid is the city id; this takes in the recommend
            // entry but not the two entries with pid -1.
            if (data.pid == mPid) {
                parent.add(data);
            }
        }
        return parent;
    }

    /**
     * Returns a fresh copy so the adapters never hold the fragment's own lists; null or empty
     * input gives an empty list.
     */
    private List<GetDistrictListData> getDisplayList(List<GetDistrictListData> list) {
        List<GetDistrictListData> displayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            displayList.addAll(list);
        }
        return displayList;
    }


    /**
     * Recommend (id -1) sits at top level under the city, while main districts (-2) and change
     * main districts (-3) use pid -1, which makes them children of the recommend entry.
     */
    private List<GetDistrictListData> getRecommendDataList() {
        List<GetDistrictListData> list = new ArrayList<>();
        int cityId = UserManager.getLoginData().cityId;
        GetDistrictListData tuijian = new GetDistrictListData();
        tuijian.id = -1;
        tuijian.name = "推荐";
        tuijian.pid = cityId;
        list.add(tuijian);

        GetDistrictListData mainDistrict = new GetDistrictListData();
        mainDistrict.id = -2;
        mainDistrict.name = "我主营的区域板块";
        mainDistrict.pid = -1;
        list.add(mainDistrict);

        GetDistrictListData change = new GetDistrictListData();
        change.id = -3;
        change.name = "修改主营板块>";
        change.pid = -1;
        list.add(change);

        return list;
    }

    private void removeRecommendDataFromSelect() {
        List<GetDistrictListData> recommendDataList = getRecommendDataList();
        // The list holds freshly built objects, so matching rests on GetDistrictListData's equals.
        mSelectChildDistrictList.removeAll(recommendDataList);
        mSelectParentDistrictList.removeAll(recommendDataList);
    }

    private ArrayList<Integer> getSelectResult() {
        ArrayList<Integer> subDistricts = new ArrayList<>();
        if (mSelectChildDistrictList != null) {
            for (GetDistrictListData data : mSelectChildDistrictList) {
                // Entries with pid -1 are the synthetic ones and are left out; for example, a
                // selection of the -2 entry plus id 105 gives [105].
                if (data.pid != -1) subDistricts.add(data.id);
            }
        }
        return subDistricts;
    }

    public void setOnDistrictFilterSelect(OnDistrictFilterSelect listener) {
        this.listener = listener;
    }
}
