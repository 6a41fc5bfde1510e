/*
 * Handles the reply to a town-list request made for an AreaLevelDataGetter. onSuccess casts the
 * raw result to a CommonTownListResponse and passes it to handleTownList. That method caches the
 * towns in the GlobalDistrictInfo singleton under the getter's district id, then notifies the
 * getter's area listener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.district.AreaLevelDataGetter;
import com.meltelix.agent.business.house.houselist.filter.district.GlobalDistrictInfo;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.filter.response.CommonTownListResponse;

public class AreaTownListListener extends DefaultNetworkListener {
    /**
     * Host whose mDistrictId keys the cache and whose mGetAreaListener is told when towns are
     * ready; both are read at reply time.
     */
    final AreaLevelDataGetter getter;

    public AreaTownListListener(AreaLevelDataGetter host, FragmentActivity activity) {
        super(activity);
        this.getter = host;
    }

    @Override
    public void onSuccess(Object object) {
        CommonTownListResponse response = (CommonTownListResponse) object;
        handleTownList(response);
    }

    public void handleTownList(CommonTownListResponse response) {

        // A failed reply, null data or a district id of 0 or below skips caching; for example,
        // mDistrictId 0 stores nothing.
        if (response.succeeded() && response.getData() != null && getter.mDistrictId > 0) {
            // 保存结果到内存
            GlobalDistrictInfo.getIns().addTownList(getter.mDistrictId, response.getData());
        }
        // Called even when nothing was cached, so the listener cannot assume the town list exists.
        if (getter.mGetAreaListener != null) {
            getter.mGetAreaListener.onGetTownOk();
        }
    }
}
