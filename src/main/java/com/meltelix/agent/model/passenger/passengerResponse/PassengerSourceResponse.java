package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * A page of the private customer list; the rows are data.privateCustomerList, and
 * data.dispatchedPrivateCusTotal counts the customers given to the agent today.
 */
public class PassengerSourceResponse extends LFListResponse {
    public PassengerSourceModel data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // Null, not an empty list, when data is missing; the daily total is not part of the rows.
        return data == null ? null : data.privateCustomerList;
    }
}
