/*
 * Serializable house listing row with identity, contract flag, location, layout text, area and
 * price, view, share and visit counters, timestamps and cover image.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyHouseEntity implements Serializable {
	/** 房源唯一编码 */
	public int houseId;
	/** 房源标记 */
	public String houseTag;

	/// 0 出售不是主约，1 出售主约，2 租赁不是主约，3 租赁主约
	public int isGrab;
	/** 标题 */
	public String room;
	/** 小区名称 */
	public String subEstateName;
	public String buildingName;
	/** 楼层 */
	public String houseFloor;
	public String houseChildTypeStr;
	public String houseTypeStr;
	public String unitNameStr;
	/**
	 * Area and sale price are held as BigDecimal, while unitPrice is kept as text.
	 */
	public BigDecimal spaceArea;
	public BigDecimal sellPrice;
	public String unitPrice;
	public String orientationStr;
	public String renovationStr;
	public int browseCount;
	public int shareCount;
	public int lookCount;
	/** 如果取发布时间和最近推送的最大值 */
	public Long publishHouseTime;
	public Long updateHouseTime;
	/** 封面图 */
	public String firstImageUrl;

}
