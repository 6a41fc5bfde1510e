package com.meltelix.agent.model.passenger;

import java.io.Serializable;

/**
 * One buy (cusType 1) or rent (cusType 2) requirement of a customer as the detail answer gives it;
 * the numbers are boxed, so null means the customer gave no value.
 */
public class DamandEntity implements Serializable {

    /**
     * The only primitive here, so a missing cusType reads 0, which is neither buy nor rent.
     */
    private int cusType;
    private Integer townId;
    private String townName;
    private Integer houseType;
    private Integer houseChildType;
    /**
     * Either bound of a price or floorage range may be null on its own, so check each separately.
     * An open range has only one bound.
     */
    private Double minPrice;
    private Double maxPrice;
    private Double minFloorage;
    private Double maxFloorage;
    /**
     * Room counts are boxed too. Null means the customer gave no count, which is not the same as
     * 0.
     */
    private Integer bedRoomSum;
    private Integer livingRoomSum;
    private Integer wcSum;

    public int getCusType() {
        return cusType;
    }

    public Integer getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public Integer getHouseChildType() {
        return houseChildType;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getMinFloorage() {
        return minFloorage;
    }

    public Double getMaxFloorage() {
        return maxFloorage;
    }

    public Integer getBedRoomSum() {
        return bedRoomSum;
    }

    public Integer getLivingRoomSum() {
        return livingRoomSum;
    }

    public Integer getWcSum() {
        return wcSum;
    }
}
