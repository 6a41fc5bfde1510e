/*
 * Extends LFListResponse and carries a list of PassengerAddTimeMode items in the public data
 * field.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.PassengerAddTimeMode;

import java.util.List;

public class AddTimeResponse extends LFListResponse {
    public List<PassengerAddTimeMode> data;
}
