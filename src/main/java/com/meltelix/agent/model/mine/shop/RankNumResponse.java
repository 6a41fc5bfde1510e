/*
 * List response whose data field is a single RankNumModel rather than a list.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

/**
 * 获取经营排名
 */
public class RankNumResponse extends LFListResponse{

    public RankNumModel data;

}
