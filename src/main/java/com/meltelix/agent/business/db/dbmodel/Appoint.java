package com.meltelix.agent.business.db.dbmodel;

/**
 * Table registered in the schema; no code reads or writes its rows. Row of the APPOINT table, read and written by AppointDao.
 */
public class Appoint extends BaseDbModel {

    /**
     * Boxed so it can be null; a primitive would always hold a value, 0 by default.
     */
    public Long id;

    public Appoint() {
    }

    public Appoint(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
