/*
 * Payload holding the agent's personal profile text as one string.
 */
package com.meltelix.agent.model.mine.edit;

public class AboutMeData {
	/**
	 * 个人简介
	 */
	public String aboutMe;
}
