/*
 * List response whose payload is an ArrayList of StoreData records.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class StoreListResponse extends LFListResponse {
    public ArrayList<StoreData> data;
}
