/*
 * Shows the wallet transaction list. init first sends the record request through an
 * LFListNetworkListener tied to this fragment and the recycler view, then gives the recycler a new
 * WalletDetailsAdapter.
 */
package com.meltelix.agent.business.mine.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.wallet.GetCashTransRecordData;
import com.meltelix.agent.model.mine.wallet.GetCashTransRecordRequest;
import com.meltelix.agent.model.mine.wallet.GetCashTransRecordResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

/**
 * 钱包明细界面
 */
public class WalletDetailsFragment  extends LFFragment{
    /**
     * Set by WalletDetailsFragment_ViewBinding. Both sendListService and init use it, so init must
     * run after binding.
     */
    @BindView(R.id.wallet_details_rv)
    BottomRefreshRecyclerView mWalletDetailsRv;
    private WalletDetailsAdapter mDetailsAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_wallet_details;
    }

    public void init(){
        sendListService();
        // Each init call makes a new adapter, so a second call would replace the list's adapter.
        mDetailsAdapter=new WalletDetailsAdapter();
        mWalletDetailsRv.setAdapter(mDetailsAdapter);
    }

    private void sendListService(){
        GetCashTransRecordRequest getCashTransRecordRequest=new GetCashTransRecordRequest();
        // The listener takes this fragment, the recycler view, the request and the response class,
        // and starts the first fetch as a top refresh.
        LFListNetworkListener<GetCashTransRecordResponse> listListener=new LFListNetworkListener<>(this,mWalletDetailsRv,getCashTransRecordRequest, GetCashTransRecordResponse.class);
        listListener.sendTopRefreshRequest();
    }
}
