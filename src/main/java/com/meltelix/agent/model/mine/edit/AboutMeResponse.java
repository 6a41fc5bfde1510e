/*
 * Wraps the profile text in a single AboutMeData payload.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AboutMeResponse extends LFBaseResponse {
	public AboutMeData data;
}
