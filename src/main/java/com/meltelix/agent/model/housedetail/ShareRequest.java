/*
 * Request to the common share path for the house given by houseId under the service given by
 * serviceType.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/common/share.action", loading = R.layout.loading)
public class ShareRequest extends HouseServerRequest {
    public int houseId;
    public int serviceType;

}
