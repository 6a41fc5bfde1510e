package com.meltelix.agent.model.house.operating;

/**
 * 房源配套信息
 */
public class HouseSupportData {
    /**
     * Each facility is a byte flag; any field not set is 0.
     */
    public byte hasTV;//电视机
    public byte hasInternet;//网络
    public byte hasWardrobe;//衣柜
    public byte hasSofa;//沙发
    public byte hasHeating;//暖气
    public byte hasWaterHeater;//热水器
    public byte hasCookerHood;//油烟机
    public byte hasBad;//床
    public byte hasGas;//燃气
    public byte hasDesk;//写字台
    public byte hasFridge;//冰箱
    public byte hasWashMachine;//洗衣机
    public byte hasBalcony;//阳台
    public byte hasMicrowave;//微波炉
    public byte hasAirConditioning;//空调
}
