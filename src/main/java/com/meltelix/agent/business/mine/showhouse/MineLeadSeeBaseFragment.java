/*
 * Shared base for the lead-showing list pages. Once the activity exists, it attaches a
 * LeadSeeRecyclerAdapter to the bound recycler view and sends one top-refresh request filtered by
 * mType. Subclasses set mType in onCreate, which runs before onActivityCreated, so the request
 * carries their value.
 */
package com.meltelix.agent.business.mine.showhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.leadsee.MineLeadSeeRequest;
import com.meltelix.agent.model.mine.leadsee.MineLeadSeeResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public abstract class MineLeadSeeBaseFragment extends LFFragment {

    @BindView(R.id.mine_lead_see_view)
    public BottomRefreshRecyclerView mLeadSeeRecyclerView;

    /**
     * Request filter set by subclasses: 1 in the second-hand page and 2 in the rental page. It
     * stays 0 if a subclass never sets it.
     */
    protected int mType;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    public void init() {
        LeadSeeRecyclerAdapter adapter = new LeadSeeRecyclerAdapter(getActivity());
        mLeadSeeRecyclerView.setAdapter(adapter);
        mLeadSeeRecyclerView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 20));

        MineLeadSeeRequest request = new MineLeadSeeRequest();
        request.setType(mType);
        // Asks for a single page of up to 200 items starting at index 0, and turns off loading
        // more on the view so scrolling requests no further pages.
        request.pageSize = 200;
        request.startIndex = 0;
        mLeadSeeRecyclerView.setLoadingMoreEnable(false);
        new LFListNetworkListener<>(this,mLeadSeeRecyclerView,request,MineLeadSeeResponse.class).sendTopRefreshRequest();

    }

}
