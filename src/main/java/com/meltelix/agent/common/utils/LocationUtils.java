package com.meltelix.agent.common.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import unnamed.LocationListenerAdapter;

/**
 * The one location lookup of the app; each fix goes to the callback set last.
 */
public class LocationUtils {

    public interface LocationCallBack {
        void callBack(AMapLocation location);
    }

    private static LocationUtils instance;
    /**
     * Public and replaced by each getInstance call that passes a callback, so only the latest
     * caller receives fixes.
     */
    public LocationCallBack mLocationcallBack;
    private AMapLocationClient mLocationClient;

    private LocationUtils(Context context, LocationCallBack callBack) {
        mLocationcallBack = callBack;
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(new LocationListenerAdapter(this));
    }

    /**
     * The current instance, made on first use; with a null context and none made yet, null.
     */
    public static synchronized LocationUtils getInstance(Context context, LocationCallBack callBack) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            // The application context is used, so the long-lived client does not keep an activity
            // alive.
            instance = new LocationUtils(context.getApplicationContext(), callBack);
        } else if (callBack != null) {
            instance.mLocationcallBack = callBack;
        }
        return instance;
    }

    public void setmLocationcallBack(LocationCallBack callBack) {
        mLocationcallBack = callBack;
    }

    public void startLocation() {
        // After destroyLocation the client is null and this does nothing. Get a new instance
        // first.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops and frees the client; the next getInstance makes a new one.
     */
    public void destroyLocation() {
        if (mLocationClient != null) {
            // Stop before onDestroy, so no further fix is delivered while the client is freed.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        synchronized (LocationUtils.class) {
            // The shared instance is cleared only if it is still this one, so destroying an older
            // instance does not drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
