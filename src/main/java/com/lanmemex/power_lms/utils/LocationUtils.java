package com.lanmemex.power_lms.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot phone location through the Baidu location client, reported to a LocationListener in
 * bd09ll coordinates, the ones the map draws in.
 */
public class LocationUtils {

    public interface LocationListener {
        /**
         * The request has started.
         */
        void detecting();

        void succeed(BDLocation location);

        void failed();
    }

    private LocationClient mLocationClient;

    /**
     * Starts locating at once; stopLocation ends it.
     */
    public LocationUtils(Context context, final LocationListener listener) {
        // As the app's other location users do, the privacy flag goes before the client.
        LocationClient.setAgreePrivacy(true);
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // 0 asks for a single fix.
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int type = location == null ? 0 : location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                    listener.succeed(location);
                } else {
                    listener.failed();
                }
            }
        });
        listener.detecting();
        mLocationClient.start();
    }

    public void stopLocation() {
        mLocationClient.stop();
    }
}
