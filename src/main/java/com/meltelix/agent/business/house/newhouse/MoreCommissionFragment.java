/*
 * Fragment that lists commission entries for one sub-estate. Once the activity is created, it
 * attaches an adapter to the recycler view and sends a top refresh request, and the list network
 * listener handles the results.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.newhouse.adapter.CommissionAdapter;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.housedetail.CommissionRequest;
import com.meltelix.agent.model.housedetail.CommissionResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class MoreCommissionFragment extends LFFragment {

    @BindView(R.id.commission_brv)
    BottomRefreshRecyclerView mRecycleView;
    int mSubEstateId;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // When the key is absent, mSubEstateId keeps its default of 0, and that 0 is then sent in
        // the request.
        if (args.containsKey("mSubEstateId")) {
            mSubEstateId = args.getInt("mSubEstateId");
        }
    }

    void init() {
        CommissionAdapter adapter = new CommissionAdapter();
        mRecycleView.setAdapter(adapter);
        CommissionRequest request = new CommissionRequest();
        request.subEstateId = mSubEstateId;
        // The raw generic listener is given this fragment, the list view, the filled-in request
        // and the expected response class, and is then asked for the first refresh.
        LFListNetworkListener listener = new LFListNetworkListener<>(this, mRecycleView, request, CommissionResponse.class);
        listener.sendTopRefreshRequest();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_more_commission;
    }
}
