/*
 * Response whose data field is a list of ProvinceEntity objects.
 */
package com.meltelix.agent.model.base;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class CountryResponse extends LFBaseResponse {
    public ArrayList<ProvinceEntity> data;
}
