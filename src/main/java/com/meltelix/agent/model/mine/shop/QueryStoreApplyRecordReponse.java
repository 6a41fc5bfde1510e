/*
 * List response whose data field holds the QueryStoreApplyRecordModel records.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class QueryStoreApplyRecordReponse extends LFListResponse {

    public ArrayList<QueryStoreApplyRecordModel> data;

}
