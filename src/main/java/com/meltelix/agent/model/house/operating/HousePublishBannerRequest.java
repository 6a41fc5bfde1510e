/*
 * Reuses every GetBannerListRequest field and repeats the same path, adding loading and the
 * publish-house container in its own annotation.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.house.home.GetBannerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/common/getBannerList.action",
        loading = R.layout.loading,
        container = R.id.publish_house_main_rl)
public class HousePublishBannerRequest extends GetBannerListRequest {
}
