/*
 * List response whose data holds a further list of customer info entities.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class SearchMoreCustomerResponse extends LFListResponse {
	public ArrayList<CustomerInfoEntity> data;
}
