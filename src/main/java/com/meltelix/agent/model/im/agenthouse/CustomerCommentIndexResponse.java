/*
 * Response whose data holds a CustomerCommtentEntity combining peer and customer comment
 * summaries.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CustomerCommentIndexResponse extends LFBaseResponse {

	public CustomerCommtentEntity data;

}
