/*
 * Serializable listing record with private fields and plain getters and setters, and no logic.
 * Most flags are int codes that start at 0, with the meanings given in the field comments. The
 * boxed Integer and Double fields instead start as null, and unboxing such a getter's result
 * before a setter has run throws NullPointerException.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class HouseModel implements Serializable{
	
	/**
	 * 房源管理接口公用
	 */
	private Integer houseId; // 房源ID
	private String estateName; // 楼盘名称
	private String subEstateName; // 楼栋名称
	private String room; // 室
	/**
	 * The room counts are primitives starting at 0, while room holds a free-text String alongside
	 * them.
	 */
	private int bedroomSum;//室桌面
	private int livingRoomSum;//厅桌面
	private int wcSum;//卫桌面
	private String  picUrl;//图片路径

	private boolean isChecked;//是否被选中

    /**
     * The = 0 initializers on this and the next four flags start a new object at the "no" code.
     */
    private int isPublic = 0; // 是否车位，1:是未激活0:否,2、是已激活
	private int isKey = 0; // 是否是钥匙放产调所，1:是，0:否
	private int isFiveYears = 0; // 是否满5年，1:是，0:否
	private int isOnlyOne = 0; // 是否唯一，1:是，0:否
	private int isSubWayHouse = 0; // 是否地铁房，1:是，0:否
	/**
	 * Boxed, with codes 1 and 2 only, so null, not 0, means not set.
	 */
	private Integer isPlatformHouse;//1是来访有密码，2是可约看
	private Integer isElevatorRoom;//1.有 2.没有
	private String estateAddress;

	/**
	 * Plain int with codes 1 and 0; unlike the flags above it has no explicit initializer, yet it
	 * still starts at 0.
	 */
	private int isKeyHouse;//1:是,0:否key房源
	private int isComm;//1:是,0:否独家房源
	private String unitNameStr;//单位名

	/**
	 * Also boxed; getIsPay and setIsPay pass the Integer through without turning null into a
	 * default.
	 */
	private Integer isPay;//1为是写字楼房源0为普通房源
	/**
	 * 我的房源接口字段，整租，合租共用
	 */
	private String publishDate;
	/**
	 * Starts at 0, the no-picture code.
	 */
	private int isPicture = 0; // 0没有图片、1免费图片、2付费图片
	
	private int isClaim = 0; // 是否认领，1:是，0:否
	private int isOpenHouse = 0; // 是否带看，1:是，0:否
	
	/**
	 * The three counters start at 0 and are only set, never incremented, by this class.
	 */
	private int clickCount = 0;//点击量
	private int collectCount = 0;//收藏量
	private int shareCount = 0;//分享量
	
	/**
	 * 我的租房特有的字段
	 */
	private int priceType = 0;	//是否是面议
	
	
	/**
	 * 我的房源接口字段，整租，合租共用
	 */
	private String houseType; // 户型
	/**
	 * coveredArea and sellPrice are boxed Doubles and may be null, while unitPrice is kept as a
	 * String.
	 */
	private Double coveredArea; // 面积
	private String floorDesc; // 楼层
	private String unitPrice; // 单价
	private Double sellPrice; // 售价
	private String buildingName; // 楼盘名称
	/**
	 * The = 0 initializers here repeat what Java would assign anyway, and 0 is the "no" code for
	 * each flag.
	 */
	private int isEntrust = 0;//否委、否备，1:是，0:否
	private int isHot = 0;//否热推房源，1:是，0:否
    private int agentNewFlag = 0;//新房源标识，0 不是 1 是,3 不能删除的房源
	/**
	 * These four display flags start at 0 and carry no documented codes beyond their short labels.
	 */
	private int isExclusive=0;//独家
	private int photo=0;//照
	private int video=0;//视
	private int boutique=0;//优
	
	/**
	 * The last-touch time is kept as a raw String, and nothing here parses it.
	 */
	private String touchTime;
	/**
	 * Stored as a String, not a number.
	 */
	private String reward;//悬赏

	/**
	 * No value codes are documented for this flag, and it defaults to 0.
	 */
	private int isMaintain;

	/**
	 * One-line accessors that behave the same as the multi-line ones below.
	 */
	public Integer getIsPay() {return isPay;}

	public void setIsPay(Integer isPay) {this.isPay = isPay;}

	public Integer getIsPlatformHouse() {
		return isPlatformHouse;
	}

	public void setIsPlatformHouse(Integer isPlatformHouse) {
		this.isPlatformHouse = isPlatformHouse;
	}

	public Integer getIsElevatorRoom() {
		return isElevatorRoom;
	}

	public void setIsElevatorRoom(Integer isElevatorRoom) {
		this.isElevatorRoom = isElevatorRoom;
	}

	/**
	 * Declared among the accessors; as a primitive it reads 0 until set, which is neither of its
	 * two documented codes.
	 */
	private int isSchoolDistrictRoom;//1是学区房2非学区房
	public int getIsSchoolDistrictRoom() {return isSchoolDistrictRoom;}

	public void setIsSchoolDistrictRoom(int isSchoolDistrictRoom) {
		this.isSchoolDistrictRoom = isSchoolDistrictRoom;
	}

	/**
	 * Also declared mid-class; its default of 0 matches its "no" code.
	 */
	private int isOverTouchTime;//超期未接触  1:是，0:否
	public int getIsOverTouchTime() {return isOverTouchTime; }

	public void setIsOverTouchTime(int isOverTouchTime) {
		this.isOverTouchTime = isOverTouchTime;
	}

	public int getIsKeyHouse() {
		return isKeyHouse;
	}

	public void setIsKeyHouse(int isKeyHouse) {
		this.isKeyHouse = isKeyHouse;
	}


	public int getIsComm() {
		return isComm;
	}

	public void setIsComm(int isComm) {
		this.isComm = isComm;
	}

	public String getEstateAddress() {
		return estateAddress;
	}

	public void setEstateAddress(String estateAddress) {
		this.estateAddress = estateAddress;
	}

	public int getIsHot() {
		return isHot;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public int getIsExclusive() {
		return isExclusive;
	}

	public void setIsExclusive(int isExclusive) {
		this.isExclusive = isExclusive;
	}

	public int getPhoto() {
		return photo;
	}

	public void setPhoto(int photo) {
		this.photo = photo;
	}

	public int getVideo() {
		return video;
	}

	public void setVideo(int video) {
		this.video = video;
	}

	public int getBoutique() {
		return boutique;
	}

	public void setBoutique(int boutique) {
		this.boutique = boutique;
	}

	/**
	 * setIsChecked and setChecked both write the same isChecked field, which isChecked() reads
	 * back.
	 */
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getUnitNameStr() {
		return unitNameStr;
	}

	public void setUnitNameStr(String unitNameStr) {
		this.unitNameStr = unitNameStr;
	}

    public int getIsMaintain() {
        return isMaintain;
    }

    public void setIsMaintain(int isMaintain) {
        this.isMaintain = isMaintain;
    }

    /**
     * This boolean getter is named like the field itself, so bean-style tools expose the property
     * as checked.
     */
    public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	/**
	 * Kept as an unparsed String.
	 */
	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public int getIsPicture() {
		return isPicture;
	}

	public void setIsPicture(int isPicture) {
		this.isPicture = isPicture;
	}

	public int getIsClaim() {
		return isClaim;
	}

	public void setIsClaim(int isClaim) {
		this.isClaim = isClaim;
	}
	
	public int getIsOpenHouse() {
		return isOpenHouse;
	}

	public void setIsOpenHouse(int isOpenHouse) {
		this.isOpenHouse = isOpenHouse;
	}
	
	public int getClickCount() {
		return clickCount;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public int getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}

	public int getShareCount() {
		return shareCount;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public int getAgentNewFlag() {
        return agentNewFlag;
    }

    public void setAgentNewFlag(int agentNewFlag) {
        this.agentNewFlag = agentNewFlag;
    }

    public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	
	public int getIsSubWayHouse() {
		return isSubWayHouse;
	}

	public void setIsSubWayHouse(int isSubWayHouse) {
		this.isSubWayHouse = isSubWayHouse;
	}

	/**
	 * Returns the boxed id, so callers that unbox it must handle null.
	 */
	public Integer getHouseId() {
		return houseId;
	}

	public void setHouseId(Integer houseId) {
		this.houseId = houseId;
	}

	public String getEstateName() {
		return estateName;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	public String getSubEstateName() {
		return subEstateName;
	}

	public void setSubEstateName(String subEstateName) {
		this.subEstateName = subEstateName;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public int getBedroomSum() {
		return bedroomSum;
	}

	public void setBedroomSum(int bedroomSum) {
		this.bedroomSum = bedroomSum;
	}

	public int getLivingRoomSum() {
		return livingRoomSum;
	}

	public void setLivingRoomSum(int livingRoomSum) {
		this.livingRoomSum = livingRoomSum;
	}

	public int getWcSum() {
		return wcSum;
	}

	public void setWcSum(int wcSum) {
		this.wcSum = wcSum;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * May return null, like getCoveredArea.
	 */
	public Double getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(Double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public Double getCoveredArea() {
		return coveredArea;
	}

	public void setCoveredArea(Double coveredArea) {
		this.coveredArea = coveredArea;
	}

	public int getIsEntrust() {
		return isEntrust;
	}

	public void setIsEntrust(int isEntrust) {
		this.isEntrust = isEntrust;
	}

	public int getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(int isPublic) {
		this.isPublic = isPublic;
	}

	public int getIsKey() {
		return isKey;
	}

	public void setIsKey(int isKey) {
		this.isKey = isKey;
	}

	public int getIsFiveYears() {
		return isFiveYears;
	}

	public void setIsFiveYears(int isFiveYears) {
		this.isFiveYears = isFiveYears;
	}

	public int getIsOnlyOne() {
		return isOnlyOne;
	}

	public void setIsOnlyOne(int isOnlyOne) {
		this.isOnlyOne = isOnlyOne;
	}

	public String getHouseType() {
		return houseType;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public String getFloorDesc() {
		return floorDesc;
	}

	public void setFloorDesc(String floorDesc) {
		this.floorDesc = floorDesc;
	}

	public String getTouchTime() {
		return touchTime;
	}

	public void setTouchTime(String touchTime) {
		this.touchTime = touchTime;
	}
}
