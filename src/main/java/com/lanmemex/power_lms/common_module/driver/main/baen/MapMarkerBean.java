/*
 * Bundles what one map marker needs: an int icon value, a Bundle of extra data and a Baidu LatLng
 * position.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MapMarkerBean {
    private int icon;//图标
    private Bundle bundle;
    private LatLng latLng;//经纬度
    /**
     * Stores the Bundle and LatLng references as given, so later changes to those objects show
     * through the getters.
     */
    public MapMarkerBean(int icon, Bundle bundle,LatLng latLng) {
        this.icon = icon;
        this.bundle = bundle;
        this.latLng = latLng;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
