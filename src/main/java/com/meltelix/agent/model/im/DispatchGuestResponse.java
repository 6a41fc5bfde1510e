/*
 * Base response whose data carries one GuestModel with content, mobile and IM id.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

public class DispatchGuestResponse extends LFBaseResponse{
    public GuestModel data;
}
