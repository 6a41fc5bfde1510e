/*
 * Contract that a signature form screen implements so a controller can read and fill the form
 * without touching views. Getters hand back the current form values, mostly as strings and a few
 * as flags or ints. Setters and fill methods write values back, while the visible and image-source
 * methods switch layouts and images. Dialog and toast methods present errors and results. Through
 * Ui the screen also receives the SignatureUiCallbacks that the controller creates when it
 * attaches.
 */
package com.meltelix.agent.business.passenger.signature.ui;

import com.meltelix.agent.business.passenger.signature.HouseSignImage;
import com.meltelix.agent.business.passenger.signature.SignatureSubmitEntity;

import java.util.List;

public interface SignatureUi extends Ui<SignatureUiCallbacks> {
    String getBuyerName();

    String getSignatureMode();

    String getSignatureTime();

    String getSignatureAddress();

    String getSalerName();

    String getBuyerId();

    String getSalerId();

    String getBuyerMobile();

    String getSalerMobile();

    String getFangChanNo();

    boolean isManWuNian();

    String getFangdongTax();

    String getGuohuDate();

    boolean isWeiYi();

    /**
     * Money amounts are exchanged as strings, so parsing and validation fall to the caller.
     */
    String getFirstMoney();

    String getSecondMoney();

    String getDaikuan();

    String getWeikuan();

    String getHetongPrice();

    String getShijiPrice();

    String getJiaoFangDate();

    int getHouseId();

    void setBuyerName(String name);

    void setSalerName(String name);

    void setSalerId(String id);

    void setBuyerId(String id);

    void setBuyerMobile(String buyerMobile);

    void setSalerMobile(String salerMobile);

    void setHouseInfo(String houseInfo);

    void setFangChanNo(String fangChanNo);

    void setManWuNian(boolean manWuNian);

    void setFangdongTax(String fangdongTax);

    void setGuohuDate(String guohuDate);

    void setWeiYi(boolean isWeiyi);

    void setFirstMoney(String firstMoney);

    void setSecondMoney(String secondMoney);

    void setDaikuan(String daikuan);

    void setWeikuan(String weikuan);

    void setHetongPice(String hetongPrice);

    void setShijiPrice(String shijiPrice);

    void setJiaoFangDate(String jiaoFangDate);

    int getSignatureId();

    int getComeFrom();

    /**
     * These take an int id and set the matching indicator image on the screen.
     */
    void setSignatureModelImageSource(int id);

    void setSignCenterImageSource(int id);

    void setOrderTimeImageSource(int id);

    void setTaxArrowImageSource(int id);

    void setGuohuArrowImage(int id);

    void setJiaoFangImageSource(int id);

    void fillSignCenter(String signCenter);

    /**
     * The boolean argument chooses between showing and hiding the named layout.
     */
    void visileBuyerPicLayout(boolean visibility);

    void visileSalerPicLayout(boolean visibility);

    void visibleFangChanZhengSubLayoutOne(boolean visibility);

    void visibleFangChanZhengPicLayout(boolean visibility);

    void visibleJuJianPicSubLayoutOne(boolean visibility);

    void visibleJuJianPicLayout(boolean visibility);

    void visibleChanDiaoPicSubLayoutOne(boolean visibility);

    void visibleChanDiaoPicLayout(boolean visibility);

    void fillJiaoFangDate(String jiaoFangDate);

    void fillGuohuDate(String guohuDate);

    void fillTaxContent(String facilityDescription);

    void fillSignTime(String signTime);

    void fillSignatureMode(String signatureMode);

    /**
     * Receives the whole list of house images to display in one call.
     */
    void updateAllPhoto(List<HouseSignImage> imageUrlList);

    void visibleSignatureTimeView(boolean visibility);

    void visibleSignatureItemView(boolean visibility);

    String getSelectHouseId();

    void visibleSignatureHouseSelectView(boolean visibility);

    //显示错误信息
    void showErrorDialog(String errorMsg);

    void showSuccessDialog(String successContent);

    void submitDiaglog(SignatureSubmitEntity submitEntity);

    void showErrorToast(String errorToastStr);

    /**
     * Unlike the other visible methods, this takes no argument and returns a flag.
     */
    boolean visibleMoreLayout();
}
