/*
 * List response for hot-sale entries, which passes its data list to the paging base class through
 * getBottomRefreshRecyclerViewData.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

@SuppressWarnings("unused")
public class HotSaleHouseResponse extends LFListResponse {
    public List<HotSaleHouseModel> data;

    /**
     * Returns the same list object held in data, not a copy, so changes to the result change data;
     * it returns null while data is unset.
     */
    @Override
    public List getBottomRefreshRecyclerViewData() {
        return data;
    }

    public static class HotSaleHouseModel {
        public int houseid;
        public long createTime;
        public int type;
        public String news;
        public String agentName;
        public int agentId;
    }
}
