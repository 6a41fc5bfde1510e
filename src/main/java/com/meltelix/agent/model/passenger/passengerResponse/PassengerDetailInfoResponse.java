/*
 * Extends LFBaseResponse and holds one PassengerDetailEntity in a private data field behind
 * getData and setData, while the RequestConfig annotation on the class gives the detail path plus
 * container and loading values.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.passenger.PassengerDetailEntity;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passenger_detail_layout, loading = R.layout.loading, path = "/customer/privateCustomer/detail.action")
public class PassengerDetailInfoResponse extends LFBaseResponse{

	private PassengerDetailEntity data;

	public PassengerDetailEntity getData() {
		return data;
	}

	public void setData(PassengerDetailEntity data) {
		this.data = data;
	}
	
	
}
