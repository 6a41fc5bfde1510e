/*
 * Base response whose data holds the grouped group, agent and customer search results.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

public class SearchChatResponse extends LFBaseResponse {
	public SearchChatEntity data;
}
