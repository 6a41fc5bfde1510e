/*
 * Lets the user hand an invited agent's house and customer resources to another agent.
 * invitedAgentId is read from the arguments. init, called from onActivityCreated, asks for the
 * candidate agents and attaches the list adapter. A transfer click sends a transfer request, from
 * invitedAgentId to the chosen agent, and logs an analytics click. The not-transfer view opens a
 * confirm dialog handled by CancelTransferDialogListener. sendCancelCooperationRequest is public
 * so code outside this class can end the cooperation.
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.LFNetworkListenerForBrrv;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.Invitationcode.AgentListForResTransferRequest;
import com.meltelix.agent.model.mine.Invitationcode.AgentListForResTransferResponse;
import com.meltelix.agent.model.mine.Invitationcode.CancelCooperationRequest;
import com.meltelix.agent.model.mine.Invitationcode.ResTransferRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.AnalyticsParams;
import unnamed.CancelCooperationResponseListener;
import unnamed.CancelTransferDialogListener;
import unnamed.TransferSuccessListener;

public class HouseCustomerSourceTransferFragment extends LFFragment {

    @BindView(R.id.house_customer_source_transfer_rv)
    BottomRefreshRecyclerView mHouseCustomerSourceTransferRv;
    @BindView(R.id.title_tv)
    LFTitleView title_tv;

    private HouseCustomerSourceTransferAdapter mSourceTransferAdapter;
    /**
     * Stays 0 when the argument is absent. It is sent as the invited agent in the list and cancel
     * requests, and as oldAgentId in the transfer request.
     */
    int invitedAgentId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_custome_source_transfer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // A null bundle would throw here, and a missing key leaves invitedAgentId unchanged.
        if (arguments.containsKey("invitedAgentId")) {
            invitedAgentId = arguments.getInt("invitedAgentId");
        }
    }

    public void init() {
        // Reads invitedAgentId, so the arguments must already have been read into it before this
        // call.
        sendSourceTransferService();

        mSourceTransferAdapter = new HouseCustomerSourceTransferAdapter();
        // The position is ignored. Only agentId is used, both as the transfer target and as the
        // "c_agent_id" analytics value.
        mSourceTransferAdapter.setCancelCooperationListener(((position, agentId) -> {
            sendResTransferRequest(agentId);
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("c_agent_id", agentId);
            AnalyticsOps.addClickEvent(R.string.我的邀请码_点击转移给ta,analyticsParams);
        }));

        mHouseCustomerSourceTransferRv.setAdapter(mSourceTransferAdapter);
    }

    private void sendSourceTransferService() {
        AgentListForResTransferRequest agentListForResTransferRequest = new AgentListForResTransferRequest();
        agentListForResTransferRequest.invitedAgentId = invitedAgentId;
        // Each call builds a new network listener from this fragment, the recycler view, the
        // request and the response class, and loadData starts the request.
        new LFNetworkListenerForBrrv<>(this, mHouseCustomerSourceTransferRv, agentListForResTransferRequest, AgentListForResTransferResponse.class).loadData();
    }


    /**
     * Moves resources from invitedAgentId to newAgentId. TransferSuccessListener, given the
     * fragment and its activity, handles the response.
     */
    private void sendResTransferRequest(int newAgentId) {
        ResTransferRequest resTransferRequest = new ResTransferRequest();
        resTransferRequest.oldAgentId = invitedAgentId;
        resTransferRequest.newAgentId = newAgentId;
        loadData(resTransferRequest, LFBaseResponse.class, new TransferSuccessListener(this, getActivity()));
    }

    public final void sendCancelCooperationRequest() {
        CancelCooperationRequest cancelCooperationRequest = new CancelCooperationRequest();
        cancelCooperationRequest.invitedAgentId = invitedAgentId;
        // getLoginData() must return non-null here, or building the request throws.
        cancelCooperationRequest.agentId = UserManager.getLoginData().agentId;
        loadData(cancelCooperationRequest, LFBaseResponse.class, new CancelCooperationResponseListener(this, getActivity()));
    }

    /**
     * The dialog text and its confirm and cancel labels are fixed here. What each button does is
     * left to CancelTransferDialogListener.
     */
    @OnClick(R.id.not_transfer_tv)
    public void clickNotTransfer() {
        showDialog("如不转移房客资源将继续归其所有，确认不转移？", "确定", "取消", new CancelTransferDialogListener(this));
    }
}
