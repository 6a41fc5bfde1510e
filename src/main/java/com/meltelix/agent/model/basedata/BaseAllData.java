/*
 * Bundles many option lists into one serializable object, drawing entity types from this package
 * and the pay model package. It also carries two range-scan objects, accusation content and two
 * HTML strings. Every field is public and none is initialised here, so a field that was never
 * filled stays null and readers must check it before iterating.
 */
package com.meltelix.agent.model.basedata;

import com.meltelix.agent.model.wkpaymodel.PayPlatformEntity;
import com.meltelix.agent.model.wkpaymodel.PaymentTypeEntity;
import com.meltelix.agent.model.wkpaymodel.UndoReasonModel;
import com.meltelix.agent.model.wkpaymodel.WKongCoinEntity;
import com.meltelix.agent.model.wkpaymodel.WuKongCoinTradeEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseAllData implements Serializable {
    public ArrayList<OriginEntity> origin;
    public ArrayList<CurSearchSourceEntity> cusSearchSource;
    public ArrayList<CusSourceEntity> cusSource;
    public ArrayList<DecorationEntity> decoration;
    public ArrayList<FacilitiesEntity> facilities;
    /**
     * Unlike the other lists, each entry here is itself a list of strings with no named fields.
     */
    public ArrayList<ArrayList<String>> cusLevel;
    public ArrayList<RightHabitudeEntity> rightHabitude;
    public ArrayList<RoomsEntity> rooms;
    public ArrayList<KeysEntity> keys;
    public ArrayList<FaceEntity> face;
    public ArrayList<BuildTypeEntity> buildType;
    /**
     * Reuses BuildTypeEntity, so new-house entries have the same key, value and child-list shape
     * as those in buildType.
     */
    public ArrayList<BuildTypeEntity> newHouseBuildType;
    public ArrayList<ApartmentEntity> apartment;
    public ArrayList<ListAcreageEntity> acreageRanges;
    public ArrayList<ListPriceEntity> priceRanges;

    public ArrayList<FailReasonEntity> houseFailReason;

    public AcreageRangeScanEntity acreageRangeScan;
    public AccusationContent accusationContent;
    public PriceRangeScanEntity priceRangeScan;

    public String reportHTML;//报备须知
    public String wuKongCoinHTML;//悟空币协议
    public ArrayList<WuKongSourceEntity> wuKongSource; //房源抄录 悟空币来源
    public ArrayList<UndoReasonModel> confirmReason; //房源抄录 确认弹窗选择原因
    public ArrayList<PayPlatformEntity> paymentPlatformEnum;
    public ArrayList<PaymentTypeEntity> paymentTypeEnum;
    public ArrayList<WKongCoinEntity> wuKongCoinEnum;
    public ArrayList<WuKongCoinTradeEntity> wuKongCoinTradeEnum;

    public ArrayList<EstatePropertyTypeEntity> estatePropertyType;
}
