package com.meltelix.agent.model.passenger;

/**
 * One requirement in the private customer list row: cusReqType 1 buy, 2 rent; area and
 * price come as display text.
 */
public class PassengerSourceBuyOrRentEntity {

    /**
     * Same 1 buy, 2 rent codes as SunCustomerrEntity.sunCustomerType.
     */
    private Integer cusReqType;
    /**
     * Boxed, so it can be null; unboxing without a check throws NullPointerException.
     */
    private Integer bedRoomSum;
    private String floorageString;
    private String priceString;

    public Integer getCusReqType() {
        return cusReqType;
    }

    public Integer getBedRoomSum() {
        return bedRoomSum;
    }

    public String getFloorageString() {
        return floorageString;
    }

    public String getPriceString() {
        return priceString;
    }
}
