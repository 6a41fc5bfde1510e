package com.meltelix.agent.model.house.operating;

/**
 * 其他信息
 */
public class MoreInfoData {
    public int constructionDate;//建筑年代
    public int carSpace;//车位数
    /**
     * byte is enough for codes 1 to 10.
     */
    public byte property;//产权属性 1 商品房 2经适房 3 公有住房 4 央产房 5已购公房 6使用权房 7 军产房 8 小产权 9央经适房 10 其他
    public int isHaveKey;//是否有钥匙
    public int currentStatus;//现状 0 空房  1出租 2 自住
    public int isElevatorRoom;//是否是电梯房   1是 0不是
    /**
     * Codes mean: 0 under two years, 1 two to five years, 2 five years or more.
     */
    public int fullYears;//满几年 0 不满两年  1满两年但不满五年 2满五年以上
    public int onlyOne;//是否是唯一住宅   1是 0不是

    /**
     * The field order here differs from the declaration order: property comes first.
     */
    @Override
    public String toString() {
        return "MoreInfoData{" +
                "property=" + property +
                ", constructionDate=" + constructionDate +
                ", carSpace=" + carSpace +
                ", isHaveKey=" + isHaveKey +
                ", currentStatus=" + currentStatus +
                ", isElevatorRoom=" + isElevatorRoom +
                ", fullYears=" + fullYears +
                ", onlyOne=" + onlyOne +
                '}';
    }
}
