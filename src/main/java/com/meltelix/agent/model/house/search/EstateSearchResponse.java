/*
 * Result of an estate search: an LFListResponse whose data is a list of EstateSearchData entries.
 */
package com.meltelix.agent.model.house.search;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;

import java.util.List;

/**
 * 小区搜索
 */
public class EstateSearchResponse extends LFListResponse {

	public List<EstateSearchData> data;

}
