/*
 * Models the house-detail answer and lets its payload cross an Android Parcel. Data holds listing,
 * estate, agent, owner, media and tag-count fields. writeToParcel flattens them in one fixed
 * sequence, and the Data(Parcel) constructor, reached through CREATOR, reads them back in that
 * same sequence, which is not the declaration order. Each read must match its write in position
 * and type, or every later field is read from the wrong bytes. Nested models and lists go through
 * their own CREATORs. erpSharAndDescModel, erpSyncUpdateInfo, updateHouseTime and publishHouseTime
 * are never written, so a rebuilt copy has them null.
 */
package com.meltelix.agent.model.housedetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;
import java.util.Date;

/**
 * Only the nested Data implements Parcelable here; this class adds nothing but the data field to
 * what it inherits.
 */
public class HouseDetailResponse extends LFBaseResponse {
    /**
     * House-detail payload; it stays null until something assigns it, so readers must allow for a
     * missing payload.
     */
    public Data data;


    /**
     * Public mutable fields with no validation; numeric flags such as isTopHouse or reportStatus
     * are plain ints, so values outside the documented codes pass through unchanged.
     */
    public static class Data implements Parcelable {
        /**
         * 已分享数
         */
        public int shareCount;
        /**
         * 是否显示委托图片: 1:显示
         */
        public int editDelegateImage;
        /**
         * 门牌号
         */
        public String houseNumber;
        /**
         * 租赁价格
         */
        public String rentPrice;
        /**
         * 付款方式 如：押一付三
         */
        public String payTypeStr;
        /**
         * 委托经纪人手机
         */
        public String houseMobile;
        /**
         * 房源状态：0不置顶;1微信置顶;2企业置顶
         */
        public int houseStatus;
        /**
         * 委托经纪人id
         */
        public int agentId;
        /**
         * 房源描述
         */
        public String content;
        /**
         * 委托经纪人图片地址
         */
        public String agentIdImageUrl;
        /**
         * Declared and parceled as an int, through writeInt and readInt.
         */
        public int htypeStr;
        /**
         * 建造年代
         */
        public int constructionDate;
        /**
         * 房源名称
         */
        public String houseName;
        /**
         * 房源id
         */
        public int houseId;
        /**
         * 小区名称
         */
        public String subEstateName;
        /**
         * 小区缩写
         */
        public String subEstateInitName;
        public int estateId;
        /**
         * 楼盘id
         */
        public int subEstateId;
        /**
         * 租赁方式，如：整租
         */
        public String houseTypeStr;
        /**
         * 单元
         */
        public String unitNameStr;
        /**
         * 楼号/栋编码
         */
        public String buildingName;
        /**
         * 室编码
         */
        public String room;
        /**
         * 面积
         */
        public double spaceArea;
        /**
         * 装修-String 如:清装带厨卫
         */
        public String renovationStr;
        /**
         * 楼层
         */
        public String houseFloor;
        /**
         * 朝向
         */
        public String orientationStr;
        /**
         * Prices and status here are kept as server-supplied text, not parsed numbers; sellPrice
         * through currentStatusStr are parceled as strings in that order.
         */
        public String sellPrice;
        public String unitPrice;
        public String property;
        public String currentStatusStr;
        public String houseTitle;

        /**
         * 房源配套
         */
        public HouseSupportingModel houseSupporting;
        public String houseTag;

        /**
         * 押金方式
         */
        public String houseChildTypeStr;
        /**
         * 收藏个数
         */
        public int collectionCount;
        /**
         * 浏览个数
         */
        public int browseCount;
        public String subwayStr;
        public String schoolStr;
        public String sellPoint;

        public String completed;
        /**
         * 车位数
         */
        public int carSpace;


        public String aroundSupport;
        public String agentName;
        public String agentMobile;
        public int showC;
        public String hxId;


        /**
         * 委托经纪人相片
         */
        public ArrayList<HouseImage> agentImageList;
        /**
         * 0:否，1:是
         */
        public int fromGroup;
        public int groupType;
        public String houseShareAddress;
        /**
         * Parceled as a typed list through HouseChangeModel.CREATOR, so a null list is restored as
         * null rather than empty.
         */
        public ArrayList<HouseChangeModel> houseChangeModels;
        /**
         * 是否有钥匙
         */
        public int isHaveKey;
        public String ownerMotivation;
        public int agentType;
        /**
         * 是否置顶(0:不是 1是)
         */
        public int isTopHouse;
        /**
         * 是否在店铺（0否 1是）
         */
        public int isInShop;
        public int monkeyCoin;

        public int isWhetherMe;
        /**
         * Shares VideoModel.CREATOR with estateVideoList; only their positions in the Parcel tell
         * the two lists apart.
         */
        public ArrayList<VideoModel> houseVideoList;
        /**
         * Each element is rebuilt by HouseFollowsModel.CREATOR, which restores its createTime from
         * epoch milliseconds.
         */
        public ArrayList<HouseFollowsModel> houseFollows;
        /**
         * 房源业主情况列表
         */
        public ArrayList<HouseHostModel> houseContactResponses;
        /**
         * 0:否，1:是
         */
        public int houseOwner;
        /**
         * 房源举报状态,0代表未举报
         */
        public int reportStatus;

        public ArrayList<VideoModel> estateVideoList;
        /**
         * Not written to or read from the Parcel, so a Data rebuilt through CREATOR has this null.
         */
        public erpSharAndDescModel erpSharAndDescModel;
        /**
         * 外部房源编码
         */
        public String extHouseCode;
        /**
         * 外部端房源描述
         */
        public String extHouseDesc;
        /**
         * 外部端房源来源(类型 0无,1本站,2安居客,3贝壳找房)
         */
        public int extSource;
        /**
         * Parceled immediately before extSource, the reverse of the declaration order; both
         * methods keep that swap.
         */
        public String extSourceStr;
        /**
         * 外网来源图片列表
         */
        public ArrayList<String> extImgList;
        /**
         * erp更新时间
         */
        public Date updateHouseTime;
        /**
         * Like erpSharAndDescModel and the two Date fields, this is left out of the Parcel and is
         * null after unparceling.
         */
        public ErpSyncUpdateInfo erpSyncUpdateInfo;
        /**
         * 是否抢单
         */
        public int isGrab;
        /**
         * 房源当前状态   100 待发布    200  待审核   300  待带看  400 已签约
         */
        public int houseState;
        public int sourceType;

        public String hostName;
        public String hostMobile;
        /**
         * 发布时间
         */
        public Date publishHouseTime;
        /**
         * 中介标记数
         */
        public int agencyTagNumber;
        /**
         * 虚假标记数
         */
        public int shamTagNumber;
        /**
         * 已售标记数
         */
        public int soldoutTagNumber;
        /**
         * 不售标记数
         */
        public int unsellTagNumber;
        /**
         * 标记总数
         */
        public int totalTagNumber;

        /**
         * 平台标记
         */
        public int plateType;

        /**
         * Leaves every field at its Java default: 0 for ints, 0.0 for spaceArea, and null for
         * strings, dates, lists and models.
         */
        public Data() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. For example, houseSupporting is the
         * tenth value, right after content, although it is declared much later.
         */
        public Data(Parcel in) {
            shareCount = in.readInt();
            editDelegateImage = in.readInt();
            houseNumber = in.readString();
            rentPrice = in.readString();
            payTypeStr = in.readString();
            houseMobile = in.readString();
            houseStatus = in.readInt();
            agentId = in.readInt();
            content = in.readString();
            // The class loader lets the Parcel resolve the class name written by writeParcelable;
            // a null model comes back null.
            houseSupporting = in.readParcelable(HouseSupportingModel.class.getClassLoader());
            agentIdImageUrl = in.readString();
            htypeStr = in.readInt();
            constructionDate = in.readInt();
            // Elements are rebuilt with HouseImage.CREATOR; a list written as null (count -1) is
            // returned as null, not empty.
            agentImageList = in.createTypedArrayList(HouseImage.CREATOR);
            houseName = in.readString();
            houseId = in.readInt();
            subEstateName = in.readString();
            unitNameStr = in.readString();
            buildingName = in.readString();
            room = in.readString();
            houseTypeStr = in.readString();
            // Must stay readDouble to match writeDouble; switching either side to an int would
            // shift every value read after it.
            spaceArea = in.readDouble();
            houseChildTypeStr = in.readString();
            renovationStr = in.readString();
            houseFloor = in.readString();
            orientationStr = in.readString();
            estateId = in.readInt();
            subEstateId = in.readInt();
            collectionCount = in.readInt();
            browseCount = in.readInt();
            houseTag = in.readString();
            sellPrice = in.readString();
            unitPrice = in.readString();
            property = in.readString();
            currentStatusStr = in.readString();
            carSpace = in.readInt();
            isHaveKey = in.readInt();
            completed = in.readString();
            subEstateInitName = in.readString();
            sellPoint = in.readString();
            ownerMotivation = in.readString();
            aroundSupport = in.readString();
            agentName = in.readString();
            agentMobile = in.readString();
            houseShareAddress = in.readString();
            subwayStr = in.readString();
            schoolStr = in.readString();
            showC = in.readInt();
            isWhetherMe = in.readInt();
            hxId = in.readString();
            fromGroup = in.readInt();
            groupType = in.readInt();
            agentType = in.readInt();
            isTopHouse = in.readInt();
            isInShop = in.readInt();
            houseChangeModels = in.createTypedArrayList(HouseChangeModel.CREATOR);
            houseFollows = in.createTypedArrayList(HouseFollowsModel.CREATOR);
            monkeyCoin = in.readInt();
            // Read between monkeyCoin and houseOwner, matching its write position.
            houseContactResponses = in.createTypedArrayList(HouseHostModel.CREATOR);
            houseOwner = in.readInt();
            reportStatus = in.readInt();
            extHouseCode = in.readString();
            extHouseDesc = in.readString();
            // Reads extSourceStr, then extSource, mirroring the write side.
            extSourceStr = in.readString();
            extSource = in.readInt();
            // Pairs with writeStringList; a null extImgList round-trips as null.
            extImgList = in.createStringArrayList();
            // Two lists of the same element type: swapping these two reads would silently exchange
            // house and estate videos.
            houseVideoList = in.createTypedArrayList(VideoModel.CREATOR);
            estateVideoList = in.createTypedArrayList(VideoModel.CREATOR);
            houseTitle = in.readString();
            sourceType = in.readInt();
            isGrab = in.readInt();
            houseState = in.readInt();
            hostName = in.readString();
            hostMobile = in.readString();
            agencyTagNumber = in.readInt();
            shamTagNumber = in.readInt();
            soldoutTagNumber = in.readInt();
            unsellTagNumber = in.readInt();
            totalTagNumber = in.readInt();
            // Last value in the format; new fields belong after this read and after the matching
            // write in writeToParcel.
            plateType = in.readInt();
        }

        /**
         * Returns 0 because none of the flattened values include file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the Parcel layout; any field added, removed or reordered here must be changed
         * the same way in Data(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(shareCount);
            dest.writeInt(editDelegateImage);
            dest.writeString(houseNumber);
            dest.writeString(rentPrice);
            dest.writeString(payTypeStr);
            dest.writeString(houseMobile);
            dest.writeInt(houseStatus);
            dest.writeInt(agentId);
            dest.writeString(content);
            // Writes the model's class name followed by its own fields, and passes flags down to
            // it.
            dest.writeParcelable(houseSupporting, flags);
            dest.writeString(agentIdImageUrl);
            dest.writeInt(htypeStr);
            dest.writeInt(constructionDate);
            // Writes the element count, or -1 for null, then each HouseImage's fields without a
            // class name, which is why the reader supplies HouseImage.CREATOR.
            dest.writeTypedList(agentImageList);
            dest.writeString(houseName);
            dest.writeInt(houseId);
            dest.writeString(subEstateName);
            dest.writeString(unitNameStr);
            dest.writeString(buildingName);
            dest.writeString(room);
            dest.writeString(houseTypeStr);
            // spaceArea is the only double in the layout; a value such as 89.5 is written as 8
            // bytes and read back exactly.
            dest.writeDouble(spaceArea);
            dest.writeString(houseChildTypeStr);
            dest.writeString(renovationStr);
            dest.writeString(houseFloor);
            dest.writeString(orientationStr);
            dest.writeInt(estateId);
            dest.writeInt(subEstateId);
            dest.writeInt(collectionCount);
            dest.writeInt(browseCount);
            dest.writeString(houseTag);
            dest.writeString(sellPrice);
            dest.writeString(unitPrice);
            dest.writeString(property);
            dest.writeString(currentStatusStr);
            dest.writeInt(carSpace);
            dest.writeInt(isHaveKey);
            dest.writeString(completed);
            dest.writeString(subEstateInitName);
            dest.writeString(sellPoint);
            dest.writeString(ownerMotivation);
            dest.writeString(aroundSupport);
            dest.writeString(agentName);
            dest.writeString(agentMobile);
            dest.writeString(houseShareAddress);
            dest.writeString(subwayStr);
            dest.writeString(schoolStr);
            dest.writeInt(showC);
            dest.writeInt(isWhetherMe);
            dest.writeString(hxId);
            dest.writeInt(fromGroup);
            dest.writeInt(groupType);
            dest.writeInt(agentType);
            dest.writeInt(isTopHouse);
            dest.writeInt(isInShop);
            dest.writeTypedList(houseChangeModels);
            dest.writeTypedList(houseFollows);
            dest.writeInt(monkeyCoin);
            dest.writeTypedList(houseContactResponses);
            dest.writeInt(houseOwner);
            dest.writeInt(reportStatus);
            dest.writeString(extHouseCode);
            dest.writeString(extHouseDesc);
            dest.writeString(extSourceStr);
            dest.writeInt(extSource);
            // Strings only, so no CREATOR is needed on the read side.
            dest.writeStringList(extImgList);
            dest.writeTypedList(houseVideoList);
            dest.writeTypedList(estateVideoList);
            dest.writeString(houseTitle);
            dest.writeInt(sourceType);
            dest.writeInt(isGrab);
            dest.writeInt(houseState);
            dest.writeString(hostName);
            dest.writeString(hostMobile);
            dest.writeInt(agencyTagNumber);
            dest.writeInt(shamTagNumber);
            dest.writeInt(soldoutTagNumber);
            dest.writeInt(unsellTagNumber);
            dest.writeInt(totalTagNumber);
            // Final write; keep it in step with the final read of plateType.
            dest.writeInt(plateType);
        }

        /**
         * Android locates this static field by name to rebuild Data; newArray supplies typed
         * arrays, so newArray(3) gives three null slots.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
