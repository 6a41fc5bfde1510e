/*
 * Base response whose data is a single GuideCreateGroupModel, not a list.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GuideCreateGroupResponse extends LFBaseResponse {
	public GuideCreateGroupModel data;
}
