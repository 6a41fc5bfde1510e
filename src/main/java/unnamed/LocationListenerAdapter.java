/*
 * Forwards each AMap location update to whichever callback is set on the LocationUtils instance at
 * that moment.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.meltelix.agent.common.utils.LocationUtils;

public class LocationListenerAdapter implements AMapLocationListener {
    final LocationUtils locationUtils;

    public LocationListenerAdapter(LocationUtils locationUtils) {
        this.locationUtils = locationUtils;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The callback field is read on every update, so it may be set or cleared later. When none
        // is set, the update is dropped.
        if (null != locationUtils.mLocationcallBack) {
            locationUtils.mLocationcallBack.callBack(amapLocation);
        }
    }
}
