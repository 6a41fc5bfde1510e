/*
 * Shows a customer's follow-up notes and lets the user add one, keyed by the customer id from the
 * arguments. On activity creation it loads the first page of notes into a bottom-refresh list
 * through CustomerFollowUpListNetworkListener, which holds the request, the list view and this
 * fragment. submit posts the trimmed note with the id and hands the reply to
 * CustomerFollowUpNetworkListener. Title bar clicks go to CustomerFollowUpTitleClickListener,
 * built with this fragment.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.adapter.CustomerFollowUpAdapter;
import com.meltelix.agent.model.passenger.passengerRequest.AddFollowUpRequest;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerFollowUpListRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerFollowUpResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.CustomerFollowUpListNetworkListener;
import unnamed.CustomerFollowUpNetworkListener;
import unnamed.CustomerFollowUpTitleClickListener;

public class CustomerFollowUpFragment extends LFFragment{
    /**
     * Customer id read from the "customerId" argument; it stays 0 when the key is absent.
     */
    public long customerId;
    public CustomerFollowUpAdapter mFollowUpAdapter;

    @BindView(R.id.follow_up_recycler_view)
    public BottomRefreshRecyclerView mFollowUpRecyclerView;
    @BindView(R.id.empty_view)
    public TextView mEmptyView;
    @BindView(R.id.follow_up_edit)
    public EditText mFollowUpEdit;
    @BindView(R.id.title_view)
    public LFTitleView mTitleView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer_followup_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle arg) {
        super.initArgs(arg);
        if(arg.containsKey("customerId")){
            customerId = arg.getLong("customerId");
        }
    }

    /**
     * Reads and writes the bound views, so those must be set before onActivityCreated calls this.
     */
    public void afterView(){
        initFollowUpData();
        mFollowUpEdit.setText("");
        mTitleView.setTitleViewClickListener(new CustomerFollowUpTitleClickListener(this));

    }

    public final void submit(){
        // Whitespace-only input counts as empty and sends nothing.
        if (TextUtils.isEmpty(mFollowUpEdit.getText().toString().trim())) {
            showToast("请填写跟进内容");
        }else {
            AddFollowUpRequest addFollowUpRequest = new AddFollowUpRequest();
            addFollowUpRequest.setCustomerId(customerId);
            addFollowUpRequest.setNote(mFollowUpEdit.getText().toString().trim());
            loadData(addFollowUpRequest,LFBaseResponse.class,new CustomerFollowUpNetworkListener(this,getActivity()));
        }
    }

    private void initFollowUpData(){
        PassengerFollowUpListRequest request = new PassengerFollowUpListRequest();
        // Each call builds a new adapter and replaces the one on the list.
        mFollowUpAdapter=new CustomerFollowUpAdapter(getActivity());
        mFollowUpRecyclerView.setAdapter(mFollowUpAdapter);
        request.setCustomerId((int) customerId);
        // The first request asks for 20 rows starting at index 0.
        request.pageSize = 20;
        request.startIndex = 0;
        CustomerFollowUpListNetworkListener listListener = new CustomerFollowUpListNetworkListener(this, this, mFollowUpRecyclerView,
                request,
                PassengerFollowUpResponse.class);
        // Starts the load from the top of the list; results go to the list view the listener was
        // given.
        listListener.sendTopRefreshRequest();
    }
}
