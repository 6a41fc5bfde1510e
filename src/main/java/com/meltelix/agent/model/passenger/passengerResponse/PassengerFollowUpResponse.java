/*
 * Extends LFListResponse with a list of PassengerFollowUpModel in data; the field is public yet
 * also wrapped by getData and setData, which read and write that same field.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.PassengerFollowUpModel;

import java.util.List;

public class PassengerFollowUpResponse extends LFListResponse {
	
	public List<PassengerFollowUpModel> data;

	public List<PassengerFollowUpModel> getData() {
		return data;
	}

	public void setData(List<PassengerFollowUpModel> data) {
		this.data = data;
	}
}
