/*
 * Extends LFBaseResponse, not the list base, with a public list of DistrictModel values in data.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.multiplex.DistrictModel;

import java.util.List;

public class GetDistrictAndTownByAgentIdResponse extends LFBaseResponse {
	public List<DistrictModel> data;
}
