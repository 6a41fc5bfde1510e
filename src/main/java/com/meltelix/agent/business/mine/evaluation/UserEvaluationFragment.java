/*
 * Shows the logged-in agent's customer evaluations in a bottom-refresh list headed by a summary
 * row. init builds the adapter and seeds it with one empty entry for the header row. It then
 * requests the summary and a first page of 20 evaluations, each through a listener object that
 * receives this fragment. Later pages come from sendLoadMore, and setNoDataStatus toggles the
 * empty layout from the size of mListDatas.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationInfoRequest;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationInfoResponse;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListData;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListRequest;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EvaluationListListener;
import unnamed.UserEvaluationInfoListener;
import unnamed.UserEvaluationListListener;
import unnamed.UserEvaluationRefreshListener;

/**
 * Function: 用户评价
 */
public class UserEvaluationFragment extends LFFragment {

    @BindView(R.id.user_evaluation_rv)
    public BottomRefreshRecyclerView mUserEvaluationRv;
    @BindView(R.id.no_data_layout)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.no_data_message)
    TextView no_data_message;
    public List<CustomerEvaluationListData> mListDatas;
    public UserEvaluationAdapter mEvaluationAdapter;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        mEvaluationAdapter = new UserEvaluationAdapter(getActivity());
        mUserEvaluationRv.setAdapter(mEvaluationAdapter);
        // The single empty entry fills index 0, so the adapter's header at position 0 and its body
        // rows at positions 1 onward index the same list.
        mListDatas=new ArrayList<>();
        CustomerEvaluationListData listData = new CustomerEvaluationListData();
        mListDatas.add(listData);
        mEvaluationAdapter.insertData(mListDatas);
        sendInfoService();
        // The top refresh indicator is shown before the first page request is sent.
        mUserEvaluationRv.showTopRefreshing(true);
        sendDataService();
        mUserEvaluationRv.setOnBottomRecyclerRefresh(new UserEvaluationRefreshListener(this));

    }

    private void sendInfoService() {
        CustomerEvaluationInfoRequest request = new CustomerEvaluationInfoRequest();
        // The summary is requested for the agent id of the current login.
        request.agentId = UserManager.getLoginData().agentId;
        loadData(request, CustomerEvaluationInfoResponse.class, new UserEvaluationInfoListener(this, getActivity()));
    }


    public final void sendDataService() {
        CustomerEvaluationListRequest request = new CustomerEvaluationListRequest();
        // This request always starts at index 0 with 20 rows, whatever is already loaded.
        request.startIndex = 0;
        request.pageSize = 20;
        loadData(request, CustomerEvaluationListResponse.class, new UserEvaluationListListener(this, getActivity()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_evaluation;
    }

    public final void setNoDataStatus() {
        // A size of 1 means only the empty header entry is present, so there are no real
        // evaluations to show.
        if (mListDatas == null || mListDatas.size() == 1) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            TextView notDataMessage = (TextView) mNoDataLayout.findViewById(R.id.no_data_message);
            notDataMessage.setText("暂无用户评价");
        } else {
            mNoDataLayout.setVisibility(View.GONE);
        }
    }


    public final void sendLoadMore() {
        CustomerEvaluationListRequest request = new CustomerEvaluationListRequest();
        // Subtracting one leaves out the empty header entry, so the start index equals the number
        // of real evaluations already loaded. For example, the empty entry plus 20 rows gives a
        // start index of 20.
        request.startIndex = (mEvaluationAdapter.getDatas().size() - 1);
        request.pageSize = 20;
        loadData(request, CustomerEvaluationListResponse.class, new EvaluationListListener(this, getActivity()));
    }

}
