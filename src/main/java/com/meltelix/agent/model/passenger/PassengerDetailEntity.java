package com.meltelix.agent.model.passenger;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A private customer as the detail answer gives it; passed on to the edit screen as a Serializable.
 * cusType 1 buy, 2 rent, 3 both; customerRequirementList holds one requirement per kind.
 */
public class PassengerDetailEntity implements Serializable {

    /**
     * Boxed, so an id or code can be null; check before unboxing into an int.
     */
    private Integer id;
    private String name;
    private String mobile;
    private Integer gender;
    private Date birthday;
    private Integer level;
    private Integer source;
    /**
     * With 3 the requirement list can hold both a buy and a rent entry.
     */
    private Integer cusType;
    private String cusImId;
    private String note;
    private Date createTime;
    /**
     * Its DamandEntity items must be serializable too, or passing this to the edit screen fails.
     * Check for null before iterating.
     */
    private List<DamandEntity> customerRequirementList;
    /** The customer's latest footprint, or null. */
    private CustomerHistoryEntity privateCustomerFootPrint;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getCusType() {
        return cusType;
    }

    public String getCusImId() {
        return cusImId;
    }

    public String getNote() {
        return note;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public List<DamandEntity> getCustomerRequirementList() {
        return customerRequirementList;
    }

    public CustomerHistoryEntity getPrivateCustomerFootPrint() {
        return privateCustomerFootPrint;
    }
}
