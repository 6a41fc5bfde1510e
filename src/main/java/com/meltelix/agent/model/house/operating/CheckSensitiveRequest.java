/*
 * Sends the house description text in sensitive for a sensitive-word check, with loading shown
 * over the sell point layout.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 *  检测房源描述的敏感词
 */
@RequestConfig(path = "/common/checkSensitive.action",
        loading = R.layout.loading,
        container = R.id.sell_point_layout)
public class CheckSensitiveRequest extends HouseServerRequest {
    public String sensitive;
}
