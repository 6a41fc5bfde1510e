/*
 * Field-less request to wukongCoin/addWukongCoinForLoginToday.action; it names no container or
 * loading layout.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "wukongCoin/addWukongCoinForLoginToday.action")
public class CheckLoginCoinRequest extends AgentServerRequest {
}
