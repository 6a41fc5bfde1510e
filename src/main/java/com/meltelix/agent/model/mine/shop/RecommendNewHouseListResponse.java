/*
 * List response whose data field holds the RecommendNewHouseListData estates.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 推荐楼盘列表
 */
public class RecommendNewHouseListResponse extends LFListResponse{
   
    public List<RecommendNewHouseListData> data;
}
