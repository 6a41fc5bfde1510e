/*
 * Response whose payload is a plain ArrayList of strings.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class EditStoryResponse extends LFBaseResponse {
	public ArrayList<String> data;
}
