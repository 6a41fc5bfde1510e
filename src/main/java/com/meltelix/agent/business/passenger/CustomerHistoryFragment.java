/*
 * Lists a customer's browsing history, keyed by the mobile number from the arguments. After the
 * activity is created, it checks the number and the logged-in agent's type. It then attaches a
 * CustomerAllHistoryAdapter and an LFListNetworkListener, which fetches CustomerHistoryResponse
 * pages into the list.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.passenger.passengerRequest.CustomerHistoryRequest;
import com.meltelix.agent.model.passenger.passengerResponse.CustomerHistoryResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.CustomerHistoryDialogListener;

/**
 * 客户浏览足迹
 */

public class CustomerHistoryFragment extends LFFragment {
    private CustomerAllHistoryAdapter mHistoryAdapter;
    @BindView(R.id.history_list_view)
    public BottomRefreshRecyclerView mCustomerHistoryList;

    /**
     * Mobile number read from the "mCustomerMobile" argument; null when the key is absent.
     */
    public String mCustomerMobile;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer_history_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle arg) {
        super.initArgs(arg);
        if (arg.containsKey("mCustomerMobile")) {
            mCustomerMobile = arg.getString("mCustomerMobile");
        }
    }

    public void afterView() {
        if (TextUtils.isEmpty(mCustomerMobile)) {
            // An empty or missing number opens a dialog with one labelled button; its result is
            // handled by CustomerHistoryDialogListener.
            showDialog("参数为空", "确定", "",
                    new CustomerHistoryDialogListener(this));
        }
        // Agent type 1 gets a toast and the fragment asks to remove itself; when there is no login
        // data, the list loads.
        if (UserManager.getLoginData() != null &&
                UserManager.getLoginData().agentType == 1) {
            showToast("您还不是VIP，暂无权限查看浏览足迹");
            removeSelf();
        } else {
            mHistoryAdapter = new CustomerAllHistoryAdapter(this);
            mCustomerHistoryList.setAdapter(mHistoryAdapter);
            mCustomerHistoryList.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 10, 0, 0));
            CustomerHistoryRequest requestEntity = new CustomerHistoryRequest();
            requestEntity.setMobile(mCustomerMobile);
            // Pages of 20 rows starting at index 0; the listener then sends the first request
            // itself.
            requestEntity.pageSize = 20;
            requestEntity.startIndex = 0;
            LFListNetworkListener listListener = new LFListNetworkListener(this, mCustomerHistoryList,
                    requestEntity, CustomerHistoryResponse.class);
            listListener.sendTopRefreshRequest();
        }
    }
}
