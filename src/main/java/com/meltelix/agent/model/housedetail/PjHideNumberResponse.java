/*
 * Response whose data is a single int returned by the hide-number check.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFBaseResponse;

public class PjHideNumberResponse extends LFBaseResponse {
    public int data;
}
