package com.meltelix.agent.model.house.operating;

/**
 * 房间类型数据
 */
public class RoomTypeData {
    /**
     * int floor value. Note that the floor list in the comment has "十楼八" where the eighteenth
     * floor belongs.
     */
    public int floor;//楼层:一楼、二楼、三楼、四楼、五楼、六楼、七楼、八楼、九楼、十楼、
    //十一楼、十二楼、十三楼、十四楼、十五楼、十六楼、十七楼、十楼八、
    //十九楼、二十楼、二十一楼、二十二楼 、二十三楼、二十四楼、二十五楼、
    //二十六楼、二十七楼、二十八楼、二十九楼、三十楼、三十一楼、三十二楼、
    //三十三楼、三十四楼、三十五楼、三十六楼、三十七楼
    public int orientation;//0 东  1 南  2 西  3 北  4 西南  5 东南  6 西北  7 东北  8 南北  9 东西
    public int renovation;//装修0 毛坯  1 简装  2 精装
    public int htype;//1：高层 2：底层 3：中层 4：跃层 5：复式 6：一般住宅 7：低密独栋
    public int houseChildType;//0:普通住宅 1:经济适用房 2:廉租房 3:公寓 4:农家院 5:联排别墅 6:四合院 7:独栋别墅

    /**
     * Prints only the five room-type fields, in declaration order.
     */
    @Override
    public String toString() {
        return "RoomTypeData{" +
                "floor=" + floor +
                ", orientation=" + orientation +
                ", renovation=" + renovation +
                ", htype=" + htype +
                ", houseChildType=" + houseChildType +
                '}';
    }
}
