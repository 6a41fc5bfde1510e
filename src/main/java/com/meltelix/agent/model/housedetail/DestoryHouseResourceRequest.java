/*
 * Withdraws a house listing through /publishHouse/destoryHouseResource.action, with house, agent,
 * a note, a reason code and the product line.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 撤销房源
 */
@RequestConfig(container = R.id.main_layout, loading = R.layout.loading, path = "/publishHouse/destoryHouseResource.action")
public class DestoryHouseResourceRequest extends HouseServerRequest {
    public int houseId;// 房源id
    public int agentId;// 业务员id
    public int sourceType;// 撤销来源  1:经纪圈房源（根据）；2：房源池(重新分配)
    public String note;// 备注
    /**
     * sourceType and operateType both use the codes 1 and 2, but their comments give them opposite
     * meanings, so check which field is being set.
     */
    public int operateType;// 操作类型(1:房源池;2:经纪圈)
    public int serviceType;// 业务员的产品线
    public int failReason;// 撤源原因

}
