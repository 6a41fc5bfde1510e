/*
 * Response type extending LFBaseResponse with public int status and message fields.
 */
package com.meltelix.agent.model.passenger;

import com.meltelix.agent.base.data.LFBaseResponse;

public class PhotoDeleteResponse extends LFBaseResponse {

    public int status;
    public String message;

}
