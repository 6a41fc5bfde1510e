/*
 * Wraps PublisSucessData, which holds houseId and the rewardWKB string, as data.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 发布房源成功时返回的实体类
 */
public class PublishHouseResponse extends LFBaseResponse {//数据发布成功后返回的houseId
    public PublisSucessData data;
}
