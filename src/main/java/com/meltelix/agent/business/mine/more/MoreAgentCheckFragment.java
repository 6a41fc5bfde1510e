/*
 * Shows store-apply records that the logged-in agent can tick and then pass or refuse in one
 * request. The adapter reports each tick and untick through its listener, and this fragment keeps
 * the ticked record ids in its own list. The pass button sends check type 1 with those ids, and
 * refuse sends type 2. The operator id is the agent id from the login data. When the activity is
 * created, the ids are cleared, the list request goes out through a list network listener tied to
 * the recycler view, and a fresh adapter is set.
 */
package com.meltelix.agent.business.mine.more;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.ApplyStoreResponse;
import com.meltelix.agent.model.mine.shop.CheckStoreApplyRecordRequest;
import com.meltelix.agent.model.mine.shop.QueryStoreApplyRecordModel;
import com.meltelix.agent.model.mine.shop.QueryStoreApplyRecordReponse;
import com.meltelix.agent.model.mine.shop.QueryStoreApplyRecordRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;

import unnamed.ApplyStoreListener;

public class MoreAgentCheckFragment extends LFFragment {
    @BindView(R.id.bottomRefreshRecyclerView_check)
    BottomRefreshRecyclerView recyclerView;
    /**
     * The ticked rows' ids: a tick adds one, an untick removes it; cleared when the list is loaded
     * anew.
     */
    private final ArrayList<Integer> recordIds = new ArrayList<>();
    MoreAgentCheckListAdapter mAdapter;
    /**
     * Mirrors the adapter's tick set, because both toggle on the same tap. They stay equal only
     * while both start empty, which initView ensures.
     */
    final MoreAgentCheckListAdapter.MoreAgentCheckListener moreAgentCheckListener = new MoreAgentCheckListAdapter.MoreAgentCheckListener() {
        @Override
        public void Click(QueryStoreApplyRecordModel model, int Position) {
            // Records the record id, not the applicant's agent id; a second tap on a row unticks it.
            if (!recordIds.remove((Integer) model.id)) {
                recordIds.add(model.id);
            }
        }
    };

    /**
     * 设置fragment的布局文件
     *
     * @return 布局文件的id
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_more_agent_check;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Also reloads the list after a pass or refuse: the ticks start anew with the new adapter.
     */
    public void initView() {
        // Clearing the ids here matches the new adapter's empty tick set. Without it, ids ticked
        // before a reload would still be sent with the next pass or refuse.
        recordIds.clear();
        sendListService();
        mAdapter = new MoreAgentCheckListAdapter(this, moreAgentCheckListener);
        recyclerView.setAdapter(mAdapter);

    }

    private void sendListService() {
        QueryStoreApplyRecordRequest request =
                new QueryStoreApplyRecordRequest();
        // The listener is given the recycler view, the request and the response class, and fetches
        // the list by a top refresh.
        new LFListNetworkListener<>(this,
                recyclerView, request, QueryStoreApplyRecordReponse.class).sendTopRefreshRequest();
    }

    @OnClick(R.id.refuse_btn)
    public void clickRefuse() {

        checkStoreServer(2);
    }

    @OnClick(R.id.pass_btn)
    public void clickPass() {

        checkStoreServer(1);
    }

    /**
     * mCheckType is 1 from the pass button and 2 from the refuse button. With nothing ticked, the
     * request carries an empty id list. The reply is handled by ApplyStoreListener, which is built
     * with this fragment and its activity.
     */
    public void checkStoreServer(int mCheckType) {
        CheckStoreApplyRecordRequest request = new CheckStoreApplyRecordRequest();
        request.checkType = mCheckType;
        request.operatorId = UserManager.getLoginData().agentId;
        request.recordIds = recordIds;
        loadData(request, ApplyStoreResponse.class,
                new ApplyStoreListener(this, getActivity()));
    }
}
