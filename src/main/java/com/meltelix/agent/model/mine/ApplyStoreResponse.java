/*
 * Response to the store application; its payload is kept as an untyped Object.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.base.data.LFBaseResponse;

public class ApplyStoreResponse extends LFBaseResponse {
    public Object data;
}
