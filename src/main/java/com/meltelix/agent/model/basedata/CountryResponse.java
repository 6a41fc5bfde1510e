/*
 * Extends LFBaseResponse with a data list of ProvinceEntity records.
 */
package com.meltelix.agent.model.basedata;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class CountryResponse extends LFBaseResponse{

    public ArrayList<ProvinceEntity> data;
}
