package com.meltelix.agent.model.mine.leadsee;

import com.meltelix.agent.model.passenger.PassengerLeadSeeModel;
import java.util.List;

/**
 * One customer of my showings list with the showings (records) made for this customer.
 */
public class MineLeadSeeModel {

    private String name;
    /**
     * Boxed, so gender is null when the answer omits it. Check before unboxing, and do the same
     * for records.
     */
    private Integer gender;
    private String mobile;
    private List<PassengerLeadSeeModel> records;

    public String getName() {
        return name;
    }

    public Integer getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public List<PassengerLeadSeeModel> getRecords() {
        return records;
    }
}
