/*
 * Response whose data field holds the list of ServiceNumberData phone entries.
 */
package com.meltelix.agent.model.mine.more;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

/**
 * 获取服务器号码列表
 */
public class ServiceNumberResponse extends LFBaseResponse {

    public List<ServiceNumberData> data;


}
