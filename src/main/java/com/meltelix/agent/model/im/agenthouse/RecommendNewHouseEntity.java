/*
 * Serializable new-house recommendation with names, location, image, price and area ranges,
 * activities, flags, opening date, counters, unit price and commission fields.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class RecommendNewHouseEntity implements Serializable {
	public int subEstateId;
	public String estateName;
	public String estateSubName;
	public String districtName;
	public String townName;
	public String address;
	public String imageUrl;
	/**
	 * Start and end values bound the total price range, and the next pair bounds the area range.
	 */
	public BigDecimal startTotalPrice;
	public BigDecimal endTotalPrice;
	public BigDecimal startSpace;
	public BigDecimal endSpace;
	public String news;
	public ArrayList<ActivitysEntity> activitys;
	public int isNew;
	public int isRecommend;
	public Date openTime;
	public int seeTimes;
	public int turnover;
	public BigDecimal unitPrice;
	public int commissionTotal;// 佣金（客户实得）
	public String commissionTotalDesc;// 佣金（客户实得）描述
	public String commissionPlanNum;
	public String markname;
	public int developerRatio;
	public int sellerRatio;
}
