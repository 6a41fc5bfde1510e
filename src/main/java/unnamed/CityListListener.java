/*
 * Handles the reply to a city-list request made for an AreaLevelDataGetter. onSuccess casts the
 * raw result to a CommonCityListResponse and passes it to handleCityList. That method caches the
 * cities in the GlobalDistrictInfo singleton under the getter's country id, then notifies the
 * getter's area listener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.district.AreaLevelDataGetter;
import com.meltelix.agent.business.house.houselist.filter.district.GlobalDistrictInfo;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.filter.response.CommonCityListResponse;

public class CityListListener extends DefaultNetworkListener {
    /**
     * Host whose mCountryId keys the cache and whose mGetAreaListener hears about completion; both
     * are read when the reply arrives.
     */
    final AreaLevelDataGetter getter;

    public CityListListener(AreaLevelDataGetter host, FragmentActivity activity) {
        super(activity);
        this.getter = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonCityListResponse response = (CommonCityListResponse) object;
        handleCityList(response);
    }

    public void handleCityList(CommonCityListResponse response) {

        // Caching needs a successful reply, non-null data and a country id above 0; for example,
        // mCountryId 0 leaves the cache untouched.
        if (response.succeeded() && response.getData() != null && getter.mCountryId > 0) {
            // 保存结果到内存
            GlobalDistrictInfo.getIns().addCityList(getter.mCountryId, response.getData());
        }
        // Runs on every reply, cached or not, so the listener must check the cache for data.
        if (getter.mGetAreaListener != null) {
            getter.mGetAreaListener.onGetCityOk();
        }
    }
}
