/*
 * Response that carries three house totals in one nested data object: top houses, not-top houses
 * and publishable houses.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * get count of houses response
 */
public class GetGrabSourceCountsResponse extends LFBaseResponse {
    public GetGrabSourceData data;

    public static class GetGrabSourceData {
        public int isTopHouseTotal;
        public int isNotTopHouseTotal;
        public int canPubHouseTotal;
    }
}
