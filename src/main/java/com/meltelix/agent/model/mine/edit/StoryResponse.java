/*
 * Wraps a single StoryData payload of text and images.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFBaseResponse;

public class StoryResponse extends LFBaseResponse {
	public StoryData data;
}
