/*
 * Request that sends one IM id string to the account status check path named in its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path="community/checkAccountStatus.action")
public class AccountCloseRequest extends AgentServerRequest{
    public String imId;// 环信id
}
