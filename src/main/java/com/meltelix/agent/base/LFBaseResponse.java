/*
 * Response base whose succeeded() is true only when the status is exactly 1, hidden from Jackson
 * mapping.
 */
package com.meltelix.agent.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.meltelix.framework.network.EndpointResponse;

import java.io.Serializable;

public class LFBaseResponse extends EndpointResponse implements Serializable {

  @JsonIgnore
  public boolean succeeded() {
    return getStatus() == 1;
  }


}
