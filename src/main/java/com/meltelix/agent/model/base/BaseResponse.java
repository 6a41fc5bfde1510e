/*
 * Response type whose data field carries the BaseAllData bundle on top of LFBaseResponse.
 */
package com.meltelix.agent.model.base;

import com.meltelix.agent.base.data.LFBaseResponse;

public class BaseResponse extends LFBaseResponse{
    public BaseAllData data;
}
