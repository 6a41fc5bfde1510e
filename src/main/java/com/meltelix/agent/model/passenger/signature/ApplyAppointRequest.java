/*
 * Request payload that a caller fills field by field through setters, carrying the RequestConfig
 * path, container and loading values on the class. Every scalar field is a boxed type, so a field
 * the caller never sets stays null and can be told apart from 0, except through getChooseDate,
 * which turns null into 0. Nothing in the class validates values or checks one field against
 * another: setters store what they are given and getters return it unchanged. Image attachments
 * travel in the public houseSignImage list, which has no accessors.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.signature.HouseSignImage;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

@RequestConfig(container = R.id.apply_order_layout, loading = R.layout.loading, path = "/customer/law/bookin.action")
public class ApplyAppointRequest extends AgentServerRequest {
    /**
     * Identifier fields use Integer rather than int, so an unset id stays null instead of reading
     * as 0.
     */
    private Integer centerId;//楼盘中心
    private Integer id;//预约ID，修改预约要传
    private Integer houseId;//客源ID
    private Integer signType;//签单类型
    private String estateName;//楼盘名称
    private String premisesPermitNo;//预售许可证号
    /**
     * Name, phone and ID-card strings are stored exactly as given; nothing here trims them or
     * checks their format or length.
     */
    private String sellerName;//卖方姓名
    private String sellerPhone;//卖方手机号码
    private String sellerIdCard;//卖方身份证号码
    private String buyerName;//买方姓名
    private String buyerPhone;//买方手机号码
    private String buyerIdCard;//买方身份证号码
    /**
     * Money amounts are Double and independent of each other: nothing here compares the phases,
     * loan and final payment with contractPrice or strikePrice, so 30 + 20 + 40 + 10 against a
     * contract price of 90 is accepted as is.
     */
    private Double contractPrice;//合同金额
    private Double strikePrice;//成交金额
    /**
     * transferTime and deliverHouseTime are Long values while the sign time range below uses
     * Strings, so the two kinds of time are held in different forms.
     */
    private Long transferTime;//移交资料时间
    private Double firstPhasePrice;//第一期
    private Double secondPhasePrice;//第二期
    private Double loan;//贷款
    private Double finalPayments;//尾款
    /**
     * These yes/no and tax fields are Integer, not boolean, so they can hold any int or null; this
     * class imposes no range on them.
     */
    private Integer isFiveYears;//是否满5年
    private Integer isLandlordOnlyOne;//是否业主唯一住房
    private Integer landlordTax;//业主缴税情况
    private Long deliverHouseTime;//交房时间
    private String signTimeStart;//签约时间范围：起始时间（可选）
    private String signTimeEnd;//签约时间范围：结束时间（可选）
    private String buildNo;//楼栋
    private String roomNo;//房号
    private Integer source;//来源
    private String centerName;//楼盘中心名称
    /**
     * subEstateId has no inline note; it is read and written through getSubEstateId and
     * setSubEstateId further down.
     */
    private Integer subEstateId;

   /**
    * Unlike the private fields, houseSignImage is public with no getter or setter, so callers
    * assign or fill the list directly; it starts null.
    */
   public  ArrayList<HouseSignImage> houseSignImage;
    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getSignType() {
        return signType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public String getPremisesPermitNo() {
        return premisesPermitNo;
    }

    public void setPremisesPermitNo(String premisesPermitNo) {
        this.premisesPermitNo = premisesPermitNo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getSellerIdCard() {
        return sellerIdCard;
    }

    public void setSellerIdCard(String sellerIdCard) {
        this.sellerIdCard = sellerIdCard;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerIdCard() {
        return buyerIdCard;
    }

    public void setBuyerIdCard(String buyerIdCard) {
        this.buyerIdCard = buyerIdCard;
    }

    public Double getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(Double contractPrice) {
        this.contractPrice = contractPrice;
    }

    public Double getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(Double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public Long getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(Long transferTime) {
        this.transferTime = transferTime;
    }

    public Double getFirstPhasePrice() {
        return firstPhasePrice;
    }

    public void setFirstPhasePrice(Double firstPhasePrice) {
        this.firstPhasePrice = firstPhasePrice;
    }

    public Double getSecondPhasePrice() {
        return secondPhasePrice;
    }

    public void setSecondPhasePrice(Double secondPhasePrice) {
        this.secondPhasePrice = secondPhasePrice;
    }

    public Double getLoan() {
        return loan;
    }

    public void setLoan(Double loan) {
        this.loan = loan;
    }

    public Double getFinalPayments() {
        return finalPayments;
    }

    public void setFinalPayments(Double finalPayments) {
        this.finalPayments = finalPayments;
    }

    public Integer getIsFiveYears() {
        return isFiveYears;
    }

    public void setIsFiveYears(Integer isFiveYears) {
        this.isFiveYears = isFiveYears;
    }

    public Integer getIsLandlordOnlyOne() {
        return isLandlordOnlyOne;
    }

    public void setIsLandlordOnlyOne(Integer isLandlordOnlyOne) {
        this.isLandlordOnlyOne = isLandlordOnlyOne;
    }

    public Integer getLandlordTax() {
        return landlordTax;
    }

    public void setLandlordTax(Integer landlordTax) {
        this.landlordTax = landlordTax;
    }

    public Long getDeliverHouseTime() {
        return deliverHouseTime;
    }

    public void setDeliverHouseTime(Long deliverHouseTime) {
        this.deliverHouseTime = deliverHouseTime;
    }

    public String getSignTimeStart() {
        return signTimeStart;
    }

    public void setSignTimeStart(String signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public String getSignTimeEnd() {
        return signTimeEnd;
    }

    public void setSignTimeEnd(String signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stored boxed so it can stay null, but the accessor pair below works in primitive long.
     */
    private Long chooseDate;

    /**
     * Unboxes the stored Long on return, or gives 0 when it is unset.
     */
    public long getChooseDate() {
        return chooseDate == null ? 0L : chooseDate;
    }

    /**
     * Autoboxes the argument, so once called the field is never null again; setChooseDate(0) reads
     * back as 0 just like never calling it, so getChooseDate cannot tell the two apart.
     */
    public void setChooseDate(long chooseDate) {
        this.chooseDate = chooseDate;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public Integer getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(Integer subEstateId) {
        this.subEstateId = subEstateId;
    }
}
