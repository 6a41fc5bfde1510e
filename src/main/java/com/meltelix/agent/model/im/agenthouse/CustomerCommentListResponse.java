/*
 * Response whose data holds CustomerCommentEntity items.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class CustomerCommentListResponse extends LFBaseResponse {

	public ArrayList<CustomerCommentEntity> data;
}
