/*
 * Shows the lead-see list for one customer in a bottom-refresh RecyclerView. The customer id comes
 * from the "customerId" argument in initArgs. Once the activity exists, afterView builds the
 * adapter and a request for type 1, starting at row 0 with 20 rows. It passes the request to
 * SecondHouseShowListListener and sends a top refresh. Whenever the fragment becomes visible, it
 * posts an app-bar flag event on the EventBus that depends on whether the list holds data.
 */
package com.meltelix.agent.business.passenger;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.adapter.SecondHouseShowAdapter;
import com.meltelix.agent.common.eventbus.AppEvent;
import com.meltelix.agent.model.passenger.passengerRequest.SecondHouseLeadSeeRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerLeadSeeResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.SecondHouseShowListListener;

public class SecondHouseShowListFragment extends LFFragment {
    @BindView(R.id.second_house_show_recycle_view)
    public BottomRefreshRecyclerView mSecondHouseRecyclerView;

    public SecondHouseShowAdapter mSecondHouseAdapter;

    /**
     * The same request object is handed to the listener, so any paging done by the listener goes
     * through this instance.
     */
    private SecondHouseLeadSeeRequest mLeadSeeRequest;

    /**
     * Stays 0 unless the "customerId" argument is present.
     */
    public long customerId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();

    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);
        if (savedInstanceState.containsKey("customerId"))
            customerId = savedInstanceState.getLong("customerId");
    }

    public void afterView() {
        // A missing or non-positive id only shows a toast. The request below is still built and
        // sent with that id.
        if (customerId <= 0) {
            showToast("客户ID错误");
        }
        mSecondHouseAdapter = new SecondHouseShowAdapter(getActivity());
        mLeadSeeRequest = new SecondHouseLeadSeeRequest();
        mSecondHouseRecyclerView.setAdapter(mSecondHouseAdapter);
        mSecondHouseRecyclerView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
        mLeadSeeRequest.setCustomerId(customerId);
        mLeadSeeRequest.setType(1);
        // Asks for the first page: rows starting at index 0, 20 rows per page.
        mLeadSeeRequest.startIndex = 0;
        mLeadSeeRequest.pageSize = 20;
        new SecondHouseShowListListener(this, this, mSecondHouseRecyclerView, mLeadSeeRequest, PassengerLeadSeeResponse.class).sendTopRefreshRequest();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing is posted when the fragment becomes hidden.
        if (isVisibleToUser) {

            // This can run before the view is bound, so the field is checked for null first. For
            // example, with 3 loaded items flag 5 is posted; with no data or an empty list, flag 0
            // is posted.
            if (mSecondHouseRecyclerView != null && mSecondHouseRecyclerView.getAdapter().getDatas() != null && mSecondHouseRecyclerView.getAdapter().getDatas().size() > 0) {
                EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
            } else {
                EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_second_house_show_list_layout;
    }
}
