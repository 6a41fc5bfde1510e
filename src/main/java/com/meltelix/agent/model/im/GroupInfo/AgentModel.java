package com.meltelix.agent.model.im.GroupInfo;

/**
 * Shared agent row used by member, search, invite and new-application lists.
 */
public class AgentModel {

	public String name;
	public String imId;
	public String mobile;
	/**
	 * Boxed Integer, so a missing agent id stays null instead of zero.
	 */
	public Integer agentId;
	public String headRoundImgUrl;
	/** 1=未实名认证 2=已实名认证 */
	public int verifiedStatus;
	/** 1=普通经纪人 2=租赁经纪人 3=资源经纪人 */
	public int agentType;
	/** 1=非好店经纪人 2=认证好店经纪人 */
	public int goodAgentStatus;
	/** 是否已加入分公司 */
	public int isJoined;
	public String cityName;
	/** 1=通过 2=待审核 3=未通过 */
	public int checkStatus;
	public String sortLetters;
	public String markName;
}
