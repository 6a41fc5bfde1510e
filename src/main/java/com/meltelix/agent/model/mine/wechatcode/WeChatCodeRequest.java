package com.meltelix.agent.model.mine.wechatcode;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 *描述: 获取小程序二维码
 *
 */
@RequestConfig(path = "agent/weChatApplet/qrCode.action", loading = R.layout.loading, container = R.id.we_chat_rl)
public class WeChatCodeRequest extends AgentServerRequest {

}
