/*
 * Holds one route text tied to an order, as read by Gson from the ID, OrderId and RouteFormat
 * keys.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class ReturnRouteBean {

    @SerializedName("ID")
    private String iD;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("RouteFormat")
    private String routeFormat;

    public String getID() {
        return iD;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns an empty string instead of null; the two id getters do no such check and may return
     * null.
     */
    public String getRouteFormat() {
        return routeFormat == null ? "" : routeFormat;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRouteFormat(String routeFormat) {
        this.routeFormat = routeFormat;
    }
}
