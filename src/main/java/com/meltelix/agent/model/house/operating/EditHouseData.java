package com.meltelix.agent.model.house.operating;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 获取编辑房源的数据
 */
public class EditHouseData implements Serializable {
    /**
     * Serializable so it can be passed between screens; every nested type it holds must also be
     * Serializable for that to work.
     */
    public int houseId;
    public int estateId;
    public int agentId;
    public int subEstateId;            //小区楼盘字典id
    public String buildingName;        //栋座
    public String unitName;            //单元
    public String room;                //房间
    /**
     * BigDecimal keeps area and prices exact; a field left out of the response stays null.
     */
    public BigDecimal spaceArea;       //面积
    public BigDecimal rentPrice;       //租金
    public BigDecimal sellPrice;
    public int floor;                  //楼层:一楼、二楼、三楼、四楼、五楼、六楼、七楼、八楼、九楼、十楼、
                                     //十一楼、十二楼、十三楼、十四楼、十五楼、十六楼、十七楼、十楼八、
                                     //十九楼、二十楼、二十一楼、二十二楼 、二十三楼、二十四楼、二十五楼、
                                     //二十六楼、二十七楼、二十八楼、二十九楼、三十楼、三十一楼、三十二楼、
                                     //三十三楼、三十四楼、三十五楼、三十六楼、三十七楼
    public int orientation;         //0 东  1 南  2 西  3 北  4 西南  5 东南  6 西北  7 东北  8 南北  9 东西
    public int renovation;          //装修0 毛坯  1 简装  2 精装
    public int htype;               //1：高层 2：底层 3：中层 4：跃层 5：复式 6：一般住宅 7：低密独栋
    public String houseTitle;
    public int houseChildType;      //0:普通住宅 1:经济适用房 2:廉租房 3:公寓 4:农家院 5:联排别墅 6:四合院 7:独栋别墅
    public int bedroomSum;          //卧室数量
    public int livingRoomSum;       //厅室数量
    public int wcSum;               //卫生间数量
    /**
     * Codes stored in a byte must stay within -128..127.
     */
    public byte rentType;           //出租方式
    public String sellPoint;        //房源描述
    public int currentStatus;       //房源当前状态
    /**
     * HouseSupportData is not Serializable, so serializing a non-null value here will fail at
     * runtime.
     */
    public HouseSupportData houseSupporting;
    public byte payType;            //支付方式
    /**
     * ReferenceData is not Serializable either; a non-empty list breaks serialization in the same
     * way.
     */
    public ArrayList<ReferenceData> houseConcatRequestList;//参考人
    public String aroundSupport;
    public int isHaveKey;           //是否有钥匙
    public int constructionDate;    //建筑年代
    public int isWithGarden;        //有无花园
    public int onlyOne;             //是否唯一住宅
    public String ownerMotivation;
    public int isElevatorRoom;        //是否电梯房 1是 0不是
    public int lookAnytime;
    public int fullYears;           //满几年
    public byte property;           //产权属性
    public int carSpace;            //车位数
    public int isLandscape;         //是否景观房 1是 0不是
    public byte southToNorth;       //准南北向 1是 0不是
}
