/*
 * Wraps a single MyWechatEntity as the payload.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFBaseResponse;

public class MyWechatResponse extends LFBaseResponse {
	public MyWechatEntity data;
}
