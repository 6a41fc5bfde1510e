/*
 * Combined comment summary for an agent: peer totals, score and tags with a single
 * PeerCommentResponse entry, then customer totals and score with a single GuestCommentResponse
 * entry.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerCommtentEntity implements Serializable {

	/**
	 * 经纪人标签总次数
	 */
	public int agentCommonTotal;

	/**
	 * 综合得分
	 */
	public double agentCommonScore;

	/**
	 * 标签数据
	 */
	public ArrayList<AgentTagEntity> agentTagList;

	/**
	 * 同行评价数据
	 */
	public PeerCommentResponse peerCommentResponse;

	/**
	 * 客户评价总次数
	 */
	public int guestCommonTotal;

	/**
	 * 客户综合得分
	 */
	public double guestCommonScore;

	/**
	 * 客户评价数据
	 */
	public GuestCommentResponse guestCommentResponse;
}
