/*
 * Response wrapper whose data holds the red-dot status entity.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 检查是否有更新的资讯
 */
public class CheckNewInformationResponse extends LFBaseResponse {

    public CheckNewInformationEntity data;
}
