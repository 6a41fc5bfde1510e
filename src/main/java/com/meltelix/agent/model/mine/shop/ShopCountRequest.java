package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取经营统计信息
 */
@RequestConfig(container = R.id.main_container, loading = R.layout.loading, path = "/agent/agentInfo/agentranking.action")
public class ShopCountRequest extends AgentServerRequest {

  /**
   * 请求类型 0:全国 1:区域
   */
   
   public  Integer  type;
   
   /**
    * 城市id
    */
   public int  areaId;
}
