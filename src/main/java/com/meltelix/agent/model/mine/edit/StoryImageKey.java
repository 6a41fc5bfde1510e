/*
 * Key-only image reference, as sent in EditStoryRequest.
 */
package com.meltelix.agent.model.mine.edit;

public class StoryImageKey {
	public String myBizStoryImgKey;
}
