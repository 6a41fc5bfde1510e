/*
 * Group record returned after a group is created, including its IM group identifier.
 */
package com.meltelix.agent.model.im.GroupInfo;

public class CreateGroupModel {
	public int id;
	public int ownerId;
	public String groupName;
	public String imGroupId;
	/** 1=普通群 2=白名单群 3=经纪公司群 4=资源群 */
	public int groupType;
}
