/*
 * List response whose data field holds the joined group entries.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class AllJoinedGroupResponse extends LFListResponse {
	public ArrayList<JoinedGroupEntity> data;
}
