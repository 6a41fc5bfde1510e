/*
 * Extends LFListResponse with a NewHouseBackupModel list in data, reachable both directly and
 * through the getter and setter, which share one reference.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;

import java.util.List;

public class NewHouseBackupResponse extends LFListResponse {
	public List<NewHouseBackupModel> data;

	public List<NewHouseBackupModel> getData() {
		return data;
	}

	public void setData(List<NewHouseBackupModel> data) {
		this.data = data;
	}
}
