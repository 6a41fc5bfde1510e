/*
 * Holds houseId and a boxed lockType that may stay null; @RequestConfig names the lock path and a
 * loading layout but no container.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(loading = R.layout.loading, path = "/lock/getHouseLock.action")
public class LetHouseLockRequest extends HouseServerRequest {
    public int houseId;
    public Byte lockType;
}
