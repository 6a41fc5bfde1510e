/*
 * Reply whose data is a bare long rather than an object.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class SyncTimeResponse extends LFBaseResponse {

    public long data;
}
