/*
 * Two static helpers move the same eleven listing fields in opposite directions by plain
 * assignment, so object-typed fields end up shared by both instances rather than duplicated. One
 * builds a fresh ExpandInfoData, and the other writes back into an existing EditHouseData, so the
 * pair can round-trip those fields.
 */
package com.meltelix.agent.business.house.operating.data;

import com.meltelix.agent.model.house.operating.EditHouseData;
import com.meltelix.agent.model.house.operating.ExpandInfoData;

/**
 * 数据转化，在EditHouseData与ExpandInfoData之间复制字段
 */

public class DataAdapter {


    /**
     * A null argument throws NullPointerException at the first field read, and any field of the
     * result outside these eleven keeps its default.
     */
    public static ExpandInfoData editHouseDataToExpandInfoData(EditHouseData editHouseData){
        ExpandInfoData expandInfoData = new ExpandInfoData();
        expandInfoData.sellPoint = editHouseData.sellPoint;
        expandInfoData.ownerMotivation = editHouseData.ownerMotivation;
        expandInfoData.aroundSupport =  editHouseData.aroundSupport;
        expandInfoData.houseTitle = editHouseData.houseTitle;
        expandInfoData.property =  editHouseData.property;
        expandInfoData.constructionDate = editHouseData.constructionDate;
        expandInfoData.carSpace = editHouseData.carSpace;
        expandInfoData.isHaveKey = editHouseData.isHaveKey;
        expandInfoData.currentStatus = editHouseData.currentStatus;
        expandInfoData.fullYears = editHouseData.fullYears;
        expandInfoData.onlyOne = editHouseData.onlyOne;
        return expandInfoData;
    }

    /**
     * Only these eleven fields are overwritten in the target, so anything else it already holds is
     * kept, and a null argument throws NullPointerException.
     */
    public static void expandInfoDataToEditHouseData(ExpandInfoData expandInfoData,EditHouseData editHouseData){
        editHouseData.sellPoint = expandInfoData.sellPoint;
        editHouseData.ownerMotivation = expandInfoData.ownerMotivation;
        editHouseData.aroundSupport =  expandInfoData.aroundSupport;
        editHouseData.houseTitle = expandInfoData.houseTitle;
        editHouseData.property =  expandInfoData.property;
        editHouseData.constructionDate = expandInfoData.constructionDate;
        editHouseData.carSpace = expandInfoData.carSpace;
        editHouseData.isHaveKey = expandInfoData.isHaveKey;
        editHouseData.currentStatus = expandInfoData.currentStatus;
        editHouseData.fullYears = expandInfoData.fullYears;
        editHouseData.onlyOne = expandInfoData.onlyOne;
    }



}
