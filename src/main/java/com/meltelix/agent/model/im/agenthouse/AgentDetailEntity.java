/*
 * Serializable agent profile carried by AgentDetailResponse: identity, company, status codes, sold
 * or rented count, served areas, self description, and IM and phone contact.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.ArrayList;

public class AgentDetailEntity implements Serializable {
	public int agentId;
	public String name;
	public String company;
	public String headRoundImgUrl;
	/** 0=未实名，1=实名认证 */
	public int verifiedStatus;
	/** 经纪人类型:0 普通经纪人 1 租赁经纪人  2 资源经纪人 */
	public int agentType;
	/** 1=非好店经纪人 2=认证好店经纪人 */
	public int goodAgentStatus;
	/** 已卖/租楼盘数量 */
	public int sellNumber;
	/** 经纪人擅长的区域 */
	public ArrayList<String> townNames;
	/** 经纪人信息 */
	public String aboutMe;
	public String imId;
	public String mobile;
}
