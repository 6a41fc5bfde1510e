/*
 * Plain data holder with a reminder text, a long thisTime, an int which and a group id.
 */
package com.meltelix.agent.model.im;

public class GuideCreateGroupModel {

	public String reminder;
	public long thisTime;
	public int which;
	public String imGroupId;

}
