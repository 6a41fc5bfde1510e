/*
 * Base for network requests: supplies the HTTP headers, protocol and debug-display settings the
 * endpoint layer asks for, identifying the device and logged-in user from saved login data with
 * AppInfo values as fallbacks. Its accessors are marked @JsonIgnore so Jackson leaves them out of
 * the serialized request body.
 */
package com.meltelix.agent.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.MD5Util;
import com.meltelix.framework.network.EndpointRequest;

import java.util.HashMap;

public abstract class LFBaseRequest implements EndpointRequest {

  @JsonIgnore private boolean isShowLoading = true;

  @JsonIgnore public void setShowLoading(boolean isShow) {
    isShowLoading = isShow;
  }

  @JsonIgnore public HashMap<String, String> getHeaders() {
    // A new map is built on each call, so header values reflect the current login data and AppInfo
    // fields.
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

  @JsonIgnore public String getProtocal() {
    return BuildEnv.PROTOCAL;
  }

  @JsonIgnore public boolean isShowJSON() {
    return BuildEnv.SHOW_JSON;
  }

  @JsonIgnore public boolean isShowLoading() {
    return isShowLoading;
  }

  private String getEm() {
    // The mobile number is sent as an MD5 hash; if the hash is null or empty, AppInfo.mobile is
    // sent as is.
    String em = MD5Util.encrypt32(UserManager.getLoginData().mobile);
    if (em == null || "".equals(em)) {
      em = AppInfo.mobile;
    }
    return em;
  }

  private String getEi() {
    String ei = String.valueOf(UserManager.getLoginData().agentId);
    if ("".equals(ei)) {
      ei = String.valueOf(AppInfo.agentId);
    }
    return ei;
  }

  private String getUuid() {
    String uuid = UserManager.getLoginData().uuid;
    if (uuid == null || "".equals(uuid)) {
      uuid = AppInfo.uuid;
    }
    return uuid;
  }
}
