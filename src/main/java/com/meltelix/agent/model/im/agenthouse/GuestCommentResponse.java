package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户评价数据model
 */
public class GuestCommentResponse implements Serializable {
	/**
	 * 用户姓名
	 */
	public String customerName;

	/**
	 * 评价
	 */
	public String content;

	/**
	 * 得分综合
	 */
	public double score;

	/**
	 * 获取时间
	 */
	public Date createTime;
}
