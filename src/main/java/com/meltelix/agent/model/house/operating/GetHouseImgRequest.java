/*
 * Fetches a house's images and videos, identified by house, estate and agent ids, with loading
 * shown over the photo-video layout.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取房源图片和视频接口  publishHouse/getHouseImageAndVideo.action
 */
@RequestConfig(path = "publishHouse/getHouseImageAndVideo.action",
        loading = R.layout.loading,
        container = R.id.video_photo_main_rl)
public class GetHouseImgRequest extends HouseServerRequest {
    public int houseId;
    public int estateId;
    public int agentId;
}
