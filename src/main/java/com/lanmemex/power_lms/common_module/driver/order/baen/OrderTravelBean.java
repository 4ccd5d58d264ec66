/*
 * Holds one point of an order's travel record: a Baidu map LatLng, time and address text, an int
 * icon and a type string. It implements Serializable so it can be carried by Java serialization,
 * and its getters return the fields unchanged, null included.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class OrderTravelBean implements Serializable{
    private LatLng latLng;
    private String time;
    private String address;
    /**
     * Kept as a plain int, and the class never checks its value.
     */
    private int icon;
    private String type;

    /**
     * Every field is set here, and there is no no-arg constructor, so each instance starts with
     * all five values supplied by the caller.
     */
    public OrderTravelBean(LatLng latLng, String time, String address, int icon, String type) {
        this.latLng = latLng;
        this.time = time;
        this.address = address;
        this.icon = icon;
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public int getIcon() {
        return icon;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
