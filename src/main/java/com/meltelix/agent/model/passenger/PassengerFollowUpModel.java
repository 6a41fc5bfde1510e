package com.meltelix.agent.model.passenger;

/**
 * One follow-up note on a private customer; followTime in ms.
 */
public class PassengerFollowUpModel {

    private String note;
    /**
     * Boxed, so it can be null; check before unboxing into a long.
     */
    private Long followTime;

    public String getNote() {
        return note;
    }

    public Long getFollowTime() {
        return followTime;
    }
}
