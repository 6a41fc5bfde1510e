/*
 * A second-hand house list that sets showNonTopHouse on its request and tags every loaded item
 * with this fragment's houseType. On the first page it strips null entries and hands the sale list
 * to the bottom-refresh list, while later pages are only tagged. Its more-filter panel edits the
 * current request and reports back through a listener bound to this fragment.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllSecondHouseFilterListener;

public class AllSecondHouseListFragment extends SecondHouseListFragment {
    
    @Override
    protected void initRequest() {
        super.initRequest();
        mRequest.showNonTopHouse = 1;
    }

    @Override
    public void handleOnTopSuccess(SecondHouseListResponse result) {
        List<BaseHouseListModel> newDatas = new ArrayList<>();
        if(result != null && result.getData() != null) {
            // Both lists are cleaned, but only the sale list is copied into the displayed data;
            // the cleaned non-top list stays on the response.
            result.getData().setNonTopList(ListUtil.filterNullData(result.getData().getNonTopList()));
            result.getData().setSaleHouseList(ListUtil.filterNullData(result.getData().getSaleHouseList()));
            if(result.getData().getSaleHouseList() != null && result.getData().getSaleHouseList().size() > 0) {
                for(BaseHouseListModel model : result.getData().getSaleHouseList()) {
                    if(model != null) {
                        model.setType(houseType);
                    }
                }
                newDatas.addAll(result.getData().getSaleHouseList());
            }
        }
        // If result is null nothing is set; when data is missing, an empty list is set instead.
        if(result != null) {
            result.setBottomRefreshRecyclerViewData(newDatas);
        }
    }

    @Override
    public void handleOnLoadMoreRequestSuccess(SecondHouseListResponse result) {

        // Load-more items keep their place in the list. Only their type is overwritten, and null
        // entries are skipped.
        List<BaseHouseListModel> data = result.getBottomRefreshRecyclerViewData();
        if(data != null && data.size() != 0) {
            for(BaseHouseListModel model : data) {
                if(model != null) {
                    model.setType(houseType);
                }
            }
        }
    }

    @NonNull
    @Override
    public SecondMoreFilterFragment getMoreFilterFragment(View trigger) {
        SecondMoreFilterFragment moreFilterFragment = new SecondMoreFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        bundle.putInt("areaStyle", 1);
        moreFilterFragment.setArguments(bundle);
        moreFilterFragment.setTrigger(trigger);
        // Confirming in the filter calls back into this fragment through this listener.
        moreFilterFragment.setListener(new AllSecondHouseFilterListener(this));

        return moreFilterFragment;
    }
}
