package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * Answer of the showing QR code request: data is the text the QR code carries.
 */
public class ViewErWeiMaResponse extends LFBaseResponse {

    /**
     * No setter: it holds whatever the answer carried, possibly null.
     */
    private String data;

    public String getData() {
        return data;
    }
}
