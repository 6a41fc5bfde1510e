package com.meltelix.agent.model.passenger;

/**
 * One customer of the public pool: who asked (type 1 call, 2/5/6 showing, 3/4 consultation),
 * about which house, how long ago (opTime, minutes), and the coins a claim costs.
 * sunCustomerType 1 buy, 2 rent. Prices and areas come as display text.
 */
public class SunCustomerrEntity {

    private Integer id;
    /**
     * Boxed, unlike sunCustomerType. Several codes share one meaning: 2, 5 and 6 are all showings.
     */
    private Integer type;
    private Integer houseInfoId;
    private String imId;
    private String customerName;
    private String customerPhone;
    /**
     * Minutes as text, not a timestamp; parse it before comparing or doing arithmetic.
     */
    private String opTime;
    private String town;
    private String estateName;
    private String houseType;
    private String area;
    private String areaRange;
    private String unitPrice;
    private String totalPrice;
    /**
     * Plain int, so a cost the answer lacks reads as 0, not null.
     */
    private int wkCoin;
    /**
     * Plain int, so a missing value reads 0, which is neither buy nor rent.
     */
    private int sunCustomerType;

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Integer getHouseInfoId() {
        return houseInfoId;
    }

    public String getImId() {
        return imId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getTown() {
        return town;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getArea() {
        return area;
    }

    public String getAreaRange() {
        return areaRange;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getWkCoin() {
        return wkCoin;
    }

    public int getSunCustomerType() {
        return sunCustomerType;
    }
}
