/*
 * Client-side record of one customer, held as private fields behind plain getters and setters.
 * Each setter stores its argument unchanged and each getter returns it, with no validation or
 * defaults. The coded attributes such as gender, level, type, birthday flag and follow days are
 * boxed Integers, so any of them may be null.
 */
package com.meltelix.agent.model.passenger;

import java.util.ArrayList;

public class PassengerSourceEntity {

    private String name;

    /**
     * Boxed, so auto-unboxing it into an int throws NullPointerException when it was never set;
     * the other Integer fields share this.
     */
    private Integer gender;
    private Integer cusLevel;
    private Integer cusType;
    private String mobile;
    private String cusImId;
    private Integer followDay;
    private Integer isBirthday;
    private Integer ownNumber;
    private Integer id;

    /**
     * Declared as ArrayList, not List, so callers must supply that concrete type.
     */
    private ArrayList<PassengerSourceBuyOrRentEntity> cusReqList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getCusLevel() {
        return cusLevel;
    }

    public void setCusLevel(Integer cusLevel) {
        this.cusLevel = cusLevel;
    }

    public Integer getCusType() {
        return cusType;
    }

    public void setCusType(Integer cusType) {
        this.cusType = cusType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCusImId() {
        return cusImId;
    }

    /**
     * Returns the same list instance held by the field, so changes made through it alter this
     * entity's list.
     */
    public ArrayList<PassengerSourceBuyOrRentEntity> getCusReqList() {
        return cusReqList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and null is accepted.
     */
    public void setCusReqList(ArrayList<PassengerSourceBuyOrRentEntity> cusReqList) {
        this.cusReqList = cusReqList;
    }

    public void setCusImId(String cusImId) {
        this.cusImId = cusImId;
    }

    public Integer getIsBirthday() {
        return isBirthday;
    }

    public void setIsBirthday(Integer isBirthday) {
        this.isBirthday = isBirthday;
    }

    public Integer getFollowDay() {
        return followDay;
    }

    public void setFollowDay(Integer followDay) {
        this.followDay = followDay;
    }

    public Integer getOwnNumber() {
        return ownNumber;
    }

    public void setOwnNumber(Integer ownNumber) {
        this.ownNumber = ownNumber;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
