/*
 * Wraps a single MyInfoEntity profile record as the payload.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFBaseResponse;

public class MyInfoResponse extends LFBaseResponse {
	public MyInfoEntity data;
}
