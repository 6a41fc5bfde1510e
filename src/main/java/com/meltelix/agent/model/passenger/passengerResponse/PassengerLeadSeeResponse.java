/*
 * List answer whose data field holds one page of showings; the fields shared by all list answers
 * come from LFListResponse.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.passenger.PassengerLeadSeeModel;

import java.util.List;

/**
 * A page of one customer's showings.
 */
public class PassengerLeadSeeResponse extends LFListResponse {
    public List<PassengerLeadSeeModel> data;
}
