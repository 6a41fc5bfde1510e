/*
 * Serializable public-field holder for a new-house listing's names, commission, location, image,
 * opening time, and price and space ranges.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class NewHouseModel implements Serializable {
	public int subEstateId;
	public String estateName;
	public String estateSubName;

    public String markname;//标签
    public String news;//楼市动态

    public String commissionTotalDesc;

    public boolean isChecked;

    /**
     * The commission fields are boxed and stay null until set, while the double ranges below
     * default to 0.0.
     */
    public Integer commissionTotal;
    public Integer sellerRatio;
    public Integer developerRatio;
    public String address;
    public String districtName;

	public String imageUrl;

	public String openTime;

    public String initName;

    public String townName;
	public String saleAddress;

	public double startTotalPrice;

    public double endTotalPrice;
	public double startSpace;
    public double endSpace;
    public double unitPrice;
}
