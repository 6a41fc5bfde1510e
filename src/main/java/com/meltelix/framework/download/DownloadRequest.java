/*
 * Describes a download by URL and headers, both kept out of its JSON form.
 */
package com.meltelix.framework.download;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;

public interface DownloadRequest {
    @JsonIgnore
    public String getUrl();//下载路径

    @JsonIgnore
    public HashMap<String, String> getHeaders();//请求header
}
