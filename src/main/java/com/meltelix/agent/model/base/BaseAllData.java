/*
 * Gathers many lookup lists and a few single values into one Serializable bundle, carried as the
 * data field of BaseResponse. Every field is public and has no initialiser, so any part the
 * response leaves out stays null and callers must check before iterating.
 */
package com.meltelix.agent.model.base;

import com.meltelix.agent.model.wkpaymodel.WKongCoinEntity;
import com.meltelix.agent.model.wkpaymodel.PayPlatformEntity;
import com.meltelix.agent.model.wkpaymodel.WuKongCoinTradeEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseAllData implements Serializable{

    public ArrayList<FaceEntity> face;
    public ArrayList<WuKongSourceEntity> wuKongSource;
    public ArrayList<DecorationEntity> decoration;
    public String reportHTML;
    public ArrayList<BuildTypeEntity> buildType;
    /**
     * Holds CurSearchSourceEntity items, each an int key with a String value.
     */
    public ArrayList<CurSearchSourceEntity> cusSearchSource;
    public ArrayList<RoomsEntity> rooms;
    /**
     * Reuses BuildTypeEntity, so each entry also carries its own HouseChildEntity list.
     */
    public ArrayList<BuildTypeEntity> newHouseBuildType;
    public ArrayList<ListAcreageEntity> acreageRanges;
    public ArrayList<ListPriceEntity> priceRanges;
    public ArrayList<ApartmentEntity> apartment;
    public ArrayList<FacilitiesEntity> facilities;
    public PriceRangeScanEntity priceRangeScan;
    public AccusationContent accusationContent;
    public ArrayList<PaymentTypeEntity> paymentTypeEnum;
    public ArrayList<FailReasonEntity> houseFailReason;
    public String wuKongCoinHTML;
    public ArrayList<WuKongCoinTradeEntity> wuKongCoinTradeEnum;
    public ArrayList<CusSourceEntity> cusSource;
    public ArrayList<KeysEntity> keys;
    public ArrayList<OriginEntity> origin;
    /**
     * Nested string lists with no entity type, so the meaning of each inner position is fixed only
     * by whatever reads it.
     */
    public ArrayList<ArrayList<String>> cusLevel;
    public ArrayList<WKongCoinEntity> wuKongCoinEnum;
    public ArrayList<RightHabitudeEntity> rightHabitude;
    /**
     * Items are UndoReasonModel entries, each a String value with a boxed Integer id.
     */
    public ArrayList<UndoReasonModel> confirmReason;
    public AcreageRangeScanEntity acreageRangeScan;
    public ArrayList<PayPlatformEntity> paymentPlatformEnum;
    public ArrayList<EstatePropertyTypeEntity> estatePropertyType;
}
