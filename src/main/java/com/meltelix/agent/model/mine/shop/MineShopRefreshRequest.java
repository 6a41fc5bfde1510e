package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 我的商圈刷新
 */
@RequestConfig(path = "/mine/refreshHouse.action")
public class MineShopRefreshRequest extends HouseServerRequest {

    /**
     * 房源id
     */
   public  int  houseId;
   
   /**
    * 1: 房客
    * 2：业主
    * 3:划算
    * 4:我的客户
    * 5:c-house
    * 6:瓜子二手房
    */
   public int  serviceType;

}
