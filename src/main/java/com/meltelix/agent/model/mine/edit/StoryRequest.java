/*
 * Declares no fields; the annotation binds the business story path to the story_fragment
 * container, which EditStoryRequest also uses.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/businessStory/myBusinessStory.action",
		container = R.id.story_fragment, loading = R.layout.loading)
public class StoryRequest extends AgentServerRequest {
}
