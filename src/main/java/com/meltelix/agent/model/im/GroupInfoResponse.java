/*
 * Base response whose data field is a list of the GroupInfo type from the database model package.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;

import java.util.ArrayList;

public class GroupInfoResponse extends LFBaseResponse{
	public ArrayList<GroupInfo> data;
}
