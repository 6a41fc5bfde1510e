/*
 * Saves that a grabbed house was contacted, through /grab/saveGrabHouseContacted.action, using the
 * house id and the agent's product line.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = android.R.id.content, loading = R.layout.loading, path = "/grab/saveGrabHouseContacted.action")
public class GrabHouseContactRequest extends HouseServerRequest {

    public int houseId;
    public int serviceType;//业务员的产品线
}
