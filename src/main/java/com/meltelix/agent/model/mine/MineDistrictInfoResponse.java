/*
 * Response holding districts as an ArrayList of Serializable entries, each a district id and name.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class MineDistrictInfoResponse extends LFBaseResponse {
	public ArrayList<MineDistrictInfoModel> data;

	public static class MineDistrictInfoModel implements Serializable {

		/**
		 * Fixed so that serialized entries keep matching this class.
		 */
		private static final long serialVersionUID = 8437700407688506812L;
		public int districtId;
		public String districtName;
	}
}
