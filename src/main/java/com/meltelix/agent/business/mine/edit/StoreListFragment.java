/*
 * Lists the stores for the company id passed in the arguments and hands the tapped store to
 * notifySelect. init builds the adapter with a click callback, attaches it to the bottom-refresh
 * list, and then starts loading through LFNetworkListenerForBrrv. That listener pairs the request
 * with the list view.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.network.LFNetworkListenerForBrrv;
import com.meltelix.agent.model.mine.edit.StoreData;
import com.meltelix.agent.model.mine.edit.StoreListRequest;
import com.meltelix.agent.model.mine.edit.StoreListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class StoreListFragment extends LFFragment<StoreData> {
    private StoreListAdapter mAdapter;
    @BindView(R.id.shop_brrv)
    BottomRefreshRecyclerView mShopBrrv;
    int mCompanyId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // If the key is absent, mCompanyId stays 0 and the request sends 0.
        if (bundle.containsKey("mCompanyId")) {
            mCompanyId = bundle.getInt("mCompanyId");
        }
    }

    public void init() {
        mAdapter = new StoreListAdapter(getContext(), i -> {
            // Rejects a missing adapter or list and any position outside 0 to size-1, such as -1
            // for a detached row, with a toast instead of a crash.
            if (mAdapter == null || mAdapter.getDatas() == null || !(mAdapter.getDatas().size() > i) || i < 0) {
                showToast("0x0001:数据异常，稍候重试");
                return;
            }
            StoreData shopData = mAdapter.getDatas().get(i);
            notifySelect(shopData);
        });
        // The adapter must be attached before request() so the loading listener has a list to
        // fill.
        mShopBrrv.setAdapter(mAdapter);
        mShopBrrv.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10));
        request();
    }

    private void request() {
        StoreListRequest request = new StoreListRequest();
        request.companyId = mCompanyId;
        // The listener takes this fragment, the list, the request and the response type and
        // performs the load.
        LFNetworkListenerForBrrv<StoreListResponse> listener = new LFNetworkListenerForBrrv<>(this, mShopBrrv, request, StoreListResponse.class);
        listener.loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_list;
    }
}
