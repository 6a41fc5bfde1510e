/*
 * Serializable holder of a customer's demand: lists of town ids, district ids and bedroom counts
 * plus a start and end price.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerDemandModel implements Serializable {
    public ArrayList<Integer> townIds;
    public ArrayList<Integer> districtIds;
    public ArrayList<Integer> bedRoomSums;
    public int priceStart;
    public int priceEnd;
}
