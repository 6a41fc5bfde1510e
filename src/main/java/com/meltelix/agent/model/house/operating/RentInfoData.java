package com.meltelix.agent.model.house.operating;

/**
 * 租房信息
 */
public class RentInfoData {
    /**
     * byte codes for rent and payment type.
     */
    public byte rentType;//出租方式
    public byte payType;//付款方式
    public HouseSupportData houseSupporting;//房源周边配套信息
}
