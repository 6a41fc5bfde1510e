/*
 * Serializable reference to one room: estate name, sub-estate id, building and room numbers.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class SignHouseModel implements Serializable {
    public String estateName;
    public int subEstateId;
    public String buildNo;
    public String roomNo;
}
