/*
 * Group detail payload with owner, IM id and counts of members, houses and pending new-member
 * checks.
 */
package com.meltelix.agent.model.im.GroupInfo;

public class GroupInfoModel {

	public int id;
	public int ownerId;
	public String imGroupId;
	public String groupName;
	public String ownerName;
	/** 1=普通群组，2=黑名单群组，3=经纪公司群组，4=资源群组 */
	public Byte groupType;
	public int currentMemberNum;
	public int groupHouseNum;
	public int newMemberCheckNum;
}
