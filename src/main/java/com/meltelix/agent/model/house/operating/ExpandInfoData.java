package com.meltelix.agent.model.house.operating;

import java.io.Serializable;

/**
 * 拓展信息
 */
public class ExpandInfoData implements Serializable {
    /**
     * Serializable for passing between screens; it holds only strings and primitives, so
     * serialization always works.
     */
    public String houseTitle;//房源标题
    public String sellPoint;//房源卖点
    public String ownerMotivation;//业主出售动机／出租动机
    public int carSpace;//车位数
    public int constructionDate;//建筑年代
    public int currentStatus;//当前状态
    public int isElevatorRoom;//是否是电梯房
    public int fullYears;//满几年
    public int isHaveKey;//是否有钥匙
    public int onlyOne;//是否是唯一住宅
    /**
     * byte codes, like southToNorth below, must stay within -128..127.
     */
    public byte property;//产权属性
    public int isLandscape;//是否景观房 1是 0不是
    public byte southToNorth;//准南北向 1是 0不是
    public String aroundSupport;//周边配套
    public int isWithGarden;//是否有花园
    public int lookAnytime;//是否随时看房
}
