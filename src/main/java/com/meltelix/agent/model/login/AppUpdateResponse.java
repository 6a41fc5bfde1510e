/*
 * Reply to the update check, carrying AppUpdateData in data.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AppUpdateResponse extends LFBaseResponse {
    public AppUpdateData data;
}
