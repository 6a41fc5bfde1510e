/*
 * Holds one house listing as a mutable record stored in the local HOUSE_DATA_MODEL table. Every
 * column is both a public field and a getter/setter pair. HouseDataModelDao reads the getters when
 * binding insert and update statements. It fills instances through the full constructor or through
 * the setters when reading rows. Primitive fields can never be null and default to 0, while String
 * fields stay null until set. The order of the constructor parameters matches the column order
 * that HouseDataModelDao uses.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * 在售房源数据类
 */
public class HouseDataModel extends BaseDbModel{
    /**
     * Nullable on purpose: null means the row has not been inserted yet, so SQLite assigns the
     * next AUTOINCREMENT value and HouseDataModelDao.updateKeyAfterInsert writes it back here.
     */
    public Long id; //本地表主键

    /**房源ID*/
    public int houseId;
    /**房源种类：出售 、 出租*/
    public int type;
    /**入库时间*/
    public long insertTime;
    /**小区名称*/
    public String subEstateName;
    /**楼栋单元字符串（例：1栋303室）*/
    public String unitNameStr;
    /**楼栋名称*/
    public String buildingName;
    /**几室几厅几卫*/
    public String room;
    /**房型字符串（例：住宅）*/
    public String houseTypeStr;
    /**面积（平米）*/
    public double spaceArea;
    /**房子子类（例：普通住所、单身公寓）*/
    public String houseChildTypeStr;
    /**装修字符串（例：精装）*/
    public String renovationStr;
    /**楼层（例：中/39）*/
    public String houseFloor;
    /**朝向字符串（例：南北）*/
    public String orientationStr;
    /**房源发布时间*/
    public long publishHouseTime;
    /**最后修改房源信息时间*/
    public long updateHouseTime;
    /**主图*/
    public String firstImageUrl;
    /**均价或租金*/
    public String unitPrice;
    /**总价*/
    public double sellPrice;
    /**房源标签（例：唯一：满五唯一）*/
    public String houseTag;
    /**带看量*/
    public int lookCount;
    /**浏览量*/
    public int browseCount;
    /**分享量*/
    public int shareCount;
    /**是否是抢盘*/
    public int isGrab;
    /**置业顾问登记信息*/
    public String extSourceStr;

    /**
     * Parameter i here must line up with Properties ordinal i in HouseDataModelDao. For example,
     * houseId is argument 1 and is read from cursor column offset + 1, so adding or reordering a
     * field means changing readEntity too.
     */
    public HouseDataModel(Long id, int houseId, int type, long insertTime, String subEstateName, String unitNameStr, String buildingName, String room, String houseTypeStr, double spaceArea, String houseChildTypeStr, String renovationStr, String houseFloor, String orientationStr, long publishHouseTime, long updateHouseTime, String firstImageUrl, String unitPrice, double sellPrice, String houseTag, int lookCount, int browseCount, int shareCount, int isGrab, String extSourceStr) {
        this.id = id;
        this.houseId = houseId;
        this.type = type;
        this.insertTime = insertTime;
        this.subEstateName = subEstateName;
        this.unitNameStr = unitNameStr;
        this.buildingName = buildingName;
        this.room = room;
        this.houseTypeStr = houseTypeStr;
        this.spaceArea = spaceArea;
        this.houseChildTypeStr = houseChildTypeStr;
        this.renovationStr = renovationStr;
        this.houseFloor = houseFloor;
        this.orientationStr = orientationStr;
        this.publishHouseTime = publishHouseTime;
        this.updateHouseTime = updateHouseTime;
        this.firstImageUrl = firstImageUrl;
        this.unitPrice = unitPrice;
        this.sellPrice = sellPrice;
        this.houseTag = houseTag;
        this.lookCount = lookCount;
        this.browseCount = browseCount;
        this.shareCount = shareCount;
        this.isGrab = isGrab;
        this.extSourceStr = extSourceStr;
    }

    /**
     * Leaves id null and every primitive at 0, so an instance built this way is treated as not yet
     * inserted until setId runs.
     */
    public HouseDataModel() {
    }

    /**
     * Returns null before the first insert; HouseDataModelDao.hasKey relies on this to tell new
     * rows from stored ones.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Also called by HouseDataModelDao after an insert with the new row id, so changing this
     * setter affects key write-back.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getHouseId() {
        return this.houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getSubEstateName() {
        return this.subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    public String getUnitNameStr() {
        return this.unitNameStr;
    }

    public void setUnitNameStr(String unitNameStr) {
        this.unitNameStr = unitNameStr;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRoom() {
        return this.room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHouseTypeStr() {
        return this.houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public double getSpaceArea() {
        return this.spaceArea;
    }

    public void setSpaceArea(double spaceArea) {
        this.spaceArea = spaceArea;
    }

    public String getHouseChildTypeStr() {
        return this.houseChildTypeStr;
    }

    public void setHouseChildTypeStr(String houseChildTypeStr) {
        this.houseChildTypeStr = houseChildTypeStr;
    }

    public String getRenovationStr() {
        return this.renovationStr;
    }

    public void setRenovationStr(String renovationStr) {
        this.renovationStr = renovationStr;
    }

    public String getHouseFloor() {
        return this.houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getOrientationStr() {
        return this.orientationStr;
    }

    public void setOrientationStr(String orientationStr) {
        this.orientationStr = orientationStr;
    }

    public long getPublishHouseTime() {
        return this.publishHouseTime;
    }

    public void setPublishHouseTime(long publishHouseTime) {
        this.publishHouseTime = publishHouseTime;
    }

    public long getUpdateHouseTime() {
        return this.updateHouseTime;
    }

    public void setUpdateHouseTime(long updateHouseTime) {
        this.updateHouseTime = updateHouseTime;
    }

    public String getFirstImageUrl() {
        return this.firstImageUrl;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public String getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getSellPrice() {
        return this.sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getHouseTag() {
        return this.houseTag;
    }

    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public int getLookCount() {
        return this.lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public int getBrowseCount() {
        return this.browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Read by HouseDataModelDao and bound as parameter 24 of the IS_GRAB column.
     */
    public int getIsGrab() {
        return this.isGrab;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public String getExtSourceStr() {
        return this.extSourceStr;
    }

    /**
     * Passing null is allowed; the DAO then leaves parameter 25 unbound, so the column is stored
     * as NULL.
     */
    public void setExtSourceStr(String extSourceStr) {
        this.extSourceStr = extSourceStr;
    }
}
