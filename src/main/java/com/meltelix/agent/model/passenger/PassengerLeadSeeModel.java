package com.meltelix.agent.model.passenger;

/**
 * One showing (带看) of a house to a customer. houseSeeStatus 1 waiting for confirmation,
 * 2 shown, 3 cancelled, 4 cancelled by the system (at sysCancelHouseSeeTime); type 1 second-hand,
 * 2 new house, 3 rent. Times in ms; room, area and price come as display text.
 */
public class PassengerLeadSeeModel {

    private Long seeId;
    /**
     * Boxed like the other codes; a value the answer lacks reads as null, not 0.
     */
    private Integer type;
    private String estateName;
    private String buildNo;
    private String roomNo;
    private String bedroomSum;
    private String area;
    private String price;
    private String mark;
    /**
     * Null is none of the four statuses; check for it before a switch, which would throw.
     */
    private Integer houseSeeStatus;
    private Long seeTime;
    /**
     * Read together with houseSeeStatus 4, the system cancel; ms like seeTime.
     */
    private Long sysCancelHouseSeeTime;

    public Long getSeeId() {
        return seeId;
    }

    public Integer getType() {
        return type;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getBedroomSum() {
        return bedroomSum;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public String getMark() {
        return mark;
    }

    public Integer getHouseSeeStatus() {
        return houseSeeStatus;
    }

    public Long getSeeTime() {
        return seeTime;
    }

    public Long getSysCancelHouseSeeTime() {
        return sysCancelHouseSeeTime;
    }
}
