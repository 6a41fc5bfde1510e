/*
 * Serializable tag with a label, a usage count and a type separating agent tags from customer
 * tags.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;

/**
 * 标签
 */
public class AgentTagEntity implements Serializable {
	public int id;
	public String tagLabel;
	public int tagCount;
	/** 1:经纪人标签 2:客户标签 */
	public int tagType;
}
