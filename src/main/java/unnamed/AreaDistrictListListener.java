/*
 * Handles the reply to a district-list request made for an AreaLevelDataGetter. onSuccess casts
 * the raw result to a CommonDistrictListResponse and hands it to handleDistrictListResponse. That
 * method caches the list in the GlobalDistrictInfo singleton under the getter's city id, then
 * tells the getter's area listener that districts are ready.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.district.AreaLevelDataGetter;
import com.meltelix.agent.business.house.houselist.filter.district.GlobalDistrictInfo;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.filter.response.CommonDistrictListResponse;

public class AreaDistrictListListener extends DefaultNetworkListener {
    /**
     * Host whose mCityId keys the cache and whose mGetAreaListener receives the callback; both
     * fields are read when the reply arrives, not when the request was sent.
     */
    final AreaLevelDataGetter getter;

    public AreaDistrictListListener(AreaLevelDataGetter host, FragmentActivity activity) {
        super(activity);
        this.getter = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonDistrictListResponse response = (CommonDistrictListResponse) object;
        handleDistrictListResponse(response);
    }

    public void handleDistrictListResponse(CommonDistrictListResponse response) {

        // All three conditions must hold before anything is cached. A failed reply, null data or a
        // city id of 0 or below stores nothing; for example, mCityId 0 skips addDistrictList
        // entirely.
        if (response.succeeded() && response.getData() != null && getter.mCityId > 0) {
            // 保存结果到内存
            GlobalDistrictInfo.getIns().addDistrictList(getter.mCityId, response.getData());
        }
        // Fires whether or not anything was cached, so the listener has to look in
        // GlobalDistrictInfo to learn whether data exists.
        if (getter.mGetAreaListener != null) {
            getter.mGetAreaListener.onGetDistrictOk();
        }
    }
}
