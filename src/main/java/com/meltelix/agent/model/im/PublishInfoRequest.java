package com.meltelix.agent.model.im;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 此接口用于 发布找房信息和抢房
 */
@RequestConfig(container = R.id.publishInfoLayout,loading = R.layout.loading,path = "/agent/communication/publish.action")
public class PublishInfoRequest extends AgentServerRequest{

    public Integer cityId;//城市id
    /**
     * Type 2 means grabbing a house rather than publishing a listing.
     */
    public Integer type;//发布类型 0私人发布 1圈子发布 2抢房
    public Integer townid;//区域id
    public Integer livingRoomSum;//厅
    public Integer bedRoomSum;//室
    public Integer wcSum;
    /**
     * Primitive doubles default to 0, so an unset price or area range is sent as 0 rather than
     * omitted.
     */
    public double startPrice;//价格区间
    public double endPrice;
    public double startSpaceArea;//面积区间
    public double endSpaceArea;
    /**
     * Values 1 to 3 pick new, second-hand or rental housing.
     */
    public Integer htype;//大类型 1新房  2二手房  3租房
    /**
     * 0 means no restriction on the child house type.
     */
    public Integer houseChildType;//0不限，1别墅，2普通住宅
    public String content;
    public String title;
}
