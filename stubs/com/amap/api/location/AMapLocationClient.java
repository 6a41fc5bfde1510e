// Stand-in for the AMap location SDK: one fix from the platform's last known location, city by Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one fix on the main thread; without a known location the fix has no city. */
    public void startLocation() {
        started = true;
        // Posts one fix and then stops. The AMap client, with default options, keeps reporting
        // fixes until stopLocation.
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
        } catch (SecurityException e) {
            // Without location permission, the fix comes back empty with no error code. The AMap
            // client reports such failures through the fix's error code.
            return result;
        }
        if (last == null) {
            return result;
        }
        result.set(last);
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result.setCity(addresses.get(0).getLocality());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
