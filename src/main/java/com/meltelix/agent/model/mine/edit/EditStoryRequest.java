/*
 * Saves the business story text with its images, sent as key-only StoryImageKey entries rather
 * than the key-plus-URL StoryImage objects that StoryData holds.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.List;

@RequestConfig(
		path = "agent/businessStory/editMyBusinessStory.action",
		container = R.id.story_fragment, loading = R.layout.loading)
public class EditStoryRequest extends AgentServerRequest {
	public String myBusinessStory;
	public List<StoryImageKey> myBizStoryImg;
}
