/*
 * Lists what the house detail presenter needs from its screen: the ids and types it reads in init,
 * plus one result callback per request. Only grabbing, shop refresh and the membership check have
 * a separate error callback.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpBaseView;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;

/**
 * The presenter handles page types 1 to 6. It rejects 0 and loads nothing for any other value.
 */
public interface IHouseDetailView extends LFMvpBaseView {
    /**
     * 获取houseId
     */
    int getmHouseId();
    /**
     * 获取房源Type
     */
    int getPageDetailType();

    /**
     * Receives the loaded detail data for display.
     */
    void setView(HouseDetailResponse.Data data);

    /**
     * 埋点用房源类型
     */
    int getAnalyticsHouseType();

    void onHouseLockSuccess(Byte b);

    /**
     * IM群组id
     */
    int getmGroupId();

    void onRobHouseError(LFBaseResponse baseResponse);

    void onRobHouseSuccess();

    void onAddSecondHouseToShopSuccess(LFBaseResponse baseResponse);

    void onAddRentHouseToShopSuccess(LFBaseResponse baseResponse);
    void onDestoryHouseSuccess(int type,LFBaseResponse data);

    void onUpSecondHouseShelf(ReUseHouseResponse data);

    void onUpRentHouseSuccess(ReRentHouseResponse data);

    void onMineShopRefreshSuccess(ShopRefreshResponse response);
    void onMineShopRefreshError(LFBaseResponse error);

    void onIsVipSuccess(LFBaseResponse baseResponse);

    void onVerifyVipError(LFBaseResponse response);
}
