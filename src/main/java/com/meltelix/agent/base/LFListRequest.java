/*
 * Base request with paging fields for list queries: startIndex and pageSize.
 */
package com.meltelix.agent.base;

public abstract class LFListRequest extends LFBaseRequest {
    public int startIndex;
    public int pageSize;
}
