/*
 * List response whose payload is an ArrayList of CompanyData records.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class CompanyListResponse extends LFListResponse {
    public ArrayList<CompanyData> data;
}
