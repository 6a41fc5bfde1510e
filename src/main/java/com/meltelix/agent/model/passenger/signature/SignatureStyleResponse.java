package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

/**
 * Sign types the server offers, as type codes (1 sign center, 2 station, 3 remote, 4 at home).
 */
public class SignatureStyleResponse extends LFBaseResponse {

    /**
     * ArrayList, not List, so it fits Bundle.putIntegerArrayList directly; may be null.
     */
    private ArrayList<Integer> data;

    public ArrayList<Integer> getData() {
        return data;
    }

    public void setData(ArrayList<Integer> data) {
        this.data = data;
    }
}
