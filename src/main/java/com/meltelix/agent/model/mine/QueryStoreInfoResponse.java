/*
 * Single store info payload with the owner's id and name and the store's name.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.base.data.LFBaseResponse;

public class QueryStoreInfoResponse extends LFBaseResponse{
	
	public QueryStoreInfoModel data;

	
	public static class QueryStoreInfoModel {
		public int storeOwnId;
		public String storeOwnerName;
		public String storeName;
	}
}
