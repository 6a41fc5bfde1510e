package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * A page of customers found by keyword; the rows are data.privateCustomerList.
 */
public class PassengerSearchResponse extends LFListResponse {
    public PassengerSearchModel data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // Null, not an empty list, when data is missing; callers must accept null.
        return data == null ? null : data.privateCustomerList;
    }
}
