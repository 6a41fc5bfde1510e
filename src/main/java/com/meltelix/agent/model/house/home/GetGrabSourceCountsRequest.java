/*
 * Requests house counts at the everyBodySituationHouse path, with the loading layout set and no
 * container view given.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * get count of houses request
 */
@RequestConfig(path = "/common/everyBodySituationHouse.action",
        loading = R.layout.loading)
public class GetGrabSourceCountsRequest extends HouseServerRequest {
    /**
     * This is an int flag rather than a boolean, and it is sent as a number.
     */
    public int isSource;
}
