package com.meltelix.agent.business.db.dbmodel;

/**
 * One customer in the customer search history; id is the customer id, not the row key (rows have
 * none). Row of the PASSENGER_SEARCH_DATA table, read and written by PassengerSearchDataDao.
 */
public class PassengerSearchData extends BaseDbModel {

    /**
     * All three fields are boxed or references and may be null; PassengerSearchDataDao leaves null
     * fields unbound, so they are stored as NULL.
     */
    public Long id;
    public String name;
    public String mobile;

    public PassengerSearchData() {
    }

    public PassengerSearchData(Long id, String name, String mobile) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
