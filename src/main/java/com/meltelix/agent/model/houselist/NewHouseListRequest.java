/*
 * Search query for new houses, carrying text, location, price, room and area filters. Being
 * Serializable, it can be written out as a whole.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

import java.io.Serializable;
import java.util.List;

@RequestConfig(path = "newHouse/getNewHouseBySearch.action")
public class NewHouseListRequest extends AgentServerListRequest implements
        Serializable {

    public String searchStr;

    public int sourceStatus;

    public int townId = 0;

    public int districtId = 0;

    public int countryId = 0;

    public int cityId;

    /**
     * The four price bounds default to -1, not 0 like the location ids and the other filters.
     */
    public int priceStart = -1;

    public int priceEnd = -1;

    public int unitPriceStart = -1;

    public int unitPriceEnd = -1;

    public int renovation = 0;

    public int bedRoomSum = 0;

    public int orderType = 0;

    public int houseChildType = 0;

    public List<Integer> areaList;

    public int htype = 0;
}
