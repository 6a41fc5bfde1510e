/*
 * Response wrapper whose data holds a CustomerCommitTagEntity.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CustomerCommentResponse extends LFBaseResponse {

	public CustomerCommitTagEntity data;
}
