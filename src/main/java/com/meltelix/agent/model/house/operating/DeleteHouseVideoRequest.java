/*
 * Deletes a house video by houseId and videoKey, on the same photo-video layout as
 * DeleteEstateVideoRequest but keyed by house.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 删除视频接口
 */
@RequestConfig(path = "/publishHouse/deleteHouseVideo.action",
        loading = R.layout.loading,
        container = R.id.video_photo_main_rl)
public class DeleteHouseVideoRequest extends HouseServerRequest {
    public int houseId;
    public String videoKey;
}
