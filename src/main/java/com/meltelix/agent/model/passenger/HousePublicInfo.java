/*
 * Holds one shared, mutable draft of a property listing: location, areas and prices, room counts,
 * yes/no flags stored as ints, text descriptions, landlord data and photo lists grouped by room.
 * getInstance creates the single static instance on first use and resets it with init. After that,
 * screens read and write fields through plain getters and setters. init sets every field it lists
 * back to a reset value. publishInit does the same but leaves agentId, estateId, subEstateId, the
 * unit name and its flag, building, buildingName and room as they were. Some fields, such as
 * houseId, deleteImg and housePublicImg, are reset by neither method.
 */
package com.meltelix.agent.model.passenger;

import com.meltelix.agent.business.passenger.signature.HouseImgItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Serializable covers instance fields only; the static self reference is not written, so a
 * deserialized object is separate from the one getInstance returns until it is passed to setSelf.
 */
public class HousePublicInfo implements Serializable {
    /**
     * The shared instance; null until getInstance or setSelf assigns it.
     */
    private static HousePublicInfo self;
    public PublishNextModel firstLandlord;    //第一房东
    /**
     * Both init and publishInit set this back to null, so every read must handle null, unlike
     * firstLandlord, which each reset replaces with a new object.
     */
    public PublishNextModel secondLandlord;   //第二房东（注意：此对象初始化的时候为null）
    /**
     * These three flag arrays are final, so their references never change and both resets clear
     * them in place with loops rather than reallocating; code that holds an array sees the cleared
     * values. Their sizes are 4, 3 and 10, and the last matches the ten fields of HouseSupporting.
     */
    public final boolean[] LabelBoolean = new boolean[4];
    public final boolean[] mLabelBooleanInfor = new boolean[3];
    public final boolean[] mSupportBoolean = new boolean[10];
    /**
     * Public and mutable from outside; both resets set it back to false.
     */
    public boolean isClearlabel = false;
    private int agentId;
    private int dataSource;
    private int houseState;//房屋交易状态
    private int estateId;//楼盘ID
    private String estateName;//楼盘名称
    private int subEstateId;//期号ID
    private String subEstateName;//期号名称
    private String mUnitName;//单元名称
    private boolean mUnitNameShow = false;//单元名称显示标识
    private String building;//所在楼栋
    private String buildingName;//所在楼栋名称
    private String room;//所在房间
    /**
     * Area and money values are BigDecimal and both resets set them to null, so null means no
     * value entered and must be checked before any arithmetic or comparison.
     */
    private BigDecimal spaceArea;//套内面积
    private BigDecimal sellPrice;//售价
    private BigDecimal commission;//佣金
    private BigDecimal coveredArea;//占地面积
    private BigDecimal gardenArea;//花园面积
    private BigDecimal basementArea;//地下室面积
    private int htype;//物业类型
    private int houseChildType;//房屋子类型
    private int floor;//楼层
    private int renovation;//装修信息
    private int bedroomSum;//卧室数
    private int livingRoomSum;//客厅数
    private int wcSum;//卫生间数
    private int orientation;//朝向
    private String sellingPoints;//房源卖点
    private BigDecimal buyingPrice;//买入价格
    private BigDecimal estimatingFee;//估价费
    private String labelName;//房屋标签
    /**
     * Neither init nor publishInit touches houseId, so an id set for one draft survives a reset
     * until setHouseId overwrites it.
     */
    private long houseId;//房屋id
    private String aroundSupport;//周边配套
    private String otherIntroduce;//其他介绍
    private String estateDesc;//小区描述
    private String houseTypeDesc;//房屋户型描述
    private String taxDesc;//税费描述
    private String investDesc;//买房必读/买房指南
    private int isWithGarden;//有无花园
    private int lookAnytime;//能否空置看房
    private String parentClass;//父类型
    private int isLandscape;//景观房
    private int southToNorth;//南北通透
    private int isFiveYears;//满五年
    private int isOnlyOne;//是否唯一住房
    private int isElevatorRoom;//是否户户电梯
    /**
     * Each reset replaces this with a new HouseSupporting whose fields are all null, so an object
     * obtained before the reset is no longer linked to the draft.
     */
    private HouseSupporting houseSupporting;
    private int property;//产权性质
    private int source;//房源来源
    private int isHaveKey;//是否有钥匙
    private int carSpace;//车位
    private int currentStatus;//当前状态
    private int constructionDate;//房屋年限
    private int houseStyle;//户型款式，别墅类型
    private String ownerMotivation;//卖房原因
    /**
     * The old* strings hold values alongside their editable counterparts (ownerMotivation,
     * houseTitle, sellingPoints, aroundSupport); both resets clear both of each pair to "".
     */
    private String oldOwnerMotivation;//未修改的卖房原因
    private String firstHostMobile;//第一房东联系方式
    /**
     * Not reset by init or publishInit; it keeps its last value, or 0 on a new instance.
     */
    private int duplicateChecking;//是否检验
    private String secondHostMobile;//第二房东联系方式
    private String note;//备注
    private ArrayList<HouseImgItem> firstPhotoBList;//门牌&楼栋&权证图
    private ArrayList<HouseImgItem> bedRoomBList;//卧室图
    private ArrayList<HouseImgItem> kitchenBList;//厨房图
    private ArrayList<HouseImgItem> balconyBList;//阳台图
    private ArrayList<HouseImgItem> parlourBList;//客厅图
    private ArrayList<HouseImgItem> toiletBList;//卫生间图
    private ArrayList<HouseImgItem> roomBList;//户型图
    private ArrayList<HouseImgItem> surfaceBList;//地面楼栋图
    /**
     * Unlike the other photo lists, neither reset creates this list, so it stays null until
     * setDeleteImg is called.
     */
    private ArrayList<HouseImgItem> deleteImg;//删除图片
    private String oldHouseTitle;//未修改的房屋标题
    private String oldSellPoint;//未修改的房源卖点
    private String oldAroundSupport;//未修改的周边配套

    /**
     * Starts at 0 both here and after either reset.
     */
    private int failReason = 0;


    private String roomType;//户型
    private String typeHouse;//小户型
    private String supportingName;
    /**
     * Set to 0 only by this initializer; neither reset touches it, so a value set for one draft
     * carries over to the next.
     */
    private int ifCottage = 0;//判断是否是别墅类别
    /**
     * Not reset by either init method; it keeps whatever setHousePublicImg last stored.
     */
    private HousePublicImg housePublicImg;//获取图片
    private int priceType;//房源售价类型
    private String houseTitle;//房屋标题
    /**
     * Not reset by either init method. It has two setters, one taking int and one taking Integer.
     */
    private int firstPicNum;
    private int uploadPicNum;//上传图片数量

    /**
     * Creates and initializes the instance only when self is null; later calls return the same
     * object without resetting it, so a caller that needs a blank draft must call init or
     * publishInit itself.
     */
    public static HousePublicInfo getInstance() {
        if (self == null) {
            self = new HousePublicInfo();
            self.init();
        }
        return self;
    }

    /**
     * Resets the draft in place. Flag arrays are cleared element by element, while the photo
     * lists, firstLandlord and houseSupporting are replaced with new objects. For example, a list
     * taken from getBedRoomBList before init keeps its photos, but getBedRoomBList afterwards
     * returns a new empty list.
     */
    public void init() {

        for (int i = 0; i < LabelBoolean.length; i++) {
            LabelBoolean[i] = false;
        }
        for (int i = 0; i < mLabelBooleanInfor.length; i++) {
            mLabelBooleanInfor[i] = false;
        }
        for (int i = 0; i < mSupportBoolean.length; i++) {
            mSupportBoolean[i] = false;
        }
        dataSource = 0;
        houseState = 0;
        agentId = 0;
        estateId = 0;
        subEstateId = 0;
        mUnitName = "";
        mUnitNameShow = false;
        building = "";
        buildingName = "";
        room = "";
        spaceArea = null;
        sellPrice = null;
        commission = null;
        htype = 0;
        houseChildType = 0;
        floor = 0;
        // Reset to -1, not 0, so a stored 0 stays distinct from the reset value; source,
        // isHaveKey, carSpace and currentStatus below follow the same rule.
        renovation = -1;
        bedroomSum = 0;
        livingRoomSum = 0;
        wcSum = 0;
        orientation = 0;
        sellingPoints = "";
        aroundSupport = "";
        otherIntroduce = "";
        estateDesc = "";
        houseTypeDesc = "";
        taxDesc = "";
        investDesc = "";
        isWithGarden = 0;
        lookAnytime = 0;
        isLandscape = 0;
        southToNorth = 0;
        isFiveYears = 0;
        isOnlyOne = 0;
        isElevatorRoom = 0;
        houseSupporting = new HouseSupporting();
        property = 0;
        source = -1;
        isHaveKey = -1;
        carSpace = -1;
        currentStatus = -1;
        constructionDate = 0;
        houseStyle = 0;
        note = "";
        uploadPicNum = 0;
        // These names reset to null while the description strings above reset to "", so readers
        // must treat the two groups differently when checking for empty values.
        roomType = null;
        typeHouse = null;
        labelName = null;
        supportingName = null;
        estateName = null;
        subEstateName = null;
        firstPhotoBList = new ArrayList<>();
        bedRoomBList = new ArrayList<>();
        kitchenBList = new ArrayList<>();
        balconyBList = new ArrayList<>();
        parlourBList = new ArrayList<>();
        toiletBList = new ArrayList<>();
        roomBList = new ArrayList<>();
        surfaceBList = new ArrayList<>();
        // firstLandlord always gets a fresh object, but secondLandlord goes back to null and has
        // to be created before any field on it is set.
        firstLandlord = new PublishNextModel();
        secondLandlord = null;
        firstHostMobile = "";
        secondHostMobile = "";
        failReason = 0;
        coveredArea = null;
        basementArea = null;
        gardenArea = null;
        priceType = 0;
        ownerMotivation = "";
        buyingPrice = null;
        estimatingFee = null;
        houseTitle = "";
        oldHouseTitle = "";
        oldSellPoint = "";
        oldOwnerMotivation = "";
        oldAroundSupport = "";
        isClearlabel = false;
    }

    /**
     * Same reset as init, except that the location fields set at the top of init are not cleared
     * here.
     */
    public void publishInit() {

        for (int i = 0; i < LabelBoolean.length; i++) {
            LabelBoolean[i] = false;
        }
        for (int i = 0; i < mLabelBooleanInfor.length; i++) {
            mLabelBooleanInfor[i] = false;
        }
        for (int i = 0; i < mSupportBoolean.length; i++) {
            mSupportBoolean[i] = false;
        }
        // agentId, estateId, subEstateId, mUnitName, mUnitNameShow, building, buildingName and
        // room are skipped. estateName and subEstateName below are still set to null, so after
        // this call estateId can stay non-zero while estateName is null.
        dataSource = 0;
        houseState = 0;
        spaceArea = null;
        sellPrice = null;
        commission = null;
        htype = 0;
        houseChildType = 0;
        floor = 0;
        renovation = -1;
        bedroomSum = 0;
        livingRoomSum = 0;
        wcSum = 0;
        orientation = 0;
        sellingPoints = "";
        aroundSupport = "";
        otherIntroduce = "";
        estateDesc = "";
        houseTypeDesc = "";
        taxDesc = "";
        investDesc = "";
        isWithGarden = 0;
        lookAnytime = 0;
        isLandscape = 0;
        southToNorth = 0;
        isFiveYears = 0;
        isOnlyOne = 0;
        isElevatorRoom = 0;
        houseSupporting = new HouseSupporting();
        property = 0;
        source = -1;
        isHaveKey = -1;
        carSpace = -1;
        currentStatus = -1;
        constructionDate = 0;
        houseStyle = 0;
        note = "";
        uploadPicNum = 0;
        roomType = null;
        typeHouse = null;
        labelName = null;
        supportingName = null;
        estateName = null;
        subEstateName = null;
        // New lists are assigned rather than clearing the old ones, so lists handed out earlier
        // keep their items and later changes to them no longer reach this draft.
        firstPhotoBList = new ArrayList<>();
        bedRoomBList = new ArrayList<>();
        kitchenBList = new ArrayList<>();
        balconyBList = new ArrayList<>();
        parlourBList = new ArrayList<>();
        toiletBList = new ArrayList<>();
        roomBList = new ArrayList<>();
        surfaceBList = new ArrayList<>();
        firstLandlord = new PublishNextModel();
        secondLandlord = null;
        firstHostMobile = "";
        secondHostMobile = "";
        failReason = 0;
        coveredArea = null;
        basementArea = null;
        gardenArea = null;
        priceType = 0;
        ownerMotivation = "";
        buyingPrice = null;
        estimatingFee = null;
        houseTitle = "";
        oldHouseTitle = "";
        oldSellPoint = "";
        oldOwnerMotivation = "";
        oldAroundSupport = "";
        isClearlabel = false;
    }

    /**
     * Unlike getInstance, this neither creates nor initializes anything and returns null if no
     * instance exists yet.
     */
    public static HousePublicInfo getSelf() {
        return self;
    }

    /**
     * Replaces the shared instance without running init. Passing null makes the next getInstance
     * call build and initialize a new one.
     */
    public static void setSelf(HousePublicInfo self) {
        HousePublicInfo.self = self;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public String getmUnitName() {
        return mUnitName;
    }

    public void setmUnitName(String mUnitName) {
        this.mUnitName = mUnitName;
    }

    public boolean ismUnitNameShow() {
        return mUnitNameShow;
    }

    public void setmUnitNameShow(boolean mUnitNameShow) {
        this.mUnitNameShow = mUnitNameShow;
    }

    public String getOwnerMotivation() {
        return ownerMotivation;
    }

    public void setOwnerMotivation(String ownerMotivation) {
        this.ownerMotivation = ownerMotivation;
    }

    public String getSecondHostMobile() {
        return secondHostMobile;
    }

    public void setSecondHostMobile(String secondHostMobile) {
        this.secondHostMobile = secondHostMobile;
    }

    public String getFirstHostMobile() {
        return firstHostMobile;
    }

    public void setFirstHostMobile(String firstHostMobile) {
        this.firstHostMobile = firstHostMobile;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuildingName() {
        return buildingName;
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

    public BigDecimal getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(BigDecimal spaceArea) {
        this.spaceArea = spaceArea;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    public int getHouseChildType() {
        return houseChildType;
    }

    public void setHouseChildType(int houseChildType) {
        this.houseChildType = houseChildType;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getRenovation() {
        return renovation;
    }

    public void setRenovation(int renovation) {
        this.renovation = renovation;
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

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public String getInvestDesc() {
        return investDesc;
    }

    public void setInvestDesc(String investDesc) {
        this.investDesc = investDesc;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public String getHouseTypeDesc() {
        return houseTypeDesc;
    }

    public void setHouseTypeDesc(String houseTypeDesc) {
        this.houseTypeDesc = houseTypeDesc;
    }

    public String getEstateDesc() {
        return estateDesc;
    }

    public void setEstateDesc(String estateDesc) {
        this.estateDesc = estateDesc;
    }

    public String getAroundSupport() {
        return aroundSupport;
    }

    public void setAroundSupport(String aroundSupport) {
        this.aroundSupport = aroundSupport;
    }

    public String getOtherIntroduce() {
        return otherIntroduce;
    }

    public void setOtherIntroduce(String otherIntroduce) {
        this.otherIntroduce = otherIntroduce;
    }

    public int getIsWithGarden() {
        return isWithGarden;
    }

    public void setIsWithGarden(int isWithGarden) {
        this.isWithGarden = isWithGarden;
    }

    public int getLookAnytime() {
        return lookAnytime;
    }

    public void setLookAnytime(int lookAnytime) {
        this.lookAnytime = lookAnytime;
    }

    public int getIsLandscape() {
        return isLandscape;
    }

    public void setIsLandscape(int isLandscape) {
        this.isLandscape = isLandscape;
    }

    public int getSouthToNorth() {
        return southToNorth;
    }

    public void setSouthToNorth(int southToNorth) {
        this.southToNorth = southToNorth;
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

    public int getIsElevatorRoom() {
        return isElevatorRoom;
    }

    public void setIsElevatorRoom(int isElevatorRoom) {
        this.isElevatorRoom = isElevatorRoom;
    }

    public HouseSupporting getHouseSupporting() {
        return houseSupporting;
    }

    public void setHouseSupporting(HouseSupporting houseSupporting) {
        this.houseSupporting = houseSupporting;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getIsHaveKey() {
        return isHaveKey;
    }

    public void setIsHaveKey(int isHaveKey) {
        this.isHaveKey = isHaveKey;
    }

    public int getCarSpace() {
        return carSpace;
    }

    public void setCarSpace(int carSpace) {
        this.carSpace = carSpace;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(int constructionDate) {
        this.constructionDate = constructionDate;
    }

    public int getHouseStyle() {
        return houseStyle;
    }

    public void setHouseStyle(int houseStyle) {
        this.houseStyle = houseStyle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the live list, so adding or removing items through the result changes the draft
     * directly; the same holds for the other list getters.
     */
    public ArrayList<HouseImgItem> getFirstPhotoBList() {
        return firstPhotoBList;
    }

    public void setFirstPhotoBList(ArrayList<HouseImgItem> firstPhotoBList) {
        this.firstPhotoBList = firstPhotoBList;
    }

    public ArrayList<HouseImgItem> getBedRoomBList() {
        return bedRoomBList;
    }

    public void setBedRoomBList(ArrayList<HouseImgItem> bedRoomBList) {
        this.bedRoomBList = bedRoomBList;
    }

    public ArrayList<HouseImgItem> getKitchenBList() {
        return kitchenBList;
    }

    public void setKitchenBList(ArrayList<HouseImgItem> kitchenBList) {
        this.kitchenBList = kitchenBList;
    }

    public ArrayList<HouseImgItem> getBalconyBList() {
        return balconyBList;
    }

    public void setBalconyBList(ArrayList<HouseImgItem> balconyBList) {
        this.balconyBList = balconyBList;
    }

    public ArrayList<HouseImgItem> getParlourBList() {
        return parlourBList;
    }

    public void setParlourBList(ArrayList<HouseImgItem> parlourBList) {
        this.parlourBList = parlourBList;
    }

    public ArrayList<HouseImgItem> getToiletBList() {
        return toiletBList;
    }

    public void setToiletBList(ArrayList<HouseImgItem> toiletBList) {
        this.toiletBList = toiletBList;
    }

    public ArrayList<HouseImgItem> getRoomBList() {
        return roomBList;
    }

    public void setRoomBList(ArrayList<HouseImgItem> roomBList) {
        this.roomBList = roomBList;
    }

    public ArrayList<HouseImgItem> getSurfaceBList() {
        return surfaceBList;
    }

    public void setSurfaceBList(ArrayList<HouseImgItem> surfaceBList) {
        this.surfaceBList = surfaceBList;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    public int getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    public int getDuplicateChecking() {
        return duplicateChecking;
    }

    public void setDuplicateChecking(int duplicateChecking) {
        this.duplicateChecking = duplicateChecking;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getSupportingName() {
        return supportingName;
    }

    public void setSupportingName(String supportingName) {
        this.supportingName = supportingName;
    }


    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getTypeHouse() {
        return typeHouse;
    }

    public void setTypeHouse(String typeHouse) {
        this.typeHouse = typeHouse;
    }

    public int getIfCottage() {
        return ifCottage;
    }

    public void setIfCottage(int ifCottage) {
        this.ifCottage = ifCottage;
    }

    /**
     * The int field is boxed on return, so the result is never null; a new instance gives 0.
     */
    public Integer getFirstPicNum() {
        return firstPicNum;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException. An int
     * argument selects the int overload further down instead.
     */
    public void setFirstPicNum(Integer integer) {
        this.firstPicNum = integer;
    }

    public int getUploadPicNum() {
        return uploadPicNum;
    }

    public HousePublicImg getHousePublicImg() {
        return housePublicImg;
    }

    public void setHousePublicImg(HousePublicImg housePublicImg) {
        this.housePublicImg = housePublicImg;
    }

    public BigDecimal getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(BigDecimal coveredArea) {
        this.coveredArea = coveredArea;
    }

    public BigDecimal getBasementArea() {
        return basementArea;
    }

    public void setBasementArea(BigDecimal basementArea) {
        this.basementArea = basementArea;
    }

    public BigDecimal getGardenArea() {
        return gardenArea;
    }

    public void setGardenArea(BigDecimal gardenArea) {
        this.gardenArea = gardenArea;
    }

    public void setFirstPicNum(int firstPicNum) {
        this.firstPicNum = firstPicNum;
    }

    public void setUploadPicNum(int uploadPicNum) {
        this.uploadPicNum = uploadPicNum;
    }

    public int getFailReason() {
        return failReason;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }

    /**
     * May return null, because neither reset creates this list.
     */
    public ArrayList<HouseImgItem> getDeleteImg() {
        return deleteImg;
    }

    public void setDeleteImg(ArrayList<HouseImgItem> deleteImg) {
        this.deleteImg = deleteImg;
    }

    /**
     * Starts at 0 and both resets set it back to 0.
     */
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public BigDecimal getBuyingPrice() {
        return buyingPrice;
    }

    public void setBuyingPrice(BigDecimal buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public BigDecimal getEstimatingFee() {
        return estimatingFee;
    }

    public void setEstimatingFee(BigDecimal estimatingFee) {
        this.estimatingFee = estimatingFee;
    }

    public String getOldHouseTitle() {
        return oldHouseTitle;
    }

    public void setOldHouseTitle(String oldHouseTitle) {
        this.oldHouseTitle = oldHouseTitle;
    }

    public String getOldSellPoint() {
        return oldSellPoint;
    }

    public void setOldSellPoint(String oldSellPoint) {
        this.oldSellPoint = oldSellPoint;
    }

    public String getOldOwnerMotivation() {
        return oldOwnerMotivation;
    }

    public void setOldOwnerMotivation(String oldOwnerMotivation) {
        this.oldOwnerMotivation = oldOwnerMotivation;
    }

    public String getOldAroundSupport() {
        return oldAroundSupport;
    }

    public void setOldAroundSupport(String oldAroundSupport) {
        this.oldAroundSupport = oldAroundSupport;
    }

    /**
     * Set to 0 by both init and publishInit.
     */
    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }
}
