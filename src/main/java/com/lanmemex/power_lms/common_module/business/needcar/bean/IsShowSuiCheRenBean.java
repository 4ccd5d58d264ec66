/*
 * Gson-mapped holder for an order count and a boolean tip flag, read from the JSON keys OrderCount
 * and IsTip.
 */
package com.lanmemex.power_lms.common_module.business.needcar.bean;

import com.google.gson.annotations.SerializedName;

public class IsShowSuiCheRenBean {

    @SerializedName("OrderCount")
    private int orderCount;
    @SerializedName("IsTip")
    private boolean isTip;

    public int getOrderCount() {
        return orderCount;
    }

    /**
     * Named isIsTip so the bean property comes out as "isTip".
     */
    public boolean isIsTip() {
        return isTip;
    }

    public void setIsTip(boolean isTip) {
        this.isTip = isTip;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
