/*
 * Serializable customer comment with name, score, text and time.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.Date;

public class CustomerCommentEntity implements Serializable {
	public String customerName;
	/** 口碑评分 */
	public int score;
	/** 口碑评论 */
	public String content;
	/** 点赞时间 */
	public Date createTime;
}
