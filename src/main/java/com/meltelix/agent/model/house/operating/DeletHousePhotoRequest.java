/*
 * Deletes one house image chosen by houseId plus imgKey, the same key that PhotoImages holds.
 * Loading covers the activity's root content view.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 删除房源图片接口   /publishHouse/deleteHouseImage.action
 */
@RequestConfig(path = "/publishHouse/deleteHouseImage.action",
        loading = R.layout.loading,
        container = android.R.id.content)
public class DeletHousePhotoRequest extends HouseServerRequest {
    public int houseId;
    public String imgKey;
}
