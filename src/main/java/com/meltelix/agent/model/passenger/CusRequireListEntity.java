package com.meltelix.agent.model.passenger;

/**
 * Price and area fields are primitive doubles, so an unset value reads as 0 rather than null;
 * nothing here enforces min not above max.
 */
public class CusRequireListEntity {
	public double minPrice;//		最小价格
	public double maxPrice;//		最大价格
	public double minFloorage;//	最小面积
	public double maxFloorage;//	最大面积
	public Integer townId;//		行政区域id
	public String note;//		备注
	public Integer cusType;//	需求类型
	public Integer bedRoomSum;//	卧室
	public Integer livingRoomSum;//		客厅
	public Integer wcSum;//	卫生间
  public   Integer houseType;
  public   Integer houseChildType;
}
