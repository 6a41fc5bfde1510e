/*
 * Shows a two-column district picker inside the filter panel. The left column lists entries whose
 * pid equals the logged-in user's city id, and the right column lists entries whose pid equals the
 * chosen district's id. The full flat list comes from the per-city LFDistrictManager map, or from
 * a request whose listener is given this fragment. Preselected values arrive as arguments in
 * onAttach. Each column starts with a "不限" row with id 0, so every click position is shifted by
 * one. A final choice goes to OnDistrictFilterSelect, and then the panel slides away through
 * removeFragment.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DistrictFilterListListener;

public class DistrictFilterFragment extends FilterBaseFragment {
    private final List<GetDistrictListData> mChildeDistrictList = new ArrayList<>();
    public List<GetDistrictListData> mDistrictList;
    public List<GetDistrictListData> mParentDistrictList = new ArrayList<>();
    private FirstColumnSingleSelectAdapter<GetDistrictListData> mAdapter1;
    private SecondColumnSingleSelectAdapter<GetDistrictListData> mAdapter2;
    private GetDistrictListData mDistrictData;
    private ListView mListView1;
    private ListView mListView2;
    private GetDistrictListData mSubDistrictData;
    private OnDistrictFilterSelect listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle data = getArguments();
        // Only a GetDistrictListData value is kept; anything else under the key leaves the
        // preselected district null. The arguments bundle must not be null here.
        Serializable mData = data.getSerializable("DISTRICT_SELECT_DATA");
        if (mData != null && mData instanceof GetDistrictListData) {
            mDistrictData = (GetDistrictListData) mData;
        }

        mData = data.getSerializable("SUB_DISTRICT_SELECT_DATA");
        if (mData != null && mData instanceof GetDistrictListData) {
            mSubDistrictData = (GetDistrictListData) mData;
        }
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentLayout, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_district_filter, contentLayout, true);
        mListView1 = (ListView) view.findViewById(R.id.district_filter_lv1);
        mListView2 = (ListView) view.findViewById(R.id.district_filter_lv2);
        // The map is keyed by the login city id, and a null entry means that city's list has to be
        // fetched before either column can be filled.
        mDistrictList = LFDistrictManager.DISTRICT_LIST_MAP.get(UserManager.getLoginData().cityId);
        if (mDistrictList == null) {
            //获取列表
            sendDistrictFilterRequest();
        } else {
            refreshListView();
        }

    }

    /**
     * Rebuilds both columns from mDistrictList, which must be non-null when this runs: the parent
     * list is derived first, because the left column and the child lookup depend on it.
     */
    public final void refreshListView() {
        mParentDistrictList = getParentList(mDistrictList);
        refreshListView1();
        refreshListView2();
    }

    private void refreshListView1() {
        if (mAdapter1 == null) {
            mAdapter1 = new FirstColumnSingleSelectAdapter<GetDistrictListData>(getContext(),
                    getDisplayList(mParentDistrictList),
                    mDistrictData);
            mListView1.setAdapter(mAdapter1);

            mListView1.setOnItemClickListener((parent, view, position, id) -> onDistrictItemClick(position));
        } else {
            // This path builds the display list from the parent list, so left rows match
            // mParentDistrictList after a second refresh.
            mAdapter1.setData(getDisplayList(mParentDistrictList), mDistrictData);
        }
    }

    private void refreshListView2() {
        // The right column is filled only once a district is chosen. With none, mAdapter2 stays
        // unset and the right list keeps whatever it showed before.
        if (mDistrictData != null) {
            getChildDistrictData();
            if (mAdapter2 == null) {
                mAdapter2 = new SecondColumnSingleSelectAdapter<GetDistrictListData>(getContext(), getDisplayList(mChildeDistrictList),
                        mSubDistrictData);
                mListView2.setAdapter(mAdapter2);
                mListView2.setOnItemClickListener((parent, view, position, id) -> onSubDistrictItemClick(position));
            } else {
                mAdapter2.setData(getDisplayList(mChildeDistrictList), mSubDistrictData);
            }
        }
    }

    private void onDistrictItemClick(int position) {
        // Row 0 is the placeholder row. Choosing it clears both levels, reports (null, null) and
        // closes the panel without showing any children.
        if (position == 0) {
            mDistrictData = null;
            mSubDistrictData = null;
            if (listener != null) {
                listener.onDistrictSelect(null, null);
            }
            removeFragment();
        } else {
            // The other rows map to mParentDistrictList at position - 1 because of the
            // placeholder, so row 3 is the third parent. The panel stays open so that a
            // sub-district can be picked next.
            mDistrictData = mParentDistrictList.get(position - 1);
            mAdapter1.setCurrentSelected(mDistrictData);
            refreshListView2();
        }
    }

    /**
     * Any click in the right column ends the selection. Row 0 clears only the sub-district, other
     * rows take mChildeDistrictList at position - 1, and the current district is reported together
     * with it.
     */
    private void onSubDistrictItemClick(int position) {
        if (position == 0) {
            mSubDistrictData = null;
        } else {
            mSubDistrictData = mChildeDistrictList.get(position - 1);
        }
        if (listener != null) {
            listener.onDistrictSelect(mDistrictData, mSubDistrictData);
        }
        removeFragment();
    }

    private void getChildDistrictData() {
        // The list is cleared first so it holds only the children of the current district. A
        // district with no children leaves just the placeholder row on the right.
        mChildeDistrictList.clear();
        for (GetDistrictListData data : mDistrictList) {
            // A child is any entry whose pid equals the chosen district's id; entries keep their
            // source order.
            if (mDistrictData.id == data.pid) {
                mChildeDistrictList.add(data);
            }
        }
    }

    private void sendDistrictFilterRequest() {
        GetDistrictListRequest request = new GetDistrictListRequest();
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, GetDistrictListResponse.class, new DistrictFilterListListener(this, getActivity(), request));
    }

    /**
     * Top-level districts are the entries whose pid equals the login city id, kept in source
     * order. The list passed in must be non-null.
     */
    public final List<GetDistrictListData> getParentList(List<GetDistrictListData> list) {
        List<GetDistrictListData> tmpList = new ArrayList<>();
        int cityId = UserManager.getLoginData().cityId;
        for (GetDistrictListData map : list) {
            if (map.pid == cityId) {
                tmpList.add(map);
            }
        }
        return tmpList;
    }

    private List<GetDistrictListData> getDisplayList(List<GetDistrictListData> list) {
        List<GetDistrictListData> tmpList = new ArrayList<>();
        // A new placeholder with id 0 is put at the front on every call, and the result is always
        // a new list. A null or empty input gives a list holding only the placeholder.
        GetDistrictListData data = new GetDistrictListData();
        data.id = 0;
        data.name = "不限";
        tmpList.add(0, data);
        if (list != null && list.size() > 0) {
            tmpList.addAll(list);
        }
        return tmpList;
    }

    public void setOnDistrictFilterSelect(OnDistrictFilterSelect l) {
        listener = l;
    }

    /**
     * Receives the picked district and sub-district. Either one is null when the placeholder row
     * was chosen at that level.
     */
    public interface OnDistrictFilterSelect {
        void onDistrictSelect(GetDistrictListData districtData, GetDistrictListData subDistrictData);
    }
}
