/*
 * Issues the network requests that fill each level of the area picker. Each onLoad* method records
 * the parent id it was given in a public field, builds the matching request, and passes it to the
 * panel's loadData together with the response class and one of four listeners. The listeners are
 * created once in the constructor and receive this getter and the activity. Foreign loads cover
 * countries, cities and districts, while domestic loads cover cities, districts and towns.
 */
package com.meltelix.agent.business.house.houselist.filter.district;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.NewDistrictFilterFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.filter.request.DomesticCityListRequest;
import com.meltelix.agent.model.houselist.filter.request.DomesticDistrictListRequest;
import com.meltelix.agent.model.houselist.filter.request.DomesticTownListRequest;
import com.meltelix.agent.model.houselist.filter.request.ForeignCityListRequest;
import com.meltelix.agent.model.houselist.filter.request.ForeignCountryListRequest;
import com.meltelix.agent.model.houselist.filter.request.ForeignDistrictListRequest;
import com.meltelix.agent.model.houselist.filter.response.CommonCityListResponse;
import com.meltelix.agent.model.houselist.filter.response.CommonCountryListResponse;
import com.meltelix.agent.model.houselist.filter.response.CommonDistrictListResponse;
import com.meltelix.agent.model.houselist.filter.response.CommonTownListResponse;

import unnamed.AreaDistrictListListener;
import unnamed.AreaTownListListener;
import unnamed.CityListListener;
import unnamed.CountryListListener;

public class AreaLevelDataGetter {
    private FragmentActivity mActivity;


    /**
     * One callback per level; the instance set through addCallback is kept in the public
     * mGetAreaListener field.
     */
    public interface OnGetAreaListener {
        void onGetCountryOk();

        void onGetCityOk();

        void onGetDistrictOk();

        void onGetTownOk();
    }

    public OnGetAreaListener mGetAreaListener;

    /**
     * The listener fields below are initialised in this constructor, after mActivity is assigned.
     */
    public AreaLevelDataGetter(FragmentActivity context) {
        this.mActivity = context;
        mGetCountryListener = new CountryListListener(this, mActivity);
        mGetCityListener = new CityListListener(this, mActivity);
        mGetDistrictListener = new AreaDistrictListListener(this, mActivity);
        mGetTownListener = new AreaTownListListener(this,mActivity);
    }

    /**
     * Replaces any earlier callback and returns this, so the call can be chained onto the
     * constructor.
     */
    public AreaLevelDataGetter addCallback(OnGetAreaListener callback) {
        mGetAreaListener = callback;
        return this;
    }

    /**
     * The country request takes no parameter and leaves the stored ids unchanged.
     */
    public void onLoadForeignCountryList(NewDistrictFilterFragment panel) {
        ForeignCountryListRequest request = new ForeignCountryListRequest();
        panel.loadData(request, CommonCountryListResponse.class, mGetCountryListener);
    }

    public void onLoadForeignCityList(NewDistrictFilterFragment panel, int countryId) {
        // Records the country whose cities are requested; each later call overwrites it, so the
        // field reflects the most recent request.
        mCountryId = countryId;
        ForeignCityListRequest request = new ForeignCityListRequest();
        request.setCountryId(countryId);
        panel.loadData(request, CommonCityListResponse.class, mGetCityListener);
    }

    public void onLoadForeignDistrictList(NewDistrictFilterFragment panel, int cityId) {
        mCityId = cityId;
        ForeignDistrictListRequest request = new ForeignDistrictListRequest();
        request.setCityId(cityId);
        panel.loadData(request, CommonDistrictListResponse.class, mGetDistrictListener);
    }

    public void onLoadDomesticCityList(NewDistrictFilterFragment panel, int countryId) {
        mCountryId = countryId;
        // The domestic city request is built without the country id, which is only recorded in
        // mCountryId.
        DomesticCityListRequest request = new DomesticCityListRequest();
        panel.loadData(request, CommonCityListResponse.class, mGetCityListener);
    }

    public void onLoadDomesticDistrictList(NewDistrictFilterFragment panel, int cityId) {
        mCityId = cityId;
        DomesticDistrictListRequest request = new DomesticDistrictListRequest();
        request.setCityId(cityId);
        panel.loadData(request, CommonDistrictListResponse.class, mGetDistrictListener);
    }

    public void onLoadDomesticTownList(NewDistrictFilterFragment panel, int districtId) {
        // Records the district whose towns are requested, overwritten by each later call.
        mDistrictId = districtId;
        DomesticTownListRequest request = new DomesticTownListRequest();
        request.setDistrictId(districtId);
        panel.loadData(request, CommonTownListResponse.class, mGetTownListener);
    }

    /**
     * Parent ids of the latest city, district and town requests. They are public, start at 0, and
     * are written only by the onLoad* methods.
     */
    public int mCountryId;
    public int mCityId;
    public int mDistrictId;

    /**
     * There is one listener per response type, and foreign and domestic loads of the same level
     * share it; for example, both district loads pass mGetDistrictListener.
     */
    private final DefaultNetworkListener<CommonCountryListResponse> mGetCountryListener;
    private final DefaultNetworkListener<CommonCityListResponse> mGetCityListener;
    private final DefaultNetworkListener<CommonDistrictListResponse> mGetDistrictListener;
    private final DefaultNetworkListener<CommonTownListResponse> mGetTownListener;

}
