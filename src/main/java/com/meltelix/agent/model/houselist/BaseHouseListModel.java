/*
 * Holds one row of a house list as package-private fields behind getters and setters, and
 * implements Serializable. Besides the accessors it has three conversions: getEstateSearchData
 * builds a search record, getHouseDataModel builds the database row model, and the static
 * getBaseHouseListModel rebuilds a list row from such a database row. Prices and areas are text
 * here but are set from doubles in HouseDataModel, so the converters parse them on the way out and
 * format them on the way back. Only the fields named in each converter cross over, and every other
 * field keeps its default.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.business.db.dbmodel.EstateSearchData;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.model.house.home.GetBannerListResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;


public final class BaseHouseListModel implements Serializable {
    /**
     * Both converters write this field directly instead of calling setHouseId.
     */
    int houseId;
    int maintenance;
    int isNew;//是否新上
     String houseTag;//vip或其余标签
    String estateName;
    public int totalTagNumber;//总共打的标签的数
    String buildingName;//房间号
    public int houseState;//状态（正常、禁前、VIP禁前）
    int subEstateId;
    /**
     * Held as text; getHouseDataModel parses it with Double.valueOf and treats null as "0".
     */
    String sellPrice;//售价
    String startTotalPrice;
    String endSpace;
    int turnover;//成交率
    int collectionCount;//收藏数量
    String houseFloor;//楼层信息
    String text;
    String extSourceStr;//房源标记
    public int plateType;//是否使用(screen 2 / 3)添加版块（是否显示左上角图标） 1显示 0不显示
    String renovationStr;//装修情况
    String houseTypeStr;//房源类型

    /**
     * Copied unchanged as a long in both conversions, as is publishHouseTime.
     */
    long updateHouseTime;
    String orientationStr;//房间朝向
    String allSpiderSource;//蜘蛛源
    String estateSubName;//栋 室
    String townName;//片区
    String address;
    int isTopHouse;//是否置顶
    /**
     * Starts at 0 and changes only through setType; no converter copies it.
     */
    int type = 0;
    String room;//几室几厅
    String districtName;//区域名称
    List<DongTaiModel> activitys;
    String commissionTotalDesc;
    String imageUrl;
    int isRecommend;
    /**
     * Text, like sellPrice: getHouseDataModel parses it and getBaseHouseListModel formats it back
     * with String.valueOf, so "120" comes back as "120.0".
     */
    String spaceArea;
    int seeTimes;
    int browseCount;
    int browerMonkeyCoin;
    int monkeyCoin;
    long publishHouseTime;
    String startSpace;
    String houseChildTypeStr;
    int shareCount;
    /**
     * Becomes the mark name of the record built by getEstateSearchData.
     */
    String searchStr;
    String news;
    Date openTime;
    String spiderSource;
    int isGrab;
    String firstImageUrl;
    String subEstateName;
    String unitNameStr;
    /**
     * Passed on as text in both conversions and never parsed, unlike sellPrice and spaceArea.
     */
    String unitPrice;
    int lookCount;
    int commissionPlanNum;
    int takenMonekyCoin;
    /**
     * Reached through two accessor pairs, getmInformations/setmInformations and
     * getInformations/setInformations, which all share this one field.
     */
    List<GetBannerListResponse.BannerInformation> mInformations;

    String rentPrice;
    /**
     * allSpiderSource and spiderSource are separate fields with their own accessors; no converter
     * copies either one.
     */
    public String getAllSpiderSource() {
        return allSpiderSource;
    }

    public void setAllSpiderSource(String allSpiderSource) {
        this.allSpiderSource = allSpiderSource;
    }

    /**
     * Read only by getEstateSearchData; it does not go into HouseDataModel.
     */
    public int getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    /**
     * Read or written by all three conversions.
     */
    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    /**
     * No converter reads unitNameStr; it is reached only through these accessors.
     */
    public String getUnitNameStr() {
        return unitNameStr;
    }

    public void setUnitNameStr(String unitNameStr) {
        this.unitNameStr = unitNameStr;
    }

    /**
     * Read by getHouseDataModel and written back by getBaseHouseListModel, like room, floor,
     * orientation and renovation.
     */
    public String getBuildingName() {
        return buildingName;
    }

    public String getSpiderSource() {
        return spiderSource;
    }

    public void setSpiderSource(String spiderSource) {
        this.spiderSource = spiderSource;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public String getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(String spaceArea) {
        this.spaceArea = spaceArea;
    }

    public String getHouseChildTypeStr() {
        return houseChildTypeStr;
    }

    public void setHouseChildTypeStr(String houseChildTypeStr) {
        this.houseChildTypeStr = houseChildTypeStr;
    }

    public String getRenovationStr() {
        return renovationStr;
    }

    public void setRenovationStr(String renovationStr) {
        this.renovationStr = renovationStr;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getOrientationStr() {
        return orientationStr;
    }

    public void setOrientationStr(String orientationStr) {
        this.orientationStr = orientationStr;
    }

    public long getPublishHouseTime() {
        return publishHouseTime;
    }

    public void setPublishHouseTime(long publishHouseTime) {
        this.publishHouseTime = publishHouseTime;
    }

    public long getUpdateHouseTime() {
        return updateHouseTime;
    }

    public void setUpdateHouseTime(long updateHouseTime) {
        this.updateHouseTime = updateHouseTime;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Takes text; only the parse in getHouseDataModel turns it into a number, so a value that is
     * not a number is accepted here.
     */
    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }


    /**
     * Read by all three conversions.
     */
    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * firstImageUrl is the image the converters carry; imageUrl is a separate field that they
     * ignore.
     */
    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    /**
     * Read by getHouseDataModel and written back by getBaseHouseListModel, so the grab flag
     * survives a round trip.
     */
    public int getIsGrab() {
        return isGrab;
    }

    public void setIsGrab(int isTask) {
        this.isGrab = isTask;
    }


    /**
     * getEstateSearchData uses the estate name twice: alone as the estate name and as the start of
     * estateDesc.
     */
    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getStartTotalPrice() {
        return startTotalPrice;
    }

    public void setStartTotalPrice(String startTotalPrice) {
        this.startTotalPrice = startTotalPrice;
    }

    public String getStartSpace() {
        return startSpace;
    }

    public void setStartSpace(String startSpace) {
        this.startSpace = startSpace;
    }

    public String getEndSpace() {
        return endSpace;
    }

    public void setEndSpace(String endSpace) {
        this.endSpace = endSpace;
    }

    /**
     * Stored as a Date, unlike the long update and publish times, and no converter copies it.
     */
    public Date getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public String getCommissionTotalDesc() {
        return commissionTotalDesc;
    }

    public void setCommissionTotalDesc(String commissionTotalDesc) {
        this.commissionTotalDesc = commissionTotalDesc;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * row.
     */
    public List<DongTaiModel> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<DongTaiModel> activitys) {
        this.activitys = activitys;
    }

    public int getCommissionPlanNum() {
        return commissionPlanNum;
    }

    public void setCommissionPlanNum(int commissionPlanNum) {
        this.commissionPlanNum = commissionPlanNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getTurnover() {
        return turnover;
    }

    public void setTurnover(int turnover) {
        this.turnover = turnover;
    }

    public int getSeeTimes() {
        return seeTimes;
    }

    public void setSeeTimes(int seeTimes) {
        this.seeTimes = seeTimes;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    /**
     * Appended straight after the estate name, with no separator, in getEstateSearchData.
     */
    public String getEstateSubName() {
        return estateSubName;
    }

    public void setEstateSubName(String estateSubName) {
        this.estateSubName = estateSubName;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * Placed after the district and town, separated by two spaces, in the address built by
     * getEstateSearchData.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getTakenMonekyCoin() {
        return takenMonekyCoin;
    }

    public void setTakenMonekyCoin(int takenMonekyCoin) {
        this.takenMonekyCoin = takenMonekyCoin;
    }

    public int getMonkeyCoin() {
        return monkeyCoin;
    }

    public void setMonkeyCoin(int monkeyCoin) {
        this.monkeyCoin = monkeyCoin;
    }

    public int getBrowerMonkeyCoin() {
        return browerMonkeyCoin;
    }

    public void setBrowerMonkeyCoin(int takeCustomersMonkeyCoin) {
        this.browerMonkeyCoin = takeCustomersMonkeyCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getIsTopHouse() {
        return isTopHouse;
    }

    public void setIsTopHouse(int isTopHouse) {
        this.isTopHouse = isTopHouse;
    }

    public int getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(int maintenance) {
        this.maintenance = maintenance;
    }

    /**
     * Returns the same list as getInformations.
     */
    public List<GetBannerListResponse.BannerInformation> getmInformations() {
        return mInformations;
    }

    public void setmInformations(List<GetBannerListResponse.BannerInformation> mInformations) {
        this.mInformations = mInformations;
    }

    public List<GetBannerListResponse.BannerInformation> getInformations() {
        return mInformations;
    }

    public void setInformations(List<GetBannerListResponse.BannerInformation> informations) {
        mInformations = informations;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Builds a new EstateSearchData from this row. Example: estateName "Garden" and estateSubName
     * "3-101" give estateDesc "Garden3-101", and searchStr becomes the record's mark name.
     */
    public EstateSearchData getEstateSearchData(){
        EstateSearchData data = new EstateSearchData();
        data.setSubEstateId(getSubEstateId());
        data.setEstateDesc(getEstateName() + getEstateSubName());
        // Example: district "East", town "North" and address "Road 1" give "East.North  Road 1", a
        // dot and then two spaces.
        data.setAddress(getDistrictName() + "." + getTownName() + "  " + getAddress());
        data.setEstateName(getEstateName());
        data.setSubEstateName(getSubEstateName());
        data.setMarkname(getSearchStr());
        data.setHouseId(getHouseId());
        return  data;
    }

    /**
     * Copies the fields both models share into a new HouseDataModel, the form that
     * getBaseHouseListModel reads back.
     */
    public HouseDataModel  getHouseDataModel(){
        HouseDataModel model = new HouseDataModel();
        model.houseId = getHouseId();
        model.setSubEstateName(getSubEstateName());
        model.setBrowseCount(getBrowseCount());
        model.setBuildingName(getBuildingName());
        model.setFirstImageUrl(getFirstImageUrl());
        model.setHouseChildTypeStr(getHouseChildTypeStr());
        model.setHouseFloor(getHouseFloor());
        model.setHouseTag(getHouseTag());
        model.setIsGrab(getIsGrab());
        model.setLookCount(getLookCount());
        model.setUpdateHouseTime(getUpdateHouseTime());
        model.setOrientationStr(getOrientationStr());
        model.setPublishHouseTime(getPublishHouseTime());
        model.setRenovationStr(getRenovationStr());
        model.setRoom(getRoom());
        model.setHouseTypeStr(getHouseTypeStr());
        model.setUnitPrice(getUnitPrice());
        // A null price or area becomes "0" and so 0.0, and "85.5" becomes 85.5. Text that is not a
        // number throws NumberFormatException, which is caught and printed while the model is
        // still returned; since sellPrice is parsed first, a bad sellPrice also leaves spaceArea
        // unset.
        try{
            model.setSellPrice(Double.valueOf(getSellPrice() == null?"0":getSellPrice()));
            model.setSpaceArea(Double.valueOf(getSpaceArea() == null ? "0" : getSpaceArea()));
        }catch (Exception e){
            e.printStackTrace();
        }

        return model;
    }
    
    /**
     * Rebuilds a list row from a database row. A null argument is replaced by a new
     * HouseDataModel, so the call never returns null and the row then carries that model's default
     * values.
     */
    public static BaseHouseListModel getBaseHouseListModel(HouseDataModel model){
        if (model == null){
            model = new HouseDataModel();
        }
        BaseHouseListModel baseHouseListModel = new  BaseHouseListModel();

        baseHouseListModel.houseId = model.getHouseId();
        baseHouseListModel.setSubEstateName(model.getSubEstateName());
        baseHouseListModel.setBrowseCount(model.getBrowseCount());
        baseHouseListModel.setBuildingName(model.getBuildingName());
        baseHouseListModel.setFirstImageUrl(model.getFirstImageUrl());
        baseHouseListModel.setHouseChildTypeStr(model.getHouseChildTypeStr());
        baseHouseListModel.setHouseFloor(model.getHouseFloor());
        baseHouseListModel.setHouseTag(model.getHouseTag());
        baseHouseListModel.setIsGrab(model.getIsGrab());
        baseHouseListModel.setLookCount(model.getLookCount());
        baseHouseListModel.setUpdateHouseTime(model.getUpdateHouseTime());
        baseHouseListModel.setOrientationStr(model.getOrientationStr());
        baseHouseListModel.setPublishHouseTime(model.getPublishHouseTime());
        baseHouseListModel.setRenovationStr(model.getRenovationStr());
        baseHouseListModel.setRoom(model.getRoom());
        baseHouseListModel.setHouseTypeStr(model.getHouseTypeStr());
        // Numbers turn back into text through String.valueOf, so 120.0 becomes "120.0" rather than
        // the "120" the row may have held before getHouseDataModel.
        baseHouseListModel.setSpaceArea(String.valueOf(model.getSpaceArea()));
        baseHouseListModel.setSellPrice(String.valueOf(model.getSellPrice()));
        baseHouseListModel.setUnitPrice(model.getUnitPrice());
        // Carried over here, but getHouseDataModel does not set it, so a row converted there and
        // back gets whatever a new HouseDataModel holds by default.
        baseHouseListModel.setExtSourceStr(model.getExtSourceStr());

        return  baseHouseListModel;

    }

    /**
     * Written by getBaseHouseListModel and read only through this getter.
     */
    public String getExtSourceStr() {
        return extSourceStr;
    }

    public void setExtSourceStr(String extSourceStr) {
        this.extSourceStr = extSourceStr;
    }

}
