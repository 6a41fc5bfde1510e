/*
 * Response whose data is a list of City objects.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

public class CityResponse extends LFBaseResponse {
    public List<City> data;
}
