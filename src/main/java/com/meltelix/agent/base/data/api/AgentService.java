/*
 * Declares the agent server's Retrofit POST endpoints and returns each parsed response as an
 * RxJava Observable. They cover login, text and voice verification codes, a daily login coin
 * check, and adding rent or second-hand houses to a shop. getAgentUrl builds the server URL from
 * BuildEnv settings.
 */
package com.meltelix.agent.base.data.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.model.login.CheckLoginCoinResponse;
import com.meltelix.agent.model.login.LoginResponse;


public interface AgentService {

    static String getAgentUrl() {
        String url = BuildEnv.PROTOCAL + "://" + BuildEnv.AGENT_SERVER_HOST;
        if (BuildEnv.AGENT_SERVER_PORT != 0) {
            url += ":";
            url += BuildEnv.AGENT_SERVER_PORT;
        }
        return url;
    }

    @POST("/agent/registration/login.action")
    Observable<LoginResponse> login(@Body RequestBody json);

    @POST("agent/registration/getVerificationCode.action")
    Observable<LFBaseResponse> getVerifyCode(@Body RequestBody json);

    @POST("/agent/registration/getVoiceVerificationCode.action")
    Observable<LFBaseResponse> getVoiceVerifyCode(@Body RequestBody json);


    /**
     * Sent with no request body, unlike the other calls here.
     */
    @POST("/wukongCoin/addWukongCoinForLoginToday.action")
    Observable<CheckLoginCoinResponse> checkLoginCoin();

    /**
     * 上租房从店铺添加
     */
    @POST("/myShop/addRecommendRentHouseList.action")
    Observable<LFBaseResponse> addRentHouse2Shop(@Body RequestBody json);

    /**
     * 上二手房从店铺添加推送列表
     */
    @POST("/myShop/addRecommendSecHandHouseList.action")
    Observable<LFBaseResponse> addRecommendSecondHandHouseListRequest(@Body RequestBody json);

}
