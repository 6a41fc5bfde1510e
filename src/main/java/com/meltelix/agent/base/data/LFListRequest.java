/*
 * Adds public paging fields, startIndex and pageSize, which Jackson writes into the request body.
 */
package com.meltelix.agent.base.data;

public abstract class LFListRequest extends LFBaseRequest {
    public int startIndex;
    public int pageSize;
}
