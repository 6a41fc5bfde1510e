/*
 * Wraps one HouseImgData, which holds the house video, the estate video and the image list.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GetHouseImgResponse extends LFBaseResponse {
    public HouseImgData data;
}
