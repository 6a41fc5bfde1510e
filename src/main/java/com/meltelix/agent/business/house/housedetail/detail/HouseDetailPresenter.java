/*
 * Drives a house detail screen. It reads the page type and house id from the attached view, loads
 * the matching detail endpoint, and then sends the agent's follow-up actions on that house. Every
 * request is turned into a JSON body, run on the IO scheduler and observed on the Android main
 * thread by an observer built from this presenter and the request. init must run before
 * sendViewRequest or any action, because it fills mHouseId, mHouseDetailType and houseIdValue.
 * Action methods also need mModel to be non-null; until then they only show a loading toast.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.JacksonUtils;
import com.meltelix.agent.model.house.home.IsVipRequest;
import com.meltelix.agent.model.housedetail.AddRecommendSecHandHouseListReuest;
import com.meltelix.agent.model.housedetail.DestoryHouseResourceRequest;
import com.meltelix.agent.model.housedetail.HouseDetailRentRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseDetailRobRequest;
import com.meltelix.agent.model.housedetail.HouseDetailRobSpideRentRequest;
import com.meltelix.agent.model.housedetail.HouseDetailSaleRequest;
import com.meltelix.agent.model.housedetail.HouseRentRobRequest;
import com.meltelix.agent.model.housedetail.HouseSecondRobRequest;
import com.meltelix.agent.model.housedetail.LetHouseLockRequest;
import com.meltelix.agent.model.housedetail.ShareRequest;
import com.meltelix.agent.model.houselist.ReRentHouseRequest;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;
import com.meltelix.agent.model.houselist.ReUseHouseRequest;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;
import com.meltelix.agent.model.mine.shop.AddRecommendRentHouseListRequest;
import com.meltelix.agent.model.mine.shop.MineShopRefreshRequest;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.HouseDetailLoadObserver;
import unnamed.ShopRefreshObserver;
import unnamed.IgnoredResponseObserver;
import unnamed.RobHouseObserver;
import unnamed.HouseLockObserver;
import unnamed.VipCheckObserver;
import unnamed.AddSecondHouseToShopObserver;
import unnamed.AddRentHouseToShopObserver;
import unnamed.DestoryHouseObserver;
import unnamed.UpSecondHouseShelfObserver;
import unnamed.UpRentHouseShelfObserver;
import unnamed.AnalyticsParams;

public class HouseDetailPresenter extends LFMvpPresenter<IHouseDetailView> {
    /**
     * Never assigned in this class; it is public, so it is set from outside. While it is null,
     * every action method shows the loading toast and returns without sending anything.
     * upSecondHouseShelf also reads isGrab and houseState from it.
     */
    public HouseDetailResponse.Data mModel;
    /**
     * 房源详情plusの类型
     */
    private int mHouseDetailType;
    /**
     * 房源浏览id
     */
    private int mHouseId;

    private HouseService houseService;
    private AgentService agentService;
    /**
     * Analytics parameters attached to click events. They hold agent_id plus rent_house_id for
     * page type 1, or agent_id plus house_id for types 2 to 6. The field is null before init runs,
     * and it stays empty for a page type outside 1 to 6.
     */
    private AnalyticsParams houseIdValue;


    /**
     * Both services are injected. agentService carries only the two add-to-shop calls, and
     * houseService carries every other request.
     */
    public HouseDetailPresenter(HouseService houseService, AgentService agentService) {
        this.houseService = houseService;
        this.agentService = agentService;
    }

    public void init() {
        // With no view attached, nothing is cached, so the ids stay 0 and houseIdValue stays null.
        if (!isViewAttached()) return;
        // Both values are cached here and reused by every later request. The page type is also
        // what several requests send as serviceType.
        mHouseDetailType = getView().getPageDetailType();
        mHouseId = getView().getmHouseId();
        int houseType = getView().getAnalyticsHouseType();
        // A page type or house id of 0 is rejected: a toast is shown and the view is asked to
        // remove itself.
        if (mHouseDetailType == 0) {
            getView().showToast("mHouseDetailType不能为0");
            getView().removeSelf();
        }
        if (mHouseId == 0) {
            TT.showToast("mHouseId");
            getView().removeSelf();
        }
        houseIdValue = new AnalyticsParams();
        AnalyticsParams pageParams = new AnalyticsParams();
        pageParams.put("house_id", mHouseId);
        // Only 1 and 2 are kept as the analytics house type; any other value, for example 0 or 5,
        // becomes 21. It goes into the page params only for page types 2, 3 and 4.
        houseType = houseType == 1 || houseType == 2 ? houseType : 21;
        // Types 3 and 4 build exactly the same params as type 2. Only type 1 keys the house as
        // rent_house_id, and types 1, 5 and 6 send no house_type.
        switch (mHouseDetailType) {
            case 1:
                houseIdValue.put("agent_id", getView().getLoginData().agentId);
                houseIdValue.put("rent_house_id", mHouseId);
                getView().setPageName(R.string.租房房源详情页, pageParams);
                break;
            case 2:
                pageParams.put("house_type", houseType);
                houseIdValue.put("agent_id", getView().getLoginData().agentId);
                houseIdValue.put("house_id", mHouseId);
                getView().setPageName(R.string.房源详情页_非新房, pageParams);
                break;
            case 3:
            case 4:
                pageParams.put("house_type", houseType);
                houseIdValue.put("agent_id", getView().getLoginData().agentId);
                houseIdValue.put("house_id", mHouseId);
                getView().setPageName(R.string.房源详情页_非新房, pageParams);
                break;
            case 5:
                houseIdValue.put("agent_id", getView().getLoginData().agentId);
                houseIdValue.put("house_id", mHouseId);
                getView().setPageName(R.string.抢房源详情页_采集房源_二手房, pageParams);
                break;
            case 6:
                houseIdValue.put("agent_id", getView().getLoginData().agentId);
                houseIdValue.put("house_id", mHouseId);
                getView().setPageName(R.string.抢房源详情页_采集房源_租房, pageParams);
                break;
        }
    }

    public AnalyticsParams getHouseIdValue() {
        return houseIdValue;
    }

    /**
     * Picks the detail endpoint from the view's current page type. Type 1 loads the rent detail
     * and type 2 the second-hand sale detail. Types 3 and 6 load the grab-rent detail, and types 4
     * and 5 the grab-second-hand detail. Any other type sends nothing. The request uses mHouseId,
     * so init must have run first, or the request carries house id 0.
     */
    public void sendViewRequest() {
        if (!isViewAttached()) return;
        switch (getView().getPageDetailType()) {
            case 1:
                sendRentViewRequest();
                // For type 1, the click event is logged as soon as the request is sent, before any
                // response arrives.
                getView().addClickEvent(R.string.房源详情页_非新房_详情页底部_抢房源, houseIdValue);
                break;
            case 2:
                sendSaleViewRequest();
                break;
            case 3:
                sendRobRentViewRequest();
                break;
            case 4:
                sendRobSecondViewRequest();
                break;
            case 5:
                sendRobSecondViewRequest();
                break;
            case 6:
                sendRobRentViewRequest();
                break;
            default:
                break;
        }
    }

    /**
     * 二手房详情
     */
    private void sendSaleViewRequest() {
        // Both plain detail requests include the view's IM group id; the grab detail requests do
        // not. The sale request carries no city id.
        HouseDetailSaleRequest houseDetailRequest = new HouseDetailSaleRequest();
        houseDetailRequest.houseId = mHouseId;
        houseDetailRequest.imGroupId = getView().getmGroupId();
        houseService.saleHouseDetailList(JacksonUtils.getInstance().requestToJsonRequestBody(houseDetailRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHouseDetailObserver(houseDetailRequest));
    }

    /**
     * 租房详情
     */
    private void sendRentViewRequest() {
        HouseDetailRentRequest houseDetailRentRequest = new HouseDetailRentRequest();
        houseDetailRentRequest.houseId = mHouseId;
        // The city comes from the logged-in user through UserManager, not from the view.
        houseDetailRentRequest.cityId = UserManager.getLoginData().cityId;
        houseDetailRentRequest.imGroupId = getView().getmGroupId();
        houseService.rentHouseDetailList(JacksonUtils.getInstance().requestToJsonRequestBody(houseDetailRentRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHouseDetailObserver(houseDetailRentRequest));
    }

    /**
     * 抢房源 二手房请求
     */
    private void sendRobSecondViewRequest() {
        HouseDetailRobRequest houseDetailRobRequest = new HouseDetailRobRequest();
        houseDetailRobRequest.houseId = mHouseId;
        houseDetailRobRequest.cityId = UserManager.getLoginData().cityId;
        houseService.grabHouseDetailList(JacksonUtils.getInstance().requestToJsonRequestBody(houseDetailRobRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHouseDetailObserver(houseDetailRobRequest));
    }

    /**
     * 抢房源 租房请求
     */
    private void sendRobRentViewRequest() {
        // Page types 3 and 6 both send this request.
        HouseDetailRobSpideRentRequest houseDetailRobRequest = new HouseDetailRobSpideRentRequest();
        houseDetailRobRequest.houseId = mHouseId;
        houseDetailRobRequest.cityId = UserManager.getLoginData().cityId;
        houseService.grabRentHouseDetailList(JacksonUtils.getInstance().requestToJsonRequestBody(houseDetailRobRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHouseDetailObserver(houseDetailRobRequest));
    }

    /**
     * All four detail loads share this factory, so they are handled by the same observer type,
     * which receives the presenter and the request that was sent.
     */
    private Observer<? super HouseDetailResponse> getHouseDetailObserver(LFBaseRequest request) {
        return new HouseDetailLoadObserver(this, request);
    }

    /**
     * show更新发布和房源编号
     */
    private String getHouseNoUpdatePublishInfo(HouseDetailResponse.Data data) {
        // Builds one line of labelled parts, each followed by two spaces. A part with an empty
        // value is left out, because the ternary then appends that empty string. Example: houseId
        // 123, an update time formatting to "03-05" and a null publish time give "房源编号：123
        // 更新：03-05  ".
        String houseNo = data.houseId + "";
        String result = !TextUtils.isEmpty(houseNo) ? "房源编号：" + houseNo + "  " : houseNo;
        String updateTime = getDateFromData(data.updateHouseTime);
        result += !TextUtils.isEmpty(updateTime) ? "更新：" + updateTime + "  " : updateTime;
        String publishTime = getDateFromData(data.publishHouseTime);
        result += !TextUtils.isEmpty(publishTime) ? "发布：" + publishTime + "  " : publishTime;
        return result;
    }

    protected String getDateFromData(Date date) {
        // Formats only month and day, in the default time zone and locale, so the year is dropped.
        // A null date gives an empty string, which the caller treats as absent.
        return date != null ? new SimpleDateFormat("MM-dd").format(date) : "";
    }

    /**
     * show小区地址
     */
    private String getHouseAddress(HouseDetailResponse.Data data) {
        StringBuilder result = new StringBuilder();
        // The estate name is appended unconditionally, with no separator before the building name.
        // The other parts are skipped when empty. Example: estate "A", building "3栋", empty unit
        // and room "2" give "A3栋  2室".
        result.append(data.subEstateName);
        if (!TextUtils.isEmpty(data.buildingName)) {
            result.append(data.buildingName);
            result.append("  ");
        }
        if (!TextUtils.isEmpty(data.unitNameStr)) {
            result.append(data.unitNameStr);
            result.append("  ");
        }
        if (!TextUtils.isEmpty(data.room)) {
            result.append(data.room);
            result.append("室");
        }
        return result.toString();
    }

    /**
     * 抢二手房
     */
    public void sendRobSecondRequest() {
        // The same guard opens every action below: nothing is sent until the detail data is in
        // mModel.
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        // The grab request sends only the house id and the login city. Both grab methods share one
        // observer factory.
        HouseSecondRobRequest secondHouseRobRequest = new HouseSecondRobRequest();
        secondHouseRobRequest.houseId = mHouseId;
        secondHouseRobRequest.cityId = UserManager.getLoginData().cityId;
        houseService.grabSecondHouseAction(JacksonUtils.getInstance().requestToJsonRequestBody(secondHouseRobRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRobHouseObserver(secondHouseRobRequest));
    }

    /**
     * 抢租房
     */
    public void sendRobRentRequest() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        HouseRentRobRequest houseRentRobRequest = new HouseRentRobRequest();
        houseRentRobRequest.houseId = mHouseId;
        houseRentRobRequest.cityId = UserManager.getLoginData().cityId;
        houseService.grabRentHouseAction(JacksonUtils.getInstance().requestToJsonRequestBody(houseRentRobRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRobHouseObserver(houseRentRobRequest));
    }

    private Observer<? super LFBaseResponse> getRobHouseObserver(LFBaseRequest request){
        return new RobHouseObserver(this,request);
    }

    /**
     * 锁房
     */
    public void letHouseLock(Byte lockTime) {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        LetHouseLockRequest houseLockRequest = new LetHouseLockRequest();
        houseLockRequest.houseId = mHouseId;
        // lockTime is sent unchanged as the request's lockType.
        houseLockRequest.lockType = lockTime;
        houseService.getHouseLockRequest(JacksonUtils.getInstance().requestToJsonRequestBody(houseLockRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHouseLockObserver(houseLockRequest));
    }

    private Observer<? super LFBaseResponse> getHouseLockObserver(
            LetHouseLockRequest houseLockRequest) {
        return new HouseLockObserver(this,houseLockRequest,houseLockRequest);
    }

    //验证商户权益
    public void isVipRequest(int type) {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        // This IsVipRequest gets no fields set and is not the request body. Only type is passed to
        // the service, and the object is handed to the observer.
        IsVipRequest isVipRequest = new IsVipRequest();
        houseService.getIsVipRequest(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getIsVipObserver(isVipRequest));
    }

    private Observer<? super LFBaseResponse> getIsVipObserver(
            IsVipRequest isVipRequest) {
        return new VipCheckObserver(this,isVipRequest);
    }

    /**
     * 点击加入店铺到店铺
     */
    public void addSecondHouseToShop() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        // The click event is logged before the call, so it is counted even when the request later
        // fails.
        AnalyticsOps.addClickEvent(R.string.房源详情页非新房_浮层_加入到店铺, houseIdValue);
        AddRecommendSecHandHouseListReuest addRecommendSecHandHouseListReuest = new AddRecommendSecHandHouseListReuest();
        // This writes into slot 0 of bizIds, so the array must already exist with at least one
        // slot once the request is constructed. Only this one house id is sent.
        addRecommendSecHandHouseListReuest.bizIds[0] = mHouseId;
        agentService.addRecommendSecondHandHouseListRequest(
                JacksonUtils.getInstance().requestToJsonRequestBody(addRecommendSecHandHouseListReuest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAddRecommednSecondHandHouseListObserver(addRecommendSecHandHouseListReuest));
    }

    private Observer<? super LFBaseResponse> getAddRecommednSecondHandHouseListObserver(AddRecommendSecHandHouseListReuest addRecommendSecHandHouseListReuest) {
        return new AddSecondHouseToShopObserver(this,addRecommendSecHandHouseListReuest);
    }

    public void addRentHouseToShop() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        AnalyticsOps.addClickEvent(R.string.租房详情页_加入到店铺, houseIdValue);
        AddRecommendRentHouseListRequest addRecommendRentHouseListRequest = new AddRecommendRentHouseListRequest();
        // The rent variant sends the same single id as a one-element list.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(mHouseId);
        addRecommendRentHouseListRequest.bizIds = arrayList;
        agentService.addRentHouse2Shop(JacksonUtils.getInstance().requestToJsonRequestBody(addRecommendRentHouseListRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAndRentHouseObserver(addRecommendRentHouseListRequest));
    }

    private Observer<? super LFBaseResponse> getAndRentHouseObserver(AddRecommendRentHouseListRequest addRecommendRentHouseListRequest) {
        return new AddRentHouseToShopObserver(this,addRecommendRentHouseListRequest);
    }

    /**
     * 房源销毁
     */
    public void destoryHouseResource(int houseType, int operation) {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        DestoryHouseResourceRequest destoryHouseResourceRequest = new DestoryHouseResourceRequest();
        // The agent id comes from the logged-in user, and serviceType is the page type cached by
        // init. sourceType and operateType come from the caller's arguments:
        // destoryHouseResource(2, 1) sends sourceType 2 and operateType 1.
        destoryHouseResourceRequest.agentId = UserManager.getLoginData().agentId;
        destoryHouseResourceRequest.houseId = mHouseId;
        destoryHouseResourceRequest.serviceType = mHouseDetailType;
        destoryHouseResourceRequest.operateType = operation;
        destoryHouseResourceRequest.sourceType = houseType;
        houseService.destoryHouseResourceRequest(JacksonUtils.getInstance().requestToJsonRequestBody(destoryHouseResourceRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDestoryHouseObserver(destoryHouseResourceRequest));
    }

    private Observer<? super LFBaseResponse> getDestoryHouseObserver(DestoryHouseResourceRequest destoryHouseResourceRequest) {
        return new DestoryHouseObserver(this,destoryHouseResourceRequest,destoryHouseResourceRequest);
    }


    /**
     * 二手房上架
     */
    public void upSecondHouseShelf() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        AnalyticsOps.addClickEvent(R.string.房源详情页非新房_上架房源, houseIdValue);
        ReUseHouseRequest reUseHouseRequest = new ReUseHouseRequest();
        reUseHouseRequest.houseId = mHouseId;
        // Copies isGrab and houseState from the loaded detail, which is why this call needs mModel
        // and not just the id.
        reUseHouseRequest.isGrab = mModel.isGrab;
        reUseHouseRequest.houseState = mModel.houseState;
        houseService.reUseHouseRequest(JacksonUtils.getInstance().requestToJsonRequestBody(reUseHouseRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUpSecondHouseShelfObserver(reUseHouseRequest));
    }

    private Observer<? super ReUseHouseResponse> getUpSecondHouseShelfObserver(ReUseHouseRequest reUseHouseRequest) {
        return new UpSecondHouseShelfObserver(this, reUseHouseRequest);
    }

    /**
     * 租房上架
     */
    public void upRentShelf() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        AnalyticsOps.addClickEvent(R.string.租房详情页_上架房源, houseIdValue);
        ReRentHouseRequest reRentHouseRequest = new ReRentHouseRequest();
        // Unlike the second-hand version, only the house id is sent.
        reRentHouseRequest.houseId = mHouseId;
        houseService.reUseRentHouseRequest(JacksonUtils.getInstance().requestToJsonRequestBody(reRentHouseRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUpRentHouseShelfObserver(reRentHouseRequest));
    }

    private Observer<? super ReRentHouseResponse> getUpRentHouseShelfObserver(ReRentHouseRequest reRentHouseRequest) {
        return new UpRentHouseShelfObserver(this, reRentHouseRequest);
    }

    /**
     * 我的店铺刷新
     */
    public void mineShopRefresh() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        MineShopRefreshRequest mineShopRefreshRequest = new MineShopRefreshRequest();
        mineShopRefreshRequest.houseId = mHouseId;
        // Here and in shareServer, serviceType is the page detail type cached by init, in the
        // range 1 to 6 for a loaded page.
        mineShopRefreshRequest.serviceType = mHouseDetailType;
        houseService.mineShopRefreshRequest(JacksonUtils.getInstance().requestToJsonRequestBody(mineShopRefreshRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMineShopRefreshObserver(mineShopRefreshRequest));
    }

    private Observer<? super ShopRefreshResponse> getMineShopRefreshObserver(MineShopRefreshRequest mineShopRefreshRequest) {
        return new ShopRefreshObserver(this, mineShopRefreshRequest);
    }

    /**
     * 分享
     */
    public void shareServer() {
        if (mModel == null) {
            TT.showToast(R.string.on_loading_house_data);
            return;
        }
        ShareRequest shareRequest = new ShareRequest();
        shareRequest.houseId = mHouseId;
        shareRequest.serviceType = mHouseDetailType;
        houseService.shareServer(JacksonUtils.getInstance().requestToJsonRequestBody(shareRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNetObserver(shareRequest));
    }

    /**
     * Accepts any request type; in this class only shareServer uses it.
     */
    private Observer<? super LFBaseResponse> getNetObserver(
            LFBaseRequest request) {
        return new IgnoredResponseObserver(this,request);
    }

    /**
     * Returns the same object as the public mModel field, so it is null until the detail data has
     * been set.
     */
    public HouseDetailResponse.Data getModel() {
        return mModel;
    }
}
