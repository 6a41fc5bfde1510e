/*
 * Deletes an estate video by estateId and videoKey. DeleteHouseVideoRequest is the house-level
 * counterpart and is keyed by houseId instead.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 删除小区视频
 */
@RequestConfig(path = "/publishHouse/deleteEstateVideo.action",
        loading = R.layout.loading,
        container = R.id.video_photo_main_rl)
public class DeleteEstateVideoRequest extends HouseServerRequest {
    public int estateId;
    public String videoKey;
}
