/*
 * Extends LFBaseResponse and holds a list of PassengerContactModel entries in a private data field
 * behind getData and setData; setData keeps the given list itself, not a copy.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.phonebook.PassengerContactModel;

import java.util.List;

/**
 * @description 客户通讯录
 */
public class PassengerContactResponse extends LFBaseResponse{
	private List<PassengerContactModel> data;

	public List<PassengerContactModel> getData() {
		return data;
	}

	public void setData(List<PassengerContactModel> data) {
		this.data = data;
	}
}
