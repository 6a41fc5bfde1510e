package com.meltelix.agent.business.passenger.phonebook;

import java.io.Serializable;

/**
 * One private customer of the agent's phone book: id, name and mobile.
 */
public class PassengerContactModel implements Serializable {

    /**
     * Only getters exist here. Unset, the id is 0 and the strings are null.
     */
    private long customerId;
    private String cusName;
    private String cusMobile;

    public long getCustomerId() {
        return customerId;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusMobile() {
        return cusMobile;
    }
}
