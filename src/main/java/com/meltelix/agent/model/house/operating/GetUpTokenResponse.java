/*
 * Upload token response: data carries a key, an upload token, a message, and canUpload, which is a
 * string rather than a boolean.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 获取七牛token
 */
public class GetUpTokenResponse extends LFBaseResponse {
    public GetUpTokenModel data;

    public static class GetUpTokenModel {
        public String message;
        public String key;
        public String upToken;
        public String canUpload;
    }
}
