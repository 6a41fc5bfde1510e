/*
 * One story image given by its key and its URL.
 */
package com.meltelix.agent.model.mine.edit;

public class StoryImage {
	public String myBizStoryImgKey;
	public String myBizStoryImgUrl;
}
