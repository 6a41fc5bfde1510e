/*
 * Declares the house server's Retrofit POST endpoints and returns each response as an RxJava
 * Observable. They cover sale and rent house details, destroying and sharing a listing, house
 * locks, VIP checks, reusing or re-renting a listing, grabbing second-hand and rent houses with
 * their details, and refreshing a shop's list. Most take a JSON RequestBody. getHouseUrl builds
 * the server URL from BuildEnv.
 */
package com.meltelix.agent.base.data.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;


public interface HouseService {

    static String getHouseUrl() {
        String url = BuildEnv.PROTOCAL + "://" + BuildEnv.HOUSE_SERVER_HOST;
        if (BuildEnv.HOUSE_SERVER_PORT != 0) {
            url += ":";
            url += BuildEnv.HOUSE_SERVER_PORT;
        }
        return url;
    }

    /**
     * Sale detail, rent detail and both grab detail calls share HouseDetailResponse, so callers
     * can handle all four with the same response type.
     */
    @POST("/sale/saleHouseDetail.action")
    Observable<HouseDetailResponse> saleHouseDetailList(@Body RequestBody json);

    //销毁房源
    @POST("/publishHouse/destoryHouseResource.action")
    Observable<LFBaseResponse> destoryHouseResourceRequest(@Body RequestBody json);

    @POST("/rentHouse/rentHouseDetail.action")
    Observable<HouseDetailResponse> rentHouseDetailList(@Body RequestBody json);

    //分享房源
    @POST("/common/share.action")
    Observable<LFBaseResponse> shareServer(@Body RequestBody json);

    @POST("/lock/getHouseLock.action")
    Observable<LFBaseResponse> getHouseLockRequest(@Body RequestBody json);

    /**
     * The only call here that sends its argument as a URL query parameter (vipType) rather than a
     * JSON body.
     */
    @POST("/common/vip.action")
    Observable<LFBaseResponse> getIsVipRequest(@Query("vipType") int vipType);

    /**
     * Returns ReUseHouseResponse; the re-rent call below is named reUseRentHouseRequest and
     * returns ReRentHouseResponse.
     */
    @POST("/mine/reUseHouse.action")
    Observable<ReUseHouseResponse> reUseHouseRequest(@Body RequestBody body);

    @POST("/mine/reRentHouse.action")
    Observable<ReRentHouseResponse> reUseRentHouseRequest(@Body RequestBody body);

    /**
     * Grab actions return only the base response status; the matching detail call fetches the
     * grabbed house's data.
     */
    @POST("/grab/grabHouse.action")
    Observable<LFBaseResponse> grabSecondHouseAction(@Body RequestBody body);

    @POST("/grab/grabHouseDetail.action")
    Observable<HouseDetailResponse> grabHouseDetailList(@Body RequestBody body);

    @POST("/grab/grabRentHouse.action")
    Observable<LFBaseResponse> grabRentHouseAction(@Body RequestBody body);

    @POST("/grab/grabRentHouseDetail.action")
    Observable<HouseDetailResponse> grabRentHouseDetailList(@Body RequestBody body);

    /**
     * 店铺刷新二手房列表
     */
    @POST("/mine/refreshHouse.action")
    Observable<ShopRefreshResponse> mineShopRefreshRequest(@Body RequestBody json);
}
