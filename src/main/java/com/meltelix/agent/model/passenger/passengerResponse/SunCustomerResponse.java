/*
 * Extends LFListResponse; the public data field holds SunCustomerrEntity items, null until
 * assigned.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;

import java.util.List;

public class SunCustomerResponse extends LFListResponse {
    public List<SunCustomerrEntity> data;
}
