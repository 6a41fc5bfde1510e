/*
 * Shows a store's name and owner for the store id passed in the arguments and lets the agent apply
 * to join it. onInflatedView binds the views and the back button, then init() queries the store. A
 * successful reply fills mStoreOwnId, which clickApply needs before it sends the apply request
 * with the logged-in agent's id. After a successful apply a toast is shown and the fragment
 * removes itself.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.ApplyStoreRequest;
import com.meltelix.agent.model.mine.ApplyStoreResponse;
import com.meltelix.agent.model.mine.QueryStoreInfoRequest;
import com.meltelix.agent.model.mine.QueryStoreInfoResponse;

/**
 * 扫码申请加入门店: shows the store and its owner for the scanned storeId, and applies to join it.
 */
public class QrApplyToStoreFragment extends LFFragment {

    /**
     * Stays 0 when the arguments have no "storeId".
     */
    public int storeId;
    public TextView mStoreName;
    public TextView mStoreManager;
    /** Filled by the store query; the apply request sends it back as storeOwnerId. */
    private int mStoreOwnId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_qr_apply_store;
    }

    @Override
    protected void initArgs(Bundle args) {
        if (args.containsKey("storeId")) {
            storeId = args.getInt("storeId");
        }
    }

    @Override
    protected void onInflatedView(View rootView) {
        mStoreName = rootView.findViewById(R.id.store_name_tv);
        mStoreManager = rootView.findViewById(R.id.store_manager_tv);
        rootView.findViewById(R.id.apply_store_btn).setOnClickListener(v -> clickApply());
        ((LFTitleView) rootView.findViewById(R.id.titleView)).setTitleViewClickListener(new LFTitleView.TitleViewClickListener() {
            @Override
            public void backClick() {
                removeSelf();
            }

            @Override
            public void rightTxtClick() {
            }
        });
        init();
    }

    public void init() {
        QueryStoreInfoRequest request = new QueryStoreInfoRequest();
        request.storeId = storeId;
        loadData(request, QueryStoreInfoResponse.class, new DefaultNetworkListener<QueryStoreInfoResponse>(getActivity()) {
            @Override
            public void onSuccess(QueryStoreInfoResponse response) {
                // A reply without data leaves the texts and mStoreOwnId untouched, so the next
                // apply tap queries again.
                if (response.data == null) {
                    return;
                }
                mStoreOwnId = response.data.storeOwnId;
                mStoreName.setText(response.data.storeName);
                mStoreManager.setText(response.data.storeOwnerName);
            }
        });
    }

    public void clickApply() {
        // 0 means no store query has succeeded yet. The tap then repeats the query instead of
        // applying, and the user has to tap again once the query has answered.
        if (mStoreOwnId == 0) {
            init();
            return;
        }
        ApplyStoreRequest request = new ApplyStoreRequest();
        request.storeId = storeId;
        request.storeOwnerId = mStoreOwnId;
        // The applicant is the logged-in agent, taken from UserManager.
        request.agentId = UserManager.getLoginData().agentId;
        loadData(request, ApplyStoreResponse.class, new DefaultNetworkListener<ApplyStoreResponse>(getActivity()) {
            @Override
            public void onSuccess(ApplyStoreResponse response) {
                showToast("申请已提交，请等待店长审核");
                removeSelf();
            }
        });
    }
}
