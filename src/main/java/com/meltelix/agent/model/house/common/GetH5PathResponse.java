/*
 * Response wrapper whose data nests one object holding a single content string.
 */
package com.meltelix.agent.model.house.common;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GetH5PathResponse extends LFBaseResponse {
    public H5Data data;

    public static class H5Data {
        public String content;
    }
}
