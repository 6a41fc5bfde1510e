/*
 * Serves as the base for request objects, supplying the common HTTP headers and the protocol and
 * JSON-display switches taken from BuildEnv. It also holds two per-request flags, for the loading
 * indicator and for repeat permission, which @JsonIgnore keeps out of the JSON body. The
 * user-related header values are read from the current login data on every getHeaders call, and
 * fall back to AppInfo values when a login field is empty.
 */
package com.meltelix.agent.base.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.MD5Util;
import com.meltelix.framework.network.EndpointRequest;

import java.util.HashMap;

/**
 * @description Request基类
 */
public abstract class LFBaseRequest implements EndpointRequest {
    /**
     * 是否显示Loading
     */
    @JsonIgnore
    private boolean isShowLoading = true;

    /**
     * 是否可以重复连接
     */
    @JsonIgnore
    private boolean couldRepeat = false;

    /**
     * @description 该方法用于设置在请求时是否开启Loading。默认开启（true）。
     * @params: isShowLoading true显示，false不显示
     */
    @JsonIgnore
    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    /**
     * 定制Headers
     *
     * @return headers
     */
    @JsonIgnore
    @Override
    public HashMap<String, String> getHeaders() {
        // A fresh map is built on each call, so changes to the login data show up in the next
        // request. The 11 entries stay under the 12-entry resize threshold of capacity 16 at the
        // default 0.75 load factor.
        HashMap<String, String> headers = new HashMap<>(16);
        headers.put("Accept", "application/json; charset=UTF-8");
        headers.put("Content-Type", "application/json");
        headers.put("os", "android");
        headers.put("version", AppInfo.APP_VERSION);
        headers.put("channel", AppInfo.APP_CHANNEL);
        headers.put("em", getEm());
        headers.put("ei", getEi());
        headers.put("uuid", getUuid());
        headers.put("imei", AppInfo.UUID);
        headers.put("PackageName", "com.meltelix.agent");
        return headers;
    }


    /**
     * 获取网络请求协议
     *
     * @return protocol
     */
    @JsonIgnore
    @Override
    public String getProtocal() {
        return BuildEnv.PROTOCAL;
    }

    /**
     * 是否显示JSON
     *
     * @return ShowJSON
     */
    @JsonIgnore
    @Override
    public boolean isShowJSON() {
        return BuildEnv.SHOW_JSON;
    }

    /**
     * 是否显示网络请求的Loading
     */
    @JsonIgnore
    @Override
    public boolean isShowLoading() {
        return this.isShowLoading;
    }

    public boolean isCouldRepeat() {
        return couldRepeat;
    }

    public void setCouldRepeat(boolean couldRepeat) {
        this.couldRepeat = couldRepeat;
    }

    private String getEm() {
        String result = MD5Util.encrypt32(UserManager.getLoginData().mobile);
        // The hashed mobile is sent when hashing yields text; on a null or empty result the plain
        // AppInfo.mobile value is sent instead.
        return (null == result || "".equals(result)) ? AppInfo.mobile : result;
    }

    private String getEi() {
        String result = String.valueOf(UserManager.getLoginData().agentId);
        // Falls back to AppInfo.agentId only when the string form of the login agentId is empty.
        return "".equals(result) ? String.valueOf(AppInfo.agentId) : result;
    }

    private String getUuid() {
        String result = UserManager.getLoginData().uuid;
        return (null == result || "".equals(result)) ? AppInfo.uuid : result;
    }
}
