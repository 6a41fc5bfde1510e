/*
 * Extends LFBaseResponse with a single BuildModel as public data.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.base.data.LFBaseResponse;

public class BuildingResponse extends LFBaseResponse {
   public BuildModel data;
}
