/*
 * Holds one address-book phone number with its contact's id and name. MyAsyncQueryHandler builds
 * one entity per number, so a contact with two numbers gives two entities sharing a contactId.
 */
package com.meltelix.agent.business.multiplex.contact;

import java.io.Serializable;

/**
 * One phone number of a contact in the phone's address book.
 */
public class ContactEntity implements Serializable {
    private int contactId;
    private String displayName;
    private String phoneNum;

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
