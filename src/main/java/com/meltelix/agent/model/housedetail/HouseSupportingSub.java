/*
 * Plain int-flag variant of the facility set, with no Parcel support; it has 14 fields, and some
 * names lack the has prefix, such as heating and microwave.
 */
package com.meltelix.agent.model.housedetail;

/**
 * 配置 0 none 1 has by houseSupporting
 */
public class HouseSupportingSub {
    public int hasSofa;
    public int hasWashMachine;
    public int hasTV;
    public int hasInternet;
    public int heating;
    public int hasAirConditioning;
    public int hasCookerHood;
    public int microwave;
    public int gas;
    public int hasBad;
    public int hasDesk;
    public int hasWaterHeater;
    public int balcony;
    public int hasWardrobe;
}
