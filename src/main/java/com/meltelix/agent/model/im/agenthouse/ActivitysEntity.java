/*
 * Serializable activity item with title, details and end time, listed inside
 * RecommendNewHouseEntity.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.Date;

public class ActivitysEntity implements Serializable {
	public int id;
	public String title;
	public String details;
	public Date endTime;
}
