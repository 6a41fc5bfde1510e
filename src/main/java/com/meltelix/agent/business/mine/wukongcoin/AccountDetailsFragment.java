/*
 * Lists account detail records and filters them by transaction type. init fires the first request
 * with type 0, attaches a new AccountDetailsAdapter to the list, and makes the filter bar open a
 * selector. Each choice in the selector sends a new top-refresh request through
 * LFListNetworkListener with the mapped type. houseTypePosition remembers the chosen row, so the
 * selector reopens with that row marked and the label stays in step with it.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.wukongcoin.AccountDetailRequest;
import com.meltelix.agent.model.mine.wukongcoin.AccountDetailResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class AccountDetailsFragment extends LFFragment implements View.OnClickListener{

    @BindView(R.id.account_details_list_rv)
    BottomRefreshRecyclerView mAccountDetailsListRv;
    @BindView(R.id.filter_tv_1)
    TextView mAccountDetailsTv;
    @BindView(R.id.account_details_ll)
    LinearLayout mAccount_details_ll;

    private AccountDetailsAdapter mDetailsAdapter;
    /**
     * Index of the last chosen filter row, passed to the selector as SINGLE_SELECT_POSITION.
     */
    int houseTypePosition = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_details;
    }

    public void init() {
        sendListService(0);

        mDetailsAdapter = new AccountDetailsAdapter();
        mAccountDetailsListRv.setAdapter(mDetailsAdapter);

        mAccount_details_ll.setOnClickListener(this);
        AnalyticsOps.setPageName(this, R.string.悟空币帐户明细页);

    }

    private void sendListService(int transactionType) {
        AccountDetailRequest request = new AccountDetailRequest();
        request.transactionType = transactionType;
        // A new listener is built for every request, tied to the list view and to the request that
        // carries the type.
        LFListNetworkListener listener = new LFListNetworkListener<AccountDetailResponse>(this, mAccountDetailsListRv,
                request, AccountDetailResponse.class);
        listener.sendTopRefreshRequest();
    }

    private void showHouseTypeFragment(View v) {
        // A new selector is created on each click, and setTrigger hands it the clicked view.
        AccountDetailsSelectFragment houseTypeFragment = new AccountDetailsSelectFragment();
        houseTypeFragment.setTrigger(v);
        Bundle bundle = new Bundle();
        // Labels come from the account_details_type array, and their order must match the
        // position-to-type switch below.
        String[] houseTypes = getResources().getStringArray(R.array.account_details_type);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", houseTypes);
        bundle.putInt("SINGLE_SELECT_POSITION", houseTypePosition);
        houseTypeFragment.setArguments(bundle);
        houseTypeFragment.setOnItemClickListener(postion -> {
            AnalyticsOps.addClickEvent(R.string.悟空币_悟空币账户明细页筛选条件点击);
            houseTypePosition = postion;
            mAccountDetailsTv.setText(houseTypes[postion]);
            // Row positions map to request types out of order: row 0 sends 0, row 1 sends 2 and
            // row 2 sends 1. Any other position only updates the label.
            switch (postion) {
                case 0:
                    sendListService(0);
                    break;
                case 1:
                    sendListService(2);
                    break;
                case 2:
                    sendListService(1);
                    break;
                default:
                    break;
            }
        });
        // The selector is shown over the activity's content frame, tagged with
        // SingleSelectFragment's canonical name.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), houseTypeFragment,
                SingleSelectFragment.class.getCanonicalName(), android.R.id.content, false, false);
    }

    @Override
    public void onClick(View v) {
        showHouseTypeFragment(v);
    }
}
