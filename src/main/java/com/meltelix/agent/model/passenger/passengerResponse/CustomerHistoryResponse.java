/*
 * Extends LFListResponse and exposes a public list of CustomerHistoryEntity records as data.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.CustomerHistoryEntity;

import java.util.List;

public class CustomerHistoryResponse extends LFListResponse{
	public List<CustomerHistoryEntity> data;
}
