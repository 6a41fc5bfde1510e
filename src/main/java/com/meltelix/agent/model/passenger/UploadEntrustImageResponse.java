/*
 * Extends LFBaseResponse with a single string data field as its payload.
 */
package com.meltelix.agent.model.passenger;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 上传委托书-Response
 */
public class UploadEntrustImageResponse extends LFBaseResponse {
    public String data;
}
