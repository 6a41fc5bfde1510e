/*
 * List response whose data holds matching FindGroupModel entries.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class FindGroupResponse extends LFListResponse {

	public ArrayList<FindGroupModel> data;

}
