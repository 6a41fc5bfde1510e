/*
 * Response that wraps a WeChatCodeData payload beside the LFBaseResponse fields.
 */
package com.meltelix.agent.model.mine.wechatcode;

import com.meltelix.agent.base.data.LFBaseResponse;

public class WeChatCodeResponse extends LFBaseResponse {
    public WeChatCodeData data;
}
