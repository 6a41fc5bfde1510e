/*
 * Plain holder, with no base response type, for an ArrayList of PassengerSearchData in
 * privateCustomerList.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;

import java.util.ArrayList;

public class PassengerSearchModel {

    /*
     * 依据类型分类的客户
     */
    public ArrayList<PassengerSearchData> privateCustomerList;
}
