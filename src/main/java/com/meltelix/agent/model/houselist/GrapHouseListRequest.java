/*
 * Request for the grab-house list that carries a recommend id, an areas array and the logged-in
 * user's city.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "grab/grabHouseList.action")
public class GrapHouseListRequest extends HouseServerListRequest {

    public int recommendId = 1;
    /**
     * This defaults to an empty array, not null.
     */
    public String[] areas = new String[0];
    /**
     * This is read once at construction, so login data must already exist when the request is
     * built.
     */
    public final int cityId = UserManager.getLoginData().cityId;
}
