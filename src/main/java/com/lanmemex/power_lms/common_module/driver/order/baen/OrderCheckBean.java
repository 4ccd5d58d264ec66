/*
 * Gson-mapped result of an order check, carrying the order id, the numeric check state and its
 * display text.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

public class OrderCheckBean {

    /**
     * Unlike the other beans, every getter here returns the raw field, so a missing key gives 0
     * for the state and null for the strings.
     */
    public int getCheckState() {
        return checkState;
    }

    public String getCheckStateFormat() {
        return checkStateFormat ;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setCheckStateFormat(String checkStateFormat) {
        this.checkStateFormat = checkStateFormat;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The mapping depends only on these JSON keys, not on where the fields are declared.
     */
    @SerializedName("CheckState")
    private int checkState;
    @SerializedName("CheckStateFormat")
    private String checkStateFormat;
    @SerializedName("OrderId")
    private String orderId;
}
