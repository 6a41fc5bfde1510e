/*
 * Response payload holding a url and a body that also acts as a DownloadRequest. setRequestBodyUrl
 * copies the outer url into the body, so call it after both fields are filled and before anything
 * reads the body's getUrl.
 */
package com.meltelix.agent.model.mine.wechatcode;

import com.meltelix.framework.download.DownloadRequest;

import java.util.HashMap;

public class WeChatCodeData {

    public String url;
    public WeChatCodeRequestBody requestBody;

    public static class WeChatCodeRequestBody implements DownloadRequest {
        public String width;
        public String path;
        String url;

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // Each call builds a new, empty map with initial capacity 16.
            return new HashMap<String, String>(16);
        }

        @Override
        public String getUrl() {
            return url;
        }
    }

    public void setRequestBodyUrl() {
        if (requestBody != null) {
            requestBody.setUrl(url);
        }
    }
}
