/*
 * Response type extending LFBaseResponse whose public data field holds one AddPassengerEntity.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.passenger.AddPassengerEntity;

public class AddPassengerResponse extends LFBaseResponse {
    public AddPassengerEntity data;
}
