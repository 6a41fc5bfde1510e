/*
 * Asks /grab//checkExtHouseIsGrabed.action whether a house has been grabbed. Its container is
 * android.R.id.content, the activity's root content view.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = android.R.id.content, loading = R.layout.loading, path = "/grab//checkExtHouseIsGrabed.action")
public class CheckExtHouseIsGrabRequest extends HouseServerRequest {

    public int houseId;
    public int serviceType;//业务员的产品线(1.租房)
}
