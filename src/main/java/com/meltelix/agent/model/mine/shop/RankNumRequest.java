/*
 * Request for a ranking. type selects 0 national, 1 area or 2 internal-staff ranking. Both fields
 * are boxed Integer, so areaId can stay null when type is not 1.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

import java.io.Serializable;

/**
 * 获取经营排名
 */
@RequestConfig(path = "/agent/agentInfo/arearanking.action")
public class RankNumRequest extends AgentServerListRequest implements Serializable{

    /**
     * （0：全国排名，1：区域排名（areaId有）,2:内部员工排名）
     */
    public Integer type;
    public Integer areaId;

}
