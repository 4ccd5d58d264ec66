/*
 * Gson holder for an order count and an order id list, read from the JSON keys OrderCount and
 * OrderIdList.
 */
package com.lanmemex.power_lms.common_module.business.needcar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function: 车辆未完成订单列表
 */

public class OrderNoFinishTipBean {

    @SerializedName("OrderCount")
    private int orderCount;

    @SerializedName("OrderIdList")
    private List<String> orderIdList;

    public int getOrderCount() {
        return orderCount;
    }

    /**
     * Returns the stored list reference, or null if the key was absent; nothing ties its size to
     * the count.
     */
    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
