/*
 * Extends LFBaseResponse and wraps a single SunPassengerEntity in the public data field.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.passenger.SunPassengerEntity;

/**
 * 客户微聊
 */
public class SunPassengeChatResponse extends LFBaseResponse {
    public SunPassengerEntity data;

}
