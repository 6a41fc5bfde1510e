/*
 * Handles the reply to a country-list request made for an AreaLevelDataGetter. onSuccess casts the
 * raw result to a CommonCountryListResponse, and handleCountryList caches a successful, non-null
 * list in the GlobalDistrictInfo singleton. The getter's area listener is then told that countries
 * are ready.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.district.AreaLevelDataGetter;
import com.meltelix.agent.business.house.houselist.filter.district.GlobalDistrictInfo;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.filter.response.CommonCountryListResponse;

public class CountryListListener extends DefaultNetworkListener {
    final AreaLevelDataGetter getter;

    public CountryListListener(AreaLevelDataGetter host, FragmentActivity activity) {
        super(activity);
        this.getter = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonCountryListResponse response = (CommonCountryListResponse) object;
        handleCountryList(response);
    }

    public void handleCountryList(CommonCountryListResponse response) {
        // Unlike the district, town and city replies, no id is checked here, because
        // addCountryList takes only the list and no key.
        if (response.succeeded() && response.getData() != null) {
            // 保存结果到内存
            GlobalDistrictInfo.getIns().addCountryList(response.getData());
        }
        // Called even for a failed reply or null data, so the listener cannot assume the cache was
        // filled.
        if (getter.mGetAreaListener != null) {
            getter.mGetAreaListener.onGetCountryOk();
        }
    }
}
