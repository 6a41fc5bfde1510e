/*
 * Base response whose data field is a list of the AgentInfo type from the database model package.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;

import java.util.ArrayList;

public class AgentInfoResponse extends LFBaseResponse {
	public ArrayList<AgentInfo> data;
}
