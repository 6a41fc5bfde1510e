/*
 * Loads the dynamic entries of one sub-estate: the id comes from the arguments, and init builds
 * the adapter and a list network listener that fetches NewHouseDynamicResponse data into the
 * bottom-refresh recycler view.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.newhouse.adapter.DynamicAdapter;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.housedetail.NewHouseDynamicRequest;
import com.meltelix.agent.model.housedetail.NewHouseDynamicResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class LastDynamicFragment extends LFFragment{
    @BindView(R.id.dynamic_brv)
    BottomRefreshRecyclerView mRecycleView;
    int mSubEstateId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Without the key the id stays 0, and the request still goes out with that value.
        if (arguments.containsKey("mSubEstateId")) {
            mSubEstateId = arguments.getInt("mSubEstateId");
        }
    }

    void init(){
        DynamicAdapter dynamicAdapter=new DynamicAdapter(this);
        mRecycleView.setAdapter(dynamicAdapter);
        NewHouseDynamicRequest request=new NewHouseDynamicRequest();
        request.subEstateId =mSubEstateId;
        LFListNetworkListener listListener = new LFListNetworkListener(LastDynamicFragment.this, mRecycleView, request, NewHouseDynamicResponse.class);
        // sendTopRefreshRequest starts the initial load at once; the listener holds the fragment,
        // recycler view, request and response class it works with.
        listListener.sendTopRefreshRequest();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_last_dynamic;
    }

}
