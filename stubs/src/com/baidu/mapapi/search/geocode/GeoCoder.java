// Stand-in for the Baidu search SDK GeoCoder (com.baidu.mapapi.search.geocode), not served by Maven
// Central: what the app's map helper needs. There is no address database here, so every lookup is
// answered RESULT_NOT_FOUND (echoing the coordinate asked about), on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Address to coordinate; answers through the listener, false if not sent. */
    public boolean geocode(GeoCodeOption option) {
        if (option == null) {
            throw new IllegalArgumentException("option can not be null");
        }
        if (destroyed || listener == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        result.setAddress(option.address);
        final OnGetGeoCoderResultListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Coordinate to address; answers through the listener, false if not sent. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("option or its location can not be null");
        }
        if (destroyed || listener == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        result.setLocation(option.location);
        final OnGetGeoCoderResultListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
