/*
 * Result of re-renting a house. The nested Data has the same four fields as
 * ReUseHouseResponse.Data.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFBaseResponse;

public class ReRentHouseResponse extends LFBaseResponse {
    public Data data;
    public static class Data{
        //新刷新时间
        public String reUseMsg;
        //1成功,0失败
        public int reuseStatus;
        public int houseId;
        //是否存在于委托房源中1存在0不存在
        public int isComplete;
    }
}
