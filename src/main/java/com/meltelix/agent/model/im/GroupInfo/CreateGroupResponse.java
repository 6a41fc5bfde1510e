/*
 * Response wrapper whose data field holds the created group's CreateGroupModel.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CreateGroupResponse extends LFBaseResponse {

	public CreateGroupModel data;
}
