/*
 * Extends LFBaseResponse and holds the SelectCooperationEsateListModel list in a private data
 * field behind getData and setData; setData stores the passed list reference, so later changes to
 * that list show through getData.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.passenger.SelectCooperationEsateListModel;

import java.util.List;

/**
 * @description 新派客户，选择合作楼盘
 */
public class SelectCooperationEstateResponse extends LFBaseResponse{

	private List<SelectCooperationEsateListModel> data;

	public List<SelectCooperationEsateListModel> getData() {
		return data;
	}

	public void setData(List<SelectCooperationEsateListModel> data) {
		this.data = data;
	}
}
