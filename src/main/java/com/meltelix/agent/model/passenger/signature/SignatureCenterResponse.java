/*
 * Extends LFBaseResponse and holds an ArrayList of SignCenterModel in a private data field behind
 * getData and setData, which keep the list reference as passed.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class SignatureCenterResponse extends LFBaseResponse {

    private ArrayList<SignCenterModel> data;

    public ArrayList<SignCenterModel> getData() {
        return data;
    }

    public void setData(ArrayList<SignCenterModel> data) {
        this.data = data;
    }

}
