/*
 * Extends LFBaseResponse and wraps a single SunPassengerCallEntity in the public data field.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.passenger.SunPassengerCallEntity;

/**
 * 客户电话详情
 */
public class SunPassengeCallResponse extends LFBaseResponse {
	public SunPassengerCallEntity data;
  
}
