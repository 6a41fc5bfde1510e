package com.meltelix.framework.network;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;

/**
 * Describes the target of a request, protocol, host, port, path and headers, plus flags for
 * showing JSON and loading. Every getter has JsonIgnore, so Jackson leaves them out when it
 * serializes an implementing object.
 */
public interface EndpointRequest {
    /**
     * protocal: https
     */
    @JsonIgnore
    abstract public String getProtocal();

    @JsonIgnore
    abstract public String getHost();

    @JsonIgnore
    abstract public String getPath();

    /**
     * 请在header中放置      "PackageName":"com.xxx.xxx",
     * @return
     */
    @JsonIgnore
    abstract public HashMap<String, String> getHeaders();

    /**
     * @return 0 表示不在地址中附加端口
     */
    @JsonIgnore
    abstract public int getPort();

    /**
     * 是否展示收到的JSON数据
     */
    @JsonIgnore
    public boolean isShowJSON();

    /**
     * 是否展示loading
     */
    @JsonIgnore
    public boolean isShowLoading();
}
