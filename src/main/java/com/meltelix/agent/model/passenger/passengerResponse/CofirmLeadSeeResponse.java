/*
 * Extends LFBaseResponse with an Integer payload that stays null unless assigned.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 私客确认是否留下Response
 */
public class CofirmLeadSeeResponse extends LFBaseResponse {
    public Integer data;
}
