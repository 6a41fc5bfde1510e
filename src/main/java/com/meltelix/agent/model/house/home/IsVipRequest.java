/*
 * VIP-check request that sends vipType as an HTTP header rather than in the body.
 */
package com.meltelix.agent.model.house.home;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.HashMap;

/**
 * 判断经纪人是不是vip
 */
@RequestConfig(path = "/common/vip.action",
        container = android.R.id.content,
        loading = R.layout.loading)
public class IsVipRequest extends HouseServerRequest {
    /**
     * JsonIgnore keeps vipType out of the Jackson-serialized body, so getHeaders is the only place
     * it is sent.
     */
    @JsonIgnore
    public int vipType;

    /**
     * Adds vipType to the parent's headers as a decimal string, so 2 becomes "2". Set vipType
     * before the headers are read.
     */
    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("vipType", "" + vipType);
        return headers;
    }
}
