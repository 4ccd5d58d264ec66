package com.lanmemex.power_lms.utils;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

/**
 * Baidu map helpers: fitting the view to a set of points and looking up an address.
 */
public class MapUtil {

    /**
     * Moves the map so every point of every list is visible, leaving paddingX pixels free at the
     * left and right and paddingY at the top and bottom. Before the map view is laid out the
     * screen size stands in for its size.
     */
    public static void showAllArea2(Context context, TextureMapView mapView, BaiduMap baiduMap, List<List<LatLng>> latLngLists, int paddingX, int paddingY) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean empty = true;
        for (List<LatLng> latLngs : latLngLists) {
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
                empty = false;
            }
        }
        if (empty) {
            return;
        }
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                Math.max(width - paddingX * 2, 1), Math.max(height - paddingY * 2, 1));
        baiduMap.setMapStatus(update);
    }

    /**
     * Reverse-geocodes latLng; the result arrives at listener.onGetReverseGeoCodeResult.
     */
    public static void geoCoderResult(LatLng latLng, final OnGetGeoCoderResultListener listener) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                try {
                    listener.onGetGeoCodeResult(result);
                } finally {
                    geoCoder.destroy();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                try {
                    listener.onGetReverseGeoCodeResult(result);
                } finally {
                    geoCoder.destroy();
                }
            }
        });
        if (!geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng))) {
            geoCoder.destroy();
        }
    }
}
