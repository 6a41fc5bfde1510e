/*
 * Base response whose data lists one house id and image URL per house.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

public class GetHouseFirstPhotoResponse extends LFBaseResponse {
	public List<HouseFirstPhotoModel> data;
}
