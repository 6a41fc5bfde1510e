package com.meltelix.agent.model.im.GroupInfo;

/**
 * Search result row; isJoined uses 1 and 2, not 0 and 1.
 */
public class FindGroupModel {

	public String imGroupId;
	public String groupName;
	public String ownerName;
	public int currentMemberNum;
	/** 1=普通群 2=白名单群 3=经纪公司 4=资源群 */
	public int groupType;
	public int groupId;
	/** 1=是， 2=否 */
	public Byte isJoined;
	public String markName;

}
