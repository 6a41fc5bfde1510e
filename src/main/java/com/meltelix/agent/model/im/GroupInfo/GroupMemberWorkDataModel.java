/*
 * Per-member work counts for customers, houses and follow-ups, shown with name and avatar.
 */
package com.meltelix.agent.model.im.GroupInfo;

public class GroupMemberWorkDataModel {
	public int customerNumber;
	public int houseNumber;
	public String name;
	public String headRoundImgUrl;
	public int followHouseNumber;
	public int followCustomerNumber;
}
