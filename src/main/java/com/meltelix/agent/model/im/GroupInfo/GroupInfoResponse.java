/*
 * Response wrapper whose data holds one GroupInfoModel.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GroupInfoResponse extends LFBaseResponse {

	public GroupInfoModel data;
}
