/*
 * Extends LFBaseResponse; data is a primitive int, so it defaults to 0.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CheckNewPassengerResponse extends LFBaseResponse {
    public int data; // 可创建的新客户量
}
