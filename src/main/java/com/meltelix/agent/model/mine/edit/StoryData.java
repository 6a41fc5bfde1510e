/*
 * Business story text with its images as key and URL pairs.
 */
package com.meltelix.agent.model.mine.edit;

import java.util.List;

public class StoryData {
	public String myBusinessStory;
	public List<StoryImage> myBizStoryImg;
}
