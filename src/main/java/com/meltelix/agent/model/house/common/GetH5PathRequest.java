/*
 * Request tied by its annotation to the base-config path, with a loading layout shown over the H5
 * main container view.
 */
package com.meltelix.agent.model.house.common;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * get h5 request
 */
@RequestConfig(container = R.id.h5_main_rl,
        loading = R.layout.loading,
        path = "/common/getBaseConfig.action")
public class GetH5PathRequest extends HouseServerRequest {
    /**
     * This is the only field the class adds to the inherited request fields.
     */
    public int contentType;
}
