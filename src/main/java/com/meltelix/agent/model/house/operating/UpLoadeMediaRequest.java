/*
 * Media upload request sent to /publishHouse/uploadMedia.action. It ties a house and its estate to
 * estate and house video keys and to a list of UpLoadeImageModel entries, each pairing an image
 * key with a type code.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

@RequestConfig(container = R.id.video_photo_main_rl, loading = R.layout.loading,loadingResName = "正在提交...", path = "/publishHouse/uploadMedia.action")
public class UpLoadeMediaRequest extends HouseServerRequest {
    public int houseId;//房源id
    public int cityId;//城市id
    public int agentId;//业务员操作id
    public String estateVideokey;//小区视频六位标识key
    public String houseVideoKey;//房源视频六位标识key
	public int estateId;//小区id
    public ArrayList<UpLoadeImageModel> houseImageRequestList;//房源图片信息
}
