/*
 * List response whose data holds GroupMemberWorkDataModel rows.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class GroupMemberWorkDataResponse extends LFListResponse{

	public ArrayList<GroupMemberWorkDataModel>data;
}
