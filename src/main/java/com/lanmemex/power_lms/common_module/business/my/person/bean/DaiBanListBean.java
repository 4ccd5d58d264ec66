/*
 * Gson-filled pair of a module code and its pending count. Both are ints, so each stays 0 when the
 * JSON omits its key.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 某个订单模块（2000 订单管理、3000 派车管理、4000 接单管理、6000 人员管理）的待办数量。
 */
public class DaiBanListBean {

    @SerializedName("OrderModule")
    private int orderModule;
    @SerializedName("CountItems")
    private int countItems;

    public int getOrderModule() {
        return orderModule;
    }

    public int getCountItems() {
        return countItems;
    }
}
