/*
 * Base response whose data is typed only as Object, so callers need a cast to use it.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

public class PublishInfoResponse extends LFBaseResponse {
	public Object data;
}
