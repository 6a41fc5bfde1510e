/*
 * List response whose data holds a further list of group info entities.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class SearchMoreGroupResponse extends LFListResponse {
	public ArrayList<GroupInfoEntity> data;
}
