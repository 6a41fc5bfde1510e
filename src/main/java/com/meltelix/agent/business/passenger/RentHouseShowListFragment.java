/*
 * Fragment that lists records for one customer, loaded page by page from the network into a
 * BottomRefreshRecyclerView. initArgs reads customerId from the arguments, and onActivityCreated
 * then calls afterView. afterView builds the adapter and a request for that id (type 2, first 20
 * rows from index 0) and sends the first top refresh. When the fragment becomes visible, it posts
 * an app bar flag event whose value depends on whether the list has data.
 */
package com.meltelix.agent.business.passenger;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.adapter.RentHouseShowAdapter;
import com.meltelix.agent.common.eventbus.AppEvent;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerLeadSeeRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerLeadSeeResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class RentHouseShowListFragment extends LFFragment{

    @BindView(R.id.rent_house_show_recycle_view)
    public BottomRefreshRecyclerView mRentHouseRecyclerView;

    /**
     * Stays 0 when the arguments carry no "customerId" key.
     */
    public long customerId;

    private PassengerLeadSeeRequest mLeadSeeRequest;

    private RentHouseShowAdapter mRentAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("customerId")) {
            customerId = bundle.getLong("customerId");
        }
    }


    public void afterView() {
        // Only shows a toast; the request below is still built and sent with the non-positive id.
        if (customerId <= 0) {
            showToast("客户id错误");
        }
        mRentAdapter = new RentHouseShowAdapter(getActivity());
        mLeadSeeRequest = new PassengerLeadSeeRequest();
        mRentHouseRecyclerView.setAdapter(mRentAdapter);
        mRentHouseRecyclerView.addItemDecoration(
                new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
        mLeadSeeRequest.setCustomerId(customerId);
        mLeadSeeRequest.setType(2);
        mLeadSeeRequest.startIndex = 0;
        mLeadSeeRequest.pageSize = 20;
        mRentHouseRecyclerView.addItemDecoration(
                new RecylerViewSpaceItemDecoration(0, 10, 0, 0));
        // The listener is given this fragment, the list and the request; sendTopRefreshRequest
        // starts the load from startIndex 0.
        new LFListNetworkListener<PassengerLeadSeeResponse>(this, mRentHouseRecyclerView, mLeadSeeRequest,
                PassengerLeadSeeResponse.class).sendTopRefreshRequest();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible posts an event; becoming hidden posts nothing.
        if(isVisibleToUser){
            if(mRentHouseRecyclerView != null
                    && mRentHouseRecyclerView.getAdapter().getDatas() != null
                    && mRentHouseRecyclerView.getAdapter().getDatas().size() > 0){
                // Flag 5 when the adapter holds at least one row; flag 0 when the list has no rows
                // or the view is not bound yet.
                EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
            }else{
                EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rent_house_show_list_layout;
    }
}
