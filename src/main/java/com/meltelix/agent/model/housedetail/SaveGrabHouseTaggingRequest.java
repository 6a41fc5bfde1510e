/*
 * Request that saves one tag on a house: houseId picks the house, serviceType the service and
 * tagType the tag kind listed below. Its loading layout is placed in android.R.id.content, the
 * activity's content view.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/grab/saveGrabHouseTagging.action", loading = R.layout.loading, container = android.R.id.content)
public class SaveGrabHouseTaggingRequest extends HouseServerRequest {
    public int houseId;
    /**
     * 做吞客宝
     */
    public int serviceType;
    /**
     * 查看类型 
     * 1 实勘
     * 2 核验
     * 3 查看 真房
     * 33 查看 非真真
     */
    public int tagType;

}
